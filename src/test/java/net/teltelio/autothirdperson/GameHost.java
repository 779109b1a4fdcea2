package net.teltelio.autothirdperson;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

/// Starts the mod as the README's start does: the stand-in host with target/classes as the mod.
final class GameHost {
    private GameHost() {
    }

    /// Feeds the typed commands to a fresh start and returns all that it printed.
    static String play(final String loader, final Path gameDir, final String... commands) throws IOException {
        final Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-jar", "stubs/target/host.jar", loader, gameDir.toString(), "target/classes")
                .redirectErrorStream(true).start();
        try (OutputStream in = process.getOutputStream()) {
            in.write((String.join("\n", commands) + "\n").getBytes(StandardCharsets.UTF_8));
        }
        return new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /// The camera type that each `tick` printed under Fabric, in order.
    static List<String> cameras(final Path gameDir, final String... commands) throws IOException {
        return play("fabric", gameDir, commands).lines()
                .filter(line -> line.startsWith("camera: ")).map(line -> line.substring(8)).toList();
    }

    static Path config(final Path gameDir) {
        return gameDir.resolve("config/autothirdperson.json");
    }

    static void writeConfig(final Path gameDir, final String json) throws IOException {
        Files.createDirectories(config(gameDir).getParent());
        Files.writeString(config(gameDir), json);
    }
}
