// Stand-in for the game's Player: its state is set by typed commands.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public class Player extends Entity {
    public Entity vehicle;
    public ItemStack chest = ItemStack.EMPTY;
    public boolean onGround = true;
    public boolean inWater;
    public boolean inLava;
    public boolean underWater;
    public boolean onClimbable;

    public Entity getVehicle() {
        return vehicle;
    }

    /// The chest is the only slot there is.
    public ItemStack getItemBySlot(final EquipmentSlot slot) {
        return chest;
    }

    public boolean onGround() {
        return onGround;
    }

    public boolean isInWater() {
        return inWater;
    }

    public boolean isInLava() {
        return inLava;
    }

    public boolean isUnderWater() {
        return underWater;
    }

    public boolean onClimbable() {
        return onClimbable;
    }
}
