// Stand-in for the game's resource Identifier.
package net.minecraft.resources;

public record Identifier(String namespace, String path) {
    /**
     * Checks no path characters, unlike the game, which throws on invalid ones.
     */
    public static Identifier withDefaultNamespace(final String path) {
        return new Identifier("minecraft", path);
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
