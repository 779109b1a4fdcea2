/*
 * Fabric client entry point: loads the saved toggles once at startup, then calls the perspective
 * handler at the end of every client tick.
 */
package net.teltelio.autothirdperson;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.teltelio.autothirdperson.client.AutoThirdPersonHandler;
import net.teltelio.autothirdperson.client.ModConfig;

public class AutoThirdPersonFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ModConfig.load();
        ClientTickEvents.END_CLIENT_TICK.register(client -> AutoThirdPersonHandler.onClientTick());
    }
}
