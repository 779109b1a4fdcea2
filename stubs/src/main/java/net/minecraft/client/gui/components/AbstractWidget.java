// Stand-in for the game's AbstractWidget: a labelled control.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.layouts.LayoutElement;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget implements LayoutElement {
    public abstract Component getMessage();

    public abstract void onPress();

    public void extractRenderState(final GuiGraphicsExtractor graphics) {
        // Records a text line instead of drawing, unlike the game's widgets.
        graphics.draws.add("button \"" + getMessage().getString() + "\"");
    }

    @Override
    public void visitWidgets(final Consumer<AbstractWidget> visitor) {
        visitor.accept(this);
    }
}
