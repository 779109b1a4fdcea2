// Stand-in for the game's Screen.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public abstract class Screen {
    public static final Identifier HEADER_SEPARATOR = Identifier.withDefaultNamespace("textures/gui/header_separator.png");
    public static final Identifier FOOTER_SEPARATOR = Identifier.withDefaultNamespace("textures/gui/footer_separator.png");
    public static final Identifier INWORLD_HEADER_SEPARATOR =
            Identifier.withDefaultNamespace("textures/gui/inworld_header_separator.png");
    public static final Identifier INWORLD_FOOTER_SEPARATOR =
            Identifier.withDefaultNamespace("textures/gui/inworld_footer_separator.png");

    protected final Component title;
    protected Minecraft minecraft;
    protected Font font;
    public int width;
    public int height;
    private final List<AbstractWidget> renderables = new ArrayList<>();
    private boolean initialized;

    protected Screen(final Component title) {
        this.title = title;
    }

    public Component getTitle() {
        return title;
    }

    /// Builds the screen on its first opening; reopening it, as a child screen's Done does, only
    /// arranges it again.
    public final void init(final Minecraft minecraft, final int width, final int height) {
        this.minecraft = minecraft;
        this.font = minecraft.font;
        this.width = width;
        this.height = height;
        if (initialized) {
            repositionElements();
        } else {
            initialized = true;
            init();
        }
    }

    protected void init() {
    }

    protected void repositionElements() {
    }

    /**
     * Keeps the widget only in the drawn list, unlike the game, which also adds it to the screen's
     * children and narratables.
     */
    protected <T extends AbstractWidget> T addRenderableWidget(final T widget) {
        renderables.add(widget);
        return widget;
    }

    public List<AbstractWidget> renderables() {
        return renderables;
    }

    public void extractRenderState(final GuiGraphicsExtractor guiGraphics, final int mouseX, final int mouseY, final float delta) {
        renderables.forEach(widget -> widget.extractRenderState(guiGraphics));
    }

    /// What Esc does.
    public void onClose() {
        minecraft.gui.setScreen(null);
    }
}
