/*
 * Supplies the config directory on Fabric by asking the Fabric loader for it.
 */
package net.teltelio.autothirdperson.platform;

import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public final class FabricPlatformHelper implements IPlatformHelper {
    @Override
    public Path getConfigDirectory() {
        return FabricLoader.getInstance().getConfigDir();
    }
}
