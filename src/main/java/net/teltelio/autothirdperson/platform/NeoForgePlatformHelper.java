/*
 * Supplies the config directory on NeoForge from its FML CONFIGDIR path.
 */
package net.teltelio.autothirdperson.platform;

import java.nio.file.Path;

import net.neoforged.fml.loading.FMLPaths;

public final class NeoForgePlatformHelper implements IPlatformHelper {
    @Override
    public Path getConfigDirectory() {
        return FMLPaths.CONFIGDIR.get();
    }
}
