// Stand-in for the game's Items: the one item the mod looks for.
package net.minecraft.world.item;

public final class Items {
    public static final Item ELYTRA = new Item();

    private Items() {
    }
}
