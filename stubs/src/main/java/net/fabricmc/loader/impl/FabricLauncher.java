// Stand-in for Fabric Loader's launch: it reads the mod's
// fabric.mod.json and runs its entrypoints, as the loader does.
package net.fabricmc.loader.impl;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;

public final class FabricLauncher implements Main.Loader {
    private final Metadata metadata;

    public FabricLauncher(final Path root) throws IOException {
        // Only entrypoints and mixins are read, and both only as plain strings. Fabric's object
        // forms, an entrypoint with an adapter or a mixin config with an environment, would fail
        // to parse here, unlike under Fabric Loader.
        metadata = new Gson().fromJson(Files.readString(root.resolve("fabric.mod.json")), Metadata.class);
    }

    @Override
    public List<String> mixinConfigs() {
        return metadata.mixins();
    }

    @Override
    public void start() throws ReflectiveOperationException {
        for (final Object entrypoint : entrypoints("main")) {
            ((ModInitializer) entrypoint).onInitialize();
        }
        for (final Object entrypoint : entrypoints("client")) {
            ((ClientModInitializer) entrypoint).onInitializeClient();
        }
    }

    @Override
    public void tick() {
        ClientTickEvents.END_CLIENT_TICK.invoke(Minecraft.getInstance());
    }

    @Override
    public String datagen() throws ReflectiveOperationException {
        final FabricDataGenerator generator = new FabricDataGenerator();
        for (final Object entrypoint : entrypoints("fabric-datagen")) {
            ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(generator);
        }
        return "datagen: " + generator.packs + " pack(s) made";
    }

    private List<Object> entrypoints(final String kind) throws ReflectiveOperationException {
        final List<Object> entrypoints = new ArrayList<>();
        for (final String name : metadata.entrypoints().getOrDefault(kind, List.of())) {
            entrypoints.add(Class.forName(name).getConstructor().newInstance());
        }
        return entrypoints;
    }

    private record Metadata(Map<String, List<String>> entrypoints, List<String> mixins) {
    }
}
