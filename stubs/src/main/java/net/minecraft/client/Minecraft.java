// Stand-in for the game's Minecraft client.
package net.minecraft.client;

import java.nio.file.Path;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public final Options options = new Options();
    public final Gui gui = new Gui();
    public final Font font = new Font();
    /// Set by the game's main before any loader starts; the loaders' config directories lie below it.
    public Path gameDirectory;
    /// Both null while no world is loaded.
    public Player player;
    public ClientLevel level;

    public static Minecraft getInstance() {
        return INSTANCE;
    }
}
