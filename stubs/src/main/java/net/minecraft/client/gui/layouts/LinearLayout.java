// Stand-in for the game's LinearLayout: a vertical run of children.
package net.minecraft.client.gui.layouts;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.gui.components.AbstractWidget;

public class LinearLayout implements LayoutElement {
    private final List<LayoutElement> children = new ArrayList<>();

    public static LinearLayout vertical() {
        return new LinearLayout();
    }

    /**
     * Ignores the spacing, unlike the game, which puts that gap between children.
     */
    public LinearLayout spacing(final int spacing) {
        return this;
    }

    public <T extends LayoutElement> T addChild(final T child) {
        children.add(child);
        return child;
    }

    @Override
    public void visitWidgets(final Consumer<AbstractWidget> visitor) {
        children.forEach(child -> child.visitWidgets(visitor));
    }
}
