/*
 * NeoForge common entry point; its constructor ignores the event bus and container, as the client
 * entry does all work.
 */
package net.teltelio.autothirdperson;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

@Mod(Constants.MOD_ID)
public final class AutoThirdPersonNeoForge {

    public AutoThirdPersonNeoForge(IEventBus modEventBus, ModContainer modContainer) {
        // Mod initialization handled by the client-side @EventBusSubscriber
    }
}
