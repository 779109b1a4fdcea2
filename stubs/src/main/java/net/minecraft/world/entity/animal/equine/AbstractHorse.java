// Stand-in for the game's AbstractHorse.
package net.minecraft.world.entity.animal.equine;

import net.minecraft.world.entity.Entity;

public abstract class AbstractHorse extends Entity {
}
