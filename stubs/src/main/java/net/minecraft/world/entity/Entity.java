// Stand-in for the game's Entity; a plain one is any other vehicle.
package net.minecraft.world.entity;

public class Entity {
}
