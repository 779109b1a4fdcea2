/*
 * Supplies the config directory on Forge from FML's CONFIGDIR path.
 */
package net.teltelio.autothirdperson.platform;

import java.nio.file.Path;

import net.minecraftforge.fml.loading.FMLPaths;

public final class ForgePlatformHelper implements IPlatformHelper {
    @Override
    public Path getConfigDirectory() {
        return FMLPaths.CONFIGDIR.get();
    }
}
