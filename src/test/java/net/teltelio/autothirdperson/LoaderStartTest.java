/*
 * Starts the host once per loader and checks when each one writes the default config, and that a
 * boat ride then switches the camera. Fabric's datagen entrypoint is checked too.
 */
package net.teltelio.autothirdperson;

import static net.teltelio.autothirdperson.GameHost.config;
import static net.teltelio.autothirdperson.GameHost.play;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/// Each loader finds the mod from its own metadata, loads the config and ticks the handler.
class LoaderStartTest {
    @TempDir
    Path gameDir;

    private void assertDefaultsWritten() throws Exception {
        final String saved = Files.readString(config(gameDir));
        // Pieces minus one counts the ": true" matches, ten for the ten toggles the settings
        // screen lists. The file text is the failure message.
        assertEquals(10, saved.split(": true").length - 1, saved);
        assertFalse(saved.contains("false"), saved);
    }

    private void assertRidingSwitches(final String loader) throws Exception {
        // endsWith requires the tick's camera line to be the last thing printed.
        assertTrue(play(loader, gameDir, "join", "ride boat", "tick").endsWith("camera: THIRD_PERSON_BACK\n"));
    }

    @Test
    void fabricLoadsTheConfigInItsClientEntrypoint() throws Exception {
        assertTrue(play("fabric", gameDir).startsWith("started under fabric"));
        assertDefaultsWritten();
        assertRidingSwitches("fabric");
    }

    @Test
    void forgeLoadsTheConfigOnTheFirstClientTick() throws Exception {
        play("forge", gameDir, "join");
        // A join without a tick has not loaded the config, so no file exists yet. The tick in the
        // next start writes it.
        assertFalse(Files.exists(config(gameDir)));
        assertRidingSwitches("forge");
        assertDefaultsWritten();
    }

    @Test
    void neoForgeLoadsTheConfigWhenItConstructsTheClientMod() throws Exception {
        play("neoforge", gameDir);
        assertDefaultsWritten();
        assertRidingSwitches("neoforge");
    }

    @Test
    void fabricDatagenCreatesOnePack() throws Exception {
        assertTrue(play("fabric", gameDir, "datagen").contains("datagen: 1 pack(s) made"));
    }
}
