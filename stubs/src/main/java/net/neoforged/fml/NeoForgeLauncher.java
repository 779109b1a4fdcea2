// Stand-in for NeoForge's mod loading: it finds the mod by its
// META-INF/neoforge.mods.toml and annotations, and posts the client tick event on a game bus of
// the real NeoForge event bus.
package net.neoforged.fml;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.main.Main;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.ClientTickEvent;

public final class NeoForgeLauncher implements Main.Loader {
    private final Path root;
    private final IEventBus gameBus = BusBuilder.builder().build();

    public NeoForgeLauncher(final Path root) {
        this.root = root;
    }

    @Override
    public List<String> mixinConfigs() throws IOException {
        return Main.tomlValues(root.resolve("META-INF/neoforge.mods.toml"), "config");
    }

    @Override
    public void start() throws Exception {
        // Only the first modId is read, whereas NeoForge loads every mod the file lists.
        final String modId = Main.tomlValues(root.resolve("META-INF/neoforge.mods.toml"), "modId").get(0);
        // Nothing is ever posted to this mod bus, unlike NeoForge, whose mod bus carries setup and
        // registration events.
        final IEventBus modBus = BusBuilder.builder().build();
        for (final Class<?> type : Main.annotated(root, Mod.class)) {
            final Mod mod = type.getAnnotation(Mod.class);
            if (mod.value().equals(modId) && List.of(mod.dist()).contains(Dist.CLIENT)) {
                Main.construct(type, modBus, new ModContainer());
            }
        }
        for (final Class<?> type : Main.annotated(root, EventBusSubscriber.class)) {
            final EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            if (subscriber.modid().equals(modId) && List.of(subscriber.value()).contains(Dist.CLIENT)) {
                gameBus.register(type);
            }
        }
    }

    @Override
    public void tick() {
        gameBus.post(new ClientTickEvent.Post());
    }
}
