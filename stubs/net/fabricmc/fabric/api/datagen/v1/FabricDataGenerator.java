// Stand-in for the Fabric API's data generator: Froggo calls none of it.
package net.fabricmc.fabric.api.datagen.v1;

public final class FabricDataGenerator {
}
