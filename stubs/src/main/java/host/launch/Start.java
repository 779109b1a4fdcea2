// The stand-in host's launcher: as a loader's launcher does, it sets up the game's class loader and
// Mixin, then starts the game's main inside that loader.
package host.launch;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public final class Start {
    /// Each loader's packages; the other two loaders' are hidden from the game, as under a real loader.
    private static final Map<String, String> LOADER_PACKAGES =
            Map.of("fabric", "net.fabricmc.", "forge", "net.minecraftforge.", "neoforge", "net.neoforged.");

    static GameClassLoader game;

    private Start() {
    }

    public static void main(final String[] args) throws Throwable {
        if (args.length != 3 || !LOADER_PACKAGES.containsKey(args[0])) {
            System.err.println("usage: java -jar stubs/target/host.jar fabric|forge|neoforge GAME_DIR MOD_JAR");
            System.exit(2);
        }
        // The NeoForge bus logs through log4j's API, which warns on each start when no backend is set.
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        final List<String> hidden = new ArrayList<>(LOADER_PACKAGES.values());
        hidden.remove(LOADER_PACKAGES.get(args[0]));
        final URL stubs = Start.class.getProtectionDomain().getCodeSource().getLocation();
        game = new GameClassLoader(new URL[] {stubs, Path.of(args[2]).toUri().toURL()}, hidden);
        // ServiceLoader.load, as the mod's platform helpers are found, looks here.
        Thread.currentThread().setContextClassLoader(game);
        MixinBootstrap.init();
        // Without the side, Mixin skips the configs' client lists.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        try {
            Class.forName("net.minecraft.client.main.Main", true, game)
                    .getMethod("main", String[].class).invoke(null, (Object) args);
        } catch (final InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /// Called by the game with the configs that the running loader's metadata names, before any
    /// class that they target is loaded.
    public static void addMixinConfigs(final List<String> configs) throws ReflectiveOperationException {
        Mixins.addConfigurations(configs.toArray(String[]::new));
        // Configs are only selected when the environment moves on to the default phase, which
        // Mixin leaves to the launcher.
        final Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
    }

    /// Child-first over the stand-ins and the mod, as a loader's game class loader is, so that every
    /// game and mod class is defined here and passes through Mixin.
    static final class GameClassLoader extends URLClassLoader {
        private final List<String> hiddenPackages;

        GameClassLoader(final URL[] urls, final List<String> hiddenPackages) {
            super(urls, GameClassLoader.class.getClassLoader());
            this.hiddenPackages = hiddenPackages;
        }

        @Override
        protected Class<?> loadClass(final String name, final boolean resolve) throws ClassNotFoundException {
            if (hiddenPackages.stream().anyMatch(name::startsWith)) {
                throw new ClassNotFoundException(name);
            }
            synchronized (getClassLoadingLock(name)) {
                Class<?> loaded = findLoadedClass(name);
                // The launcher's own classes stay with the parent, where Mixin found its service.
                final URL url = loaded == null && !name.startsWith("host.launch.")
                        ? findResource(name.replace('.', '/') + ".class") : null;
                if (url != null) {
                    try (InputStream in = url.openStream()) {
                        final byte[] bytes = MixinService.transformer.transformClassBytes(name, name, in.readAllBytes());
                        loaded = defineClass(name, bytes, 0, bytes.length);
                    } catch (final IOException e) {
                        throw new ClassNotFoundException(name, e);
                    }
                }
                return loaded != null ? loaded : super.loadClass(name, resolve);
            }
        }
    }
}
