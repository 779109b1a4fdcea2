// Stand-in for the game itself: it is played from typed commands,
// one a line on standard input, and prints what each did.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Map;

import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.options.OptionsScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.camel.Camel;
import net.minecraft.world.entity.animal.equine.AbstractHorse;
import net.minecraft.world.entity.animal.pig.Pig;
import net.minecraft.world.entity.monster.Strider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.boat.AbstractBoat;
import net.minecraft.world.entity.vehicle.minecart.AbstractMinecart;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

final class Commands {
    private static final Map<String, CameraType> VIEWS = Map.of(
            "first", CameraType.FIRST_PERSON, "back", CameraType.THIRD_PERSON_BACK, "front", CameraType.THIRD_PERSON_FRONT);

    private Commands() {
    }

    static void play(final Main.Loader loader) throws IOException {
        final BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (!line.isBlank()) {
                try {
                    System.out.println(run(loader, line.trim().split("\\s+", 2)));
                } catch (final Exception e) {
                    System.out.println("error: " + e);
                }
            }
        }
    }

    private static String run(final Main.Loader loader, final String[] command) throws Exception {
        final Minecraft minecraft = Minecraft.getInstance();
        final Player player = minecraft.player;
        final String arg = command.length > 1 ? command[1] : "";
        switch (command[0]) {
            case "join" -> {
                minecraft.level = new ClientLevel();
                minecraft.player = new Player();
            }
            case "leave" -> {
                minecraft.level = null;
                minecraft.player = null;
            }
            case "ride" -> player.vehicle = vehicle(arg);
            case "dismount" -> player.vehicle = null;
            case "wear" -> player.chest = arg.equals("elytra") ? new ItemStack(Items.ELYTRA) : ItemStack.EMPTY;
            // The game works these states out from the world each tick; here one command sets all
            // four together, so `water` leaves the player off the ground and in water but not
            // under it.
            case "ground", "air", "water", "underwater", "lava" -> {
                player.onGround = command[0].equals("ground");
                player.inWater = command[0].endsWith("water");
                player.underWater = command[0].equals("underwater");
                player.inLava = command[0].equals("lava");
            }
            case "ladder" -> player.onClimbable = arg.equals("on");
            case "camera" -> minecraft.options.setCameraType(VIEWS.get(arg));
            // The game ticks on its own clock, twenty times a second; here ticks run only when
            // typed, so `tick 3` runs the loader's tick three times and then prints one camera
            // line.
            case "tick" -> {
                for (int i = arg.isEmpty() ? 1 : Integer.parseInt(arg); i > 0; i--) {
                    loader.tick();
                }
                return "camera: " + minecraft.options.getCameraType();
            }
            case "options" -> minecraft.gui.setScreen(new OptionsScreen(minecraft.gui.screen()));
            case "press" -> {
                for (final AbstractWidget widget : List.copyOf(minecraft.gui.screen().renderables())) {
                    if (widget.getMessage().getString().startsWith(arg)) {
                        widget.onPress();
                        return "pressed " + widget.getMessage().getString() + "; " + screen();
                    }
                }
                return "no widget " + arg;
            }
            case "esc" -> minecraft.gui.screen().onClose();
            case "show" -> {
                final GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
                minecraft.gui.screen().extractRenderState(graphics, 0, 0, 0.0F);
                return screen() + "\n" + String.join("\n", graphics.draws);
            }
            case "datagen" -> {
                return loader.datagen();
            }
            default -> {
                return "unknown command " + command[0];
            }
        }
        return command[0].equals("options") || command[0].equals("esc") ? screen() : "ok " + String.join(" ", command);
    }

    private static String screen() {
        final Screen screen = Minecraft.getInstance().gui.screen();
        return "screen: " + (screen == null ? "none" : screen.getTitle().getString());
    }

    private static Entity vehicle(final String type) {
        return switch (type) {
            case "boat" -> new AbstractBoat() {};
            case "camel" -> new Camel();
            case "horse" -> new AbstractHorse() {};
            case "minecart" -> new AbstractMinecart() {};
            case "pig" -> new Pig();
            case "strider" -> new Strider();
            case "other" -> new Entity();
            default -> throw new IllegalArgumentException("no vehicle " + type);
        };
    }
}
