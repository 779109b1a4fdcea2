package net.teltelio.autothirdperson;

/// Shared mod constants accessible from all platforms.
public final class Constants {

    /**
     * Shared by every loader's mod and event subscriber annotations.
     */
    public static final String MOD_ID = "autothirdperson";
    public static final String MOD_NAME = "Auto Third Person";

    private Constants() {
        // Utility class - no instantiation
    }
}
