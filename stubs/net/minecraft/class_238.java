// Stand-in for the game's box (class_238).
package net.minecraft;

public record class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {

    public class_238 method_996(class_2338 offset) {
        int x = offset.method_10263(), y = offset.method_10264(), z = offset.method_10260();
        return new class_238(minX + x, minY + y, minZ + z, maxX + x, maxY + y, maxZ + z);
    }
}
