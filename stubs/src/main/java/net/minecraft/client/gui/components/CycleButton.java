// Stand-in for the game's CycleButton: only the ON/OFF kind, whose
// press flips the value and hands the new one to its listener.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class CycleButton extends AbstractWidget {
    private final Component label;
    private final OnValueChange listener;
    private boolean value;

    private CycleButton(final Component label, final boolean value, final OnValueChange listener) {
        this.label = label;
        this.value = value;
        this.listener = listener;
    }

    public static Builder onOffBuilder(final boolean initialValue) {
        return new Builder(initialValue);
    }

    @Override
    public Component getMessage() {
        return Component.literal(label.getString() + ": " + (value ? "ON" : "OFF"));
    }

    @Override
    public void onPress() {
        value = !value;
        listener.onValueChange(this, value);
    }

    public interface OnValueChange {
        void onValueChange(CycleButton button, boolean value);
    }

    public record Builder(boolean initialValue) {
        public CycleButton create(final Component label, final OnValueChange listener) {
            return new CycleButton(label, initialValue, listener);
        }
    }
}
