/*
 * Fabric common entry point whose initializer does no work.
 */
package net.teltelio.autothirdperson;

import net.fabricmc.api.ModInitializer;

public class AutoThirdPersonFabric implements ModInitializer {

    @Override
    public void onInitialize() {
    }
}
