// Stand-in for the game's Camel.
package net.minecraft.world.entity.animal.camel;

import net.minecraft.world.entity.animal.equine.AbstractHorse;

public class Camel extends AbstractHorse {
}
