/*
 * Forge client subscriber that loads the settings lazily on the first post-tick event, then
 * forwards every tick to the perspective handler.
 */
package net.teltelio.autothirdperson;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.teltelio.autothirdperson.client.AutoThirdPersonHandler;
import net.teltelio.autothirdperson.client.ModConfig;

@Mod.EventBusSubscriber(modid = Constants.MOD_ID, value = Dist.CLIENT)
public final class AutoThirdPersonForgeClient {
    /**
     * Guards the one-time load; it is static because the class is never instantiated and its
     * handler is static.
     */
    private static boolean configLoaded = false;

    private AutoThirdPersonForgeClient() {}

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent.Post event) {
        if (!configLoaded) {
            ModConfig.load();
            configLoaded = true;
        }
        AutoThirdPersonHandler.onClientTick();
    }
}
