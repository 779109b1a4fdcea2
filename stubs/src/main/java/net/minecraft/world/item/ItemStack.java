// Stand-in for the game's ItemStack.
package net.minecraft.world.item;

public record ItemStack(Item item) {
    public static final ItemStack EMPTY = new ItemStack(null);

    public boolean is(final Item other) {
        return item == other;
    }
}
