/*
 * Checks, through host starts in a temporary game directory, how the mod reads and keeps its
 * config file. It also checks how the settings screen is reached from Options, what it shows and
 * how it saves each toggle.
 */
package net.teltelio.autothirdperson;

import static net.teltelio.autothirdperson.GameHost.cameras;
import static net.teltelio.autothirdperson.GameHost.config;
import static net.teltelio.autothirdperson.GameHost.play;
import static net.teltelio.autothirdperson.GameHost.writeConfig;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/// The config file, the Options screen's button and the settings screen.
class SettingsTest {
    @TempDir
    Path gameDir;

    @Test
    void savedTogglesApplyAndAbsentKeysKeepTheirDefaults() throws Exception {
        writeConfig(gameDir, "{\"boats\": false}");
        // The boat stays FIRST because of the file. Pigs is absent from it and keeps its default,
        // so the pig ride switches.
        assertEquals(List.of("FIRST_PERSON", "THIRD_PERSON_BACK"),
                cameras(gameDir, "join", "ride boat", "tick", "dismount", "ride pig", "tick"));
    }

    @Test
    void anEmptyOrMalformedFileKeepsTheDefaultsAndIsNotOverwritten() throws Exception {
        writeConfig(gameDir, "");
        assertEquals(List.of("THIRD_PERSON_BACK"), cameras(gameDir, "join", "ride boat", "tick"));
        // Unlike a missing file, which gets the defaults written, an empty one is left as it is.
        assertEquals("", Files.readString(config(gameDir)));
        writeConfig(gameDir, "{\"boats\": false");
        // The broken file names boats false, yet the boat still switches, so nothing from it is
        // applied.
        assertEquals(List.of("THIRD_PERSON_BACK"), cameras(gameDir, "join", "ride boat", "tick"));
        assertEquals("{\"boats\": false", Files.readString(config(gameDir)));
    }

    @ParameterizedTest
    @ValueSource(strings = {"fabric", "forge", "neoforge"})
    void optionsGetsAButtonAfterItsContentsThatOpensTheSettings(final String loader) throws Exception {
        final String out = play(loader, gameDir, "options", "show", "press Auto Third Person...", "press Done");
        // The mod's button sits after the last contents button and before the footer's Done.
        assertTrue(out.contains("button \"Controls...\"\nbutton \"Auto Third Person...\"\nbutton \"Done\""), out);
        assertTrue(out.contains("pressed Auto Third Person...; screen: Auto Third Person Settings\n"
                + "pressed Done; screen: Options"), out);
    }

    @Test
    void theSettingsScreenShowsTheStoredTogglesAndSavesEachToggleAtOnce() throws Exception {
        writeConfig(gameDir, "{\"boats\": false}");
        final String out = play("fabric", gameDir, "options", "press Auto Third Person...", "show", "esc", "join",
                "options", "press Auto Third Person...", "show", "press Pigs");
        // The header separator sits at 33 - 2 = 31, the bottom of the 33-high band. The footer
        // separator sits at 240 - 33 = 207, on the 320 by 240 screen the host opens.
        assertTrue(out.contains("screen: Auto Third Person Settings\nbutton \"Enable Mod: ON\"\nbutton \"Boats: OFF\"\n"
                + "button \"Horses & Variants: ON\"\nbutton \"Camels: ON\"\nbutton \"Minecarts: ON\"\nbutton \"Pigs: ON\"\n"
                + "button \"Striders: ON\"\nbutton \"Other Vehicles: ON\"\nbutton \"Elytra: ON\"\nbutton \"Ladders: ON\"\n"
                + "button \"Done\"\nblit minecraft:textures/gui/header_separator.png at 0,31 size 320x2\n"
                + "blit minecraft:textures/gui/footer_separator.png at 0,207 size 320x2\nscreen: Options\n"), out);
        // The second show, after join, draws the in-world separator textures instead.
        assertTrue(out.contains("/inworld_header_separator.png at 0,31") && out.contains("/inworld_footer_separator.png"), out);
        // No Done was pressed, so the Pigs press alone saved the flipped value.
        assertTrue(Files.readString(config(gameDir)).contains("\"pigs\": false"));
    }
}
