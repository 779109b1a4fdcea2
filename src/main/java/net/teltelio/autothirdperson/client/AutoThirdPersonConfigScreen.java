/*
 * Settings screen showing one on/off cycle button per toggle in a two-column grid, between a title
 * header and a Done footer. Each button starts from the shared config by option id; a click stores
 * the value via setOption and saves at once. Done and onClose both save again and return to the
 * screen passed in by the caller.
 */
package net.teltelio.autothirdperson.client;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.CycleButton;
import net.minecraft.client.gui.layouts.GridLayout;
import net.minecraft.client.gui.layouts.HeaderAndFooterLayout;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

/// Configuration screen for Auto Third Person mod.
public class AutoThirdPersonConfigScreen extends Screen {

    /**
     * Order sets grid placement, two per row, so ten entries fill five rows; each id must match a
     * case in both setOption and ModConfig.get, or its button shows off and clicks change nothing.
     */
    private static final Option[] OPTIONS = {
            new Option("masterEnabled", "Enable Mod"),
            new Option("boats", "Boats"),
            new Option("horses", "Horses & Variants"),
            new Option("camels", "Camels"),
            new Option("minecarts", "Minecarts"),
            new Option("pigs", "Pigs"),
            new Option("striders", "Striders"),
            new Option("otherVehicles", "Other Vehicles"),
            new Option("elytra", "Elytra"),
            new Option("ladders", "Ladders")
    };
    private final Screen parent;
    private final HeaderAndFooterLayout layout = new HeaderAndFooterLayout(this);

    public AutoThirdPersonConfigScreen(final Screen parent) {
        super(Component.literal("Auto Third Person Settings"));
        this.parent = parent;
    }

    @Override
    protected void init() {
        layout.addTitleHeader(Component.literal("Auto Third Person Settings"), this.font);

        final GridLayout grid = new GridLayout();
        // Four-pixel gaps beside and below each cell keep buttons apart; cells are centred
        // horizontally.
        grid.defaultCellSetting().paddingHorizontal(4).paddingBottom(4).alignHorizontallyCenter();
        GridLayout.RowHelper helper = grid.createRowHelper(2);
        // Initial button states come from the config as it stands whenever init runs.
        final ModConfig config = ModConfig.get();

        for (final Option option : OPTIONS) {
            helper.addChild(
                    CycleButton.onOffBuilder(config.get(option.id))
                            .create(Component.literal(option.label), (btn, value) -> {
                                // Each toggle is written to disk straight away rather than only on
                                // exit.
                                setOption(option.id, value);
                                ModConfig.save();
                            })
            );
        }

        layout.addToContents(grid);
        layout.addToFooter(Button.builder(CommonComponents.GUI_DONE, btn -> {
            ModConfig.save();
            this.minecraft.gui.setScreen(this.parent);
        }).width(200).build());
        this.layout.visitWidgets(widget -> this.addRenderableWidget(widget));
        repositionElements();
    }

    @Override
    protected void repositionElements() {
        this.layout.arrangeElements();
    }

    @Override
    public void extractRenderState(final GuiGraphicsExtractor guiGraphics, final int mouseX, final int mouseY, final float delta) {
        super.extractRenderState(guiGraphics, mouseX, mouseY, delta);
        renderSeparators(guiGraphics);
    }

    private void renderSeparators(final GuiGraphicsExtractor guiGraphics) {
        // With no level loaded the menu separator textures apply; inside a world the in-world
        // variants do.
        final Identifier headerTexture = this.minecraft.level == null
                ? Screen.HEADER_SEPARATOR
                : Screen.INWORLD_HEADER_SEPARATOR;
        final Identifier footerTexture = this.minecraft.level == null
                ? Screen.FOOTER_SEPARATOR
                : Screen.INWORLD_FOOTER_SEPARATOR;

        // Draws a full-width, 2-pixel-high strip whose bottom edge meets the header's bottom; with
        // a 33-pixel header it spans y 31 to 32.
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, headerTexture,
                0, this.layout.getHeaderHeight() - 2,
                0.0F, 0.0F, this.width, 2,
                32, 2);
        // Footer strip starts at the footer's top edge, e.g. y 273 on a 300-high screen with a
        // 27-pixel footer.
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, footerTexture,
                0, this.height - this.layout.getFooterHeight(),
                0.0F, 0.0F, this.width, 2,
                32, 2);
    }

    @Override
    public void onClose() {
        // Saving here covers Escape as well as Done, so both exits persist the same state.
        ModConfig.save();
        this.minecraft.gui.setScreen(this.parent);
    }

    /**
     * Maps an option id to its field on the shared instance; an unknown id matches no case and
     * changes nothing.
     */
    private static void setOption(final String id, final boolean value) {
        final ModConfig config = ModConfig.get();
        switch (id) {
            case "masterEnabled" -> config.masterEnabled = value;
            case "boats" -> config.boats = value;
            case "horses" -> config.horses = value;
            case "camels" -> config.camels = value;
            case "minecarts" -> config.minecarts = value;
            case "pigs" -> config.pigs = value;
            case "striders" -> config.striders = value;
            case "otherVehicles" -> config.otherVehicles = value;
            case "elytra" -> config.elytra = value;
            case "ladders" -> config.ladders = value;
        }
    }

    private record Option(String id, String label) {}
}
