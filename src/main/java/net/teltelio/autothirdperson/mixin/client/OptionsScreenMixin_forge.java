/*
 * Adds an options-screen entry point to the Auto Third Person settings by wrapping the layout
 * passed to addToContents during init. That layout sits above a new row holding an empty cell and
 * a button. Pressing the button opens the config screen, giving it the current options screen so
 * it can return there.
 */
package net.teltelio.autothirdperson.mixin.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.layouts.GridLayout;
import net.minecraft.client.gui.layouts.LayoutElement;
import net.minecraft.client.gui.layouts.LinearLayout;
import net.minecraft.client.gui.layouts.SpacerElement;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.options.OptionsScreen;
import net.minecraft.network.chat.Component;
import net.teltelio.autothirdperson.client.AutoThirdPersonConfigScreen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Mixin(value = OptionsScreen.class, priority = 900)
public abstract class OptionsScreenMixin_forge {

    /**
     * Every addToContents call in init receives the returned wrapper instead of its original
     * argument.
     */
    @ModifyArg(method = "init", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/client/gui/layouts/HeaderAndFooterLayout;addToContents(Lnet/minecraft/client/gui/layouts/LayoutElement;)Lnet/minecraft/client/gui/layouts/LayoutElement;"))
    private LayoutElement autothirdperson$wrapOptionsContents(LayoutElement contents) {
        LinearLayout wrapper = LinearLayout.vertical();
        wrapper.spacing(0);

        GridLayout bottomRow = new GridLayout();
        // Four pixels of horizontal and bottom padding per cell give each 150-wide cell a width of
        // 158.
        bottomRow.defaultCellSetting().paddingHorizontal(4).paddingBottom(4).alignHorizontallyCenter();
        GridLayout.RowHelper row = bottomRow.createRowHelper(2);
        // The left column holds only a 150x20 spacer, so the button sits in the right column.
        row.addChild(new SpacerElement(150, 20));
        row.addChild(Button.builder(
                Component.literal("Auto Third Person..."),
                button -> Minecraft.getInstance().gui.setScreen(
                        new AutoThirdPersonConfigScreen((Screen) (Object) this)
                )
        ).width(150).build());

        // Order matters: the original contents come first, so the button row is laid out below
        // them.
        wrapper.addChild(contents);
        wrapper.addChild(bottomRow);
        return wrapper;
    }
}
