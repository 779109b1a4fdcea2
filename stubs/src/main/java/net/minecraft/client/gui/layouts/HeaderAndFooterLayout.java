// Stand-in for the game's HeaderAndFooterLayout: a header and a footer band across the screen,
// with the contents between them.
package net.minecraft.client.gui.layouts;

import java.util.function.Consumer;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class HeaderAndFooterLayout {
    private static final int BAND_HEIGHT = 33;

    private final LinearLayout contents = LinearLayout.vertical();
    private final LinearLayout footer = LinearLayout.vertical();

    public HeaderAndFooterLayout(final Screen screen) {
    }

    /// The host shows the screen's own title, which is this one on every screen here.
    public void addTitleHeader(final Component title, final Font font) {
    }

    public <T extends LayoutElement> T addToContents(final T child) {
        return contents.addChild(child);
    }

    public <T extends LayoutElement> T addToFooter(final T child) {
        return footer.addChild(child);
    }

    public int getHeaderHeight() {
        return BAND_HEIGHT;
    }

    public int getFooterHeight() {
        return BAND_HEIGHT;
    }

    public void visitWidgets(final Consumer<AbstractWidget> visitor) {
        contents.visitWidgets(visitor);
        footer.visitWidgets(visitor);
    }

    public void arrangeElements() {
    }
}
