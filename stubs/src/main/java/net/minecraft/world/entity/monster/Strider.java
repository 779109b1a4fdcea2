// Stand-in for the game's Strider.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.Entity;

public class Strider extends Entity {
}
