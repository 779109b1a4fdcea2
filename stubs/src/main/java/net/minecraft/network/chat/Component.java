// Stand-in for the game's text Component: plain text only.
package net.minecraft.network.chat;

public record Component(String getString) {
    public static Component literal(final String text) {
        return new Component(text);
    }
}
