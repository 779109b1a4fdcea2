/*
 * Forge mod entry point; its constructor does nothing, leaving all work to the client event
 * subscriber.
 */
package net.teltelio.autothirdperson;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(Constants.MOD_ID)
public final class AutoThirdPersonForge {

    public AutoThirdPersonForge(FMLJavaModLoadingContext context) {
        // Mod initialization handled by @Mod.EventBusSubscriber
    }
}
