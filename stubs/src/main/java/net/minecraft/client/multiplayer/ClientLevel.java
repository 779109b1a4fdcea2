// Stand-in for the game's ClientLevel: only its presence matters.
package net.minecraft.client.multiplayer;

public class ClientLevel {
}
