// Stand-in for the game's entity (class_1297): only what is called.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {

    private final class_1299<?> type;
    public class_1937 world;
    private final UUID uuid = UUID.randomUUID();
    private final class_5819 random = new class_5819();
    private class_2561 customName;
    double x, y, z;
    float yaw, pitch;

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public double method_5858(class_1297 other) {
        return (x - other.x) * (x - other.x) + (y - other.y) * (y - other.y) + (z - other.z) * (z - other.z);
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    /** Every entity is 0.6 wide and 1 high. */
    public class_238 method_5829() {
        return new class_238(x - 0.3, y, z - 0.3, x + 0.3, y + 1, z + 0.3);
    }

    public class_2561 method_5477() {
        return customName != null ? customName : class_2561.method_43470(type.method_5882());
    }

    public void method_5783(class_3417 sound, float volume, float pitch) {
        world.show("sound " + sound + " from " + method_5477().getString());
    }

    public class_1937 method_37908() { return world; }
    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    public class_5819 method_59922() { return random; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public float method_17682() { return 1.0f; }
    public boolean method_16914() { return customName != null; }
    public class_2561 method_5797() { return customName; }
    public void method_5665(class_2561 name) { customName = name; }
    public UUID method_5667() { return uuid; }
    public class_1299<?> method_5864() { return type; }
}
