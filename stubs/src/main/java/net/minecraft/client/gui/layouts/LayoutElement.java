// Stand-in for the game's LayoutElement: what a layout holds. Layouts here keep their children in
// order and do not place them; the host shows a screen's widgets in that order.
package net.minecraft.client.gui.layouts;

import java.util.function.Consumer;

import net.minecraft.client.gui.components.AbstractWidget;

public interface LayoutElement {
    default void visitWidgets(final Consumer<AbstractWidget> visitor) {
    }
}
