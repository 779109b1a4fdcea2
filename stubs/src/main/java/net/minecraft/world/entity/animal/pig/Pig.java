// Stand-in for the game's Pig.
package net.minecraft.world.entity.animal.pig;

import net.minecraft.world.entity.Entity;

public class Pig extends Entity {
}
