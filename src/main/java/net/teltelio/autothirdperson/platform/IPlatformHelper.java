/*
 * Picks a platform helper by walking the ServiceLoader providers. Providers whose loader marker
 * class cannot be found are skipped, and the first one that instantiates is returned. If none
 * works, load throws.
 */
package net.teltelio.autothirdperson.platform;

import java.nio.file.Path;
import java.util.ServiceLoader;

public interface IPlatformHelper {

    Path getConfigDirectory();

    static IPlatformHelper load() {
        Throwable lastError = null;

        for (ServiceLoader.Provider<IPlatformHelper> provider : ServiceLoader.load(IPlatformHelper.class).stream().toList()) {
            String typeName = provider.type().getName();
            // NeoForgePlatformHelper also ends with "ForgePlatformHelper", so the Forge check
            // excludes it explicitly; a type matching none of the names is returned without any
            // check.
            try {
                // Skip helpers whose loader is not present at runtime
                if ((typeName.endsWith("FabricPlatformHelper")
                        && !classExists("net.fabricmc.loader.api.FabricLoader"))
                        || (typeName.endsWith("NeoForgePlatformHelper")
                        && !classExists("net.neoforged.fml.loading.FMLPaths"))
                        || (typeName.endsWith("ForgePlatformHelper")
                        && !typeName.endsWith("NeoForgePlatformHelper")
                        && !classExists("net.minecraftforge.fml.loading.FMLPaths"))) {
                    continue;
                }
                // If instantiation throws, the error is kept and the next provider is tried.
                return provider.get();
            } catch (Throwable t) {
                lastError = t;
            }
        }

        // When every provider is skipped, no cause is attached.
        NullPointerException error = new NullPointerException("Failed to load IPlatformHelper");
        if (lastError != null) {
            error.initCause(lastError);
        }
        throw error;
    }

    private static boolean classExists(String name) {
        try {
            // Passing false looks the class up without running its static initializer.
            Class.forName(name, false, IPlatformHelper.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException | NoClassDefFoundError e) {
            return false;
        }
    }
}
