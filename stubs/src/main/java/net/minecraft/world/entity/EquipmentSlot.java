// Stand-in for the game's EquipmentSlot: the one slot the mod reads.
package net.minecraft.world.entity;

public enum EquipmentSlot {
    CHEST
}
