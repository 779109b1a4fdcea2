// Stand-in for the game's Button: a press calls its OnPress.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
    private final Component message;
    private final OnPress onPress;

    private Button(final Component message, final OnPress onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public static Builder builder(final Component message, final OnPress onPress) {
        return new Builder(message, onPress);
    }

    @Override
    public Component getMessage() {
        return message;
    }

    @Override
    public void onPress() {
        onPress.onPress(this);
    }

    public interface OnPress {
        void onPress(Button button);
    }

    public record Builder(Component message, OnPress onPress) {
        /**
         * The width is ignored here; the game's builder sets the button's width.
         */
        public Builder width(final int width) {
            return this;
        }

        public Button build() {
            return new Button(message, onPress);
        }
    }
}
