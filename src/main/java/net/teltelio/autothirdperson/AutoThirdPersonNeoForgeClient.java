/*
 * NeoForge client entry: the client-only mod constructor loads settings once, and the static
 * subscriber passes each post-tick event to the perspective handler.
 */
package net.teltelio.autothirdperson;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.teltelio.autothirdperson.client.AutoThirdPersonHandler;
import net.teltelio.autothirdperson.client.ModConfig;

@Mod(value = Constants.MOD_ID, dist = Dist.CLIENT)
@EventBusSubscriber(modid = Constants.MOD_ID, value = Dist.CLIENT)
public final class AutoThirdPersonNeoForgeClient {

    /**
     * Runs during mod construction, so settings are loaded before any tick event reaches the
     * handler.
     */
    public AutoThirdPersonNeoForgeClient() {
        ModConfig.load();
    }

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        AutoThirdPersonHandler.onClientTick();
    }
}
