// Stand-in for the game's GuiGraphicsExtractor:
// each draw is recorded as a line of text instead of being rendered.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.Identifier;

public class GuiGraphicsExtractor {
    public final List<String> draws = new ArrayList<>();

    public void blit(final String pipeline, final Identifier texture, final int x, final int y, final float u, final float v,
            final int width, final int height, final int textureWidth, final int textureHeight) {
        draws.add("blit " + texture + " at " + x + "," + y + " size " + width + "x" + height);
    }
}
