// Stand-in for Fabric API's FabricDataGenerator: it counts the packs
// made; none of them has providers to run.
package net.fabricmc.fabric.api.datagen.v1;

public class FabricDataGenerator {
    public int packs;

    public Pack createPack() {
        packs++;
        return new Pack();
    }

    public static final class Pack {
    }
}
