// Stand-in for the game's SpacerElement: empty room in a layout.
package net.minecraft.client.gui.layouts;

public record SpacerElement(int width, int height) implements LayoutElement {
}
