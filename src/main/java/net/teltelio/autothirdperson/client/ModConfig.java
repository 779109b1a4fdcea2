/*
 * Holds the toggles as public boolean fields on one shared instance, read and written as
 * pretty-printed JSON in the platform's config directory. load must run first to set the path and
 * instance; save serialises whatever instance is current and ignores write failures. Fields absent
 * from the file keep their true defaults because Gson builds the object through the no-argument
 * constructor.
 */
package net.teltelio.autothirdperson.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import net.teltelio.autothirdperson.platform.Services;

/// Configuration for Auto Third Person mod.
/// Stored as simple JSON - toggles only, no deps.
public class ModConfig {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static Path PATH;
    /**
     * Starts with defaults, so get returns a usable instance even before load runs.
     */
    private static ModConfig INSTANCE = new ModConfig();

    public boolean masterEnabled = true;
    public boolean boats = true;
    public boolean horses = true;
    public boolean camels = true;
    public boolean minecarts = true;
    public boolean pigs = true;
    public boolean striders = true;
    public boolean otherVehicles = true;
    public boolean elytra = true;
    public boolean ladders = true;

    /// Access to the singleton instance.
    public static ModConfig get() {
        return INSTANCE;
    }

    public static void load() {
        PATH = Services.PLATFORM.getConfigDirectory().resolve("autothirdperson.json");

        // A missing file is created with defaults so a file exists on disk afterwards.
        if (!Files.exists(PATH)) {
            INSTANCE = new ModConfig();
            save();
            return;
        }

        try (final Reader reader = Files.newBufferedReader(PATH)) {
            final ModConfig loaded = GSON.fromJson(reader, ModConfig.class);
            // fromJson returns null for an empty file; the current instance is then kept
            // unchanged.
            if (loaded != null) {
                INSTANCE = loaded;
            }
        } catch (final IOException | JsonParseException e) {
            // Read errors fall back to defaults without overwriting the file; Gson reports those
            // met while parsing as JsonParseException.
            INSTANCE = new ModConfig();
        }
    }

    public static void save() {
        // Lets save work even when called before load has set the path.
        if (PATH == null) {
            PATH = Services.PLATFORM.getConfigDirectory().resolve("autothirdperson.json");
        }

        try {
            // Creates the config directory if absent before opening the writer.
            Files.createDirectories(PATH.getParent());
            try (final Writer writer = Files.newBufferedWriter(PATH)) {
                GSON.toJson(INSTANCE, writer);
            }
        } catch (final IOException ignored) {
        }
    }

    // Used by config screen
    public boolean get(final String id) {
        return switch (id) {
            case "masterEnabled" -> masterEnabled;
            case "boats" -> boats;
            case "horses" -> horses;
            case "camels" -> camels;
            case "minecarts" -> minecarts;
            case "pigs" -> pigs;
            case "striders" -> striders;
            case "otherVehicles" -> otherVehicles;
            case "elytra" -> elytra;
            case "ladders" -> ladders;
            // Unknown ids read as off.
            default -> false;
        };
    }
}
