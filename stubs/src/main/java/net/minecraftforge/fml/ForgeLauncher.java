// Stand-in for Forge's mod loading: it finds the mod by its
// META-INF/mods.toml and annotations, and hands the client tick event to its subscribers.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.Manifest;

import net.minecraft.client.main.Main;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public final class ForgeLauncher implements Main.Loader {
    private final Path root;
    private final List<Method> tickListeners = new ArrayList<>();

    public ForgeLauncher(final Path root) {
        this.root = root;
    }

    /// Forge reads mixin configs from the jar manifest.
    @Override
    public List<String> mixinConfigs() throws IOException {
        try (InputStream in = Files.newInputStream(root.resolve("META-INF/MANIFEST.MF"))) {
            return List.of(new Manifest(in).getMainAttributes().getValue("MixinConfigs").split(","));
        }
    }

    @Override
    public void start() throws Exception {
        // Only the first modId is read, whereas Forge loads every mod listed in mods.toml.
        final String modId = Main.tomlValues(root.resolve("META-INF/mods.toml"), "modId").get(0);
        for (final Class<?> type : Main.annotated(root, Mod.class)) {
            if (type.getAnnotation(Mod.class).value().equals(modId)) {
                Main.construct(type, new FMLJavaModLoadingContext());
            }
        }
        for (final Class<?> type : Main.annotated(root, Mod.EventBusSubscriber.class)) {
            final Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (!subscriber.modid().equals(modId) || !List.of(subscriber.value()).contains(Dist.CLIENT)) {
                continue;
            }
            for (final Method method : type.getMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())
                        && method.getParameterTypes()[0].isAssignableFrom(TickEvent.ClientTickEvent.Post.class)) {
                    tickListeners.add(method);
                }
            }
        }
    }

    @Override
    public void tick() throws ReflectiveOperationException {
        final TickEvent.ClientTickEvent.Post event = new TickEvent.ClientTickEvent.Post();
        for (final Method listener : tickListeners) {
            // Invokes each listener directly, whereas Forge posts the event on its bus, where
            // priorities and cancellation apply.
            listener.invoke(null, event);
        }
    }
}
