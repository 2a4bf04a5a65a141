// Stand-in for the game's living entity (class_1309): health and hands.
package net.minecraft;

public abstract class class_1309 extends class_1297 {

    private float health = 20.0f;
    private final class_1799[] hands = {class_1799.field_8037, class_1799.field_8037};

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
    }

    public boolean method_5643(class_1282 source, float amount) {
        health = Math.max(health - amount, 0.0f);
        return true;
    }

    public void method_6025(float amount) { health = Math.min(health + amount, method_6063()); }
    public float method_6032() { return health; }
    public float method_6063() { return 20.0f; }
    public class_1799 method_5998(class_1268 hand) { return hands[hand.ordinal()]; }
    public void method_6122(class_1268 hand, class_1799 stack) { hands[hand.ordinal()] = stack; }
}
