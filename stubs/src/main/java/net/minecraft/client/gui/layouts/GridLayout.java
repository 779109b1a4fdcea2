// Stand-in for the game's GridLayout: children fill the rows left to right.
package net.minecraft.client.gui.layouts;

public class GridLayout extends LinearLayout {
    private final CellSettings cells = new CellSettings();

    public CellSettings defaultCellSetting() {
        return cells;
    }

    /**
     * The column count is ignored here, unlike the game's grid, which wraps rows.
     */
    public RowHelper createRowHelper(final int columns) {
        return new RowHelper();
    }

    public final class RowHelper {
        public <T extends LayoutElement> T addChild(final T child) {
            return GridLayout.this.addChild(child);
        }
    }

    public static final class CellSettings {
        public CellSettings paddingHorizontal(final int padding) {
            return this;
        }

        public CellSettings paddingBottom(final int padding) {
            return this;
        }

        public CellSettings alignHorizontallyCenter() {
            return this;
        }
    }
}
