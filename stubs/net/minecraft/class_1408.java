// Stand-in for the game's navigation (class_1408): moves its mob straight at the target, 0.25 a tick times the speed.
package net.minecraft;

public class class_1408 {

    private final class_1308 mob;
    private class_1297 target;
    private double speed;

    class_1408(class_1308 mob) { this.mob = mob; }

    public boolean method_6357() { return target == null; }
    public void method_6340() { target = null; }

    public boolean method_6335(class_1297 entity, double speed) {
        this.target = entity;
        this.speed = speed;
        return true;
    }

    void tick() {
        if (target == null) return;
        double part = Math.min(0.25 * speed / Math.sqrt(mob.method_5858(target)), 1.0);
        mob.method_5808(mob.x + (target.x - mob.x) * part, mob.y + (target.y - mob.y) * part,
                mob.z + (target.z - mob.z) * part, mob.yaw, mob.pitch);
        if (part == 1.0) target = null;
    }
}
