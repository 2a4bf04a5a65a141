// Stand-in for the game's mob (class_1308): a tick runs its goals, then its navigation.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public abstract class class_1308 extends class_1309 {

    protected final class_1355 field_6201 = new class_1355();
    private final class_1408 navigation = new class_1408(this);
    private final class_1333 lookControl = new class_1333();
    private final Map<class_7, Float> penalties = new EnumMap<>(class_7.class);

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
    }

    public void method_5773() {
        field_6201.tick();
        navigation.tick();
    }

    /** The mob's own handling of a right-click: it takes none. */
    public class_1269 method_5688(class_1657 player, class_1268 hand) { return class_1269.field_5811; }
    public void method_5652(class_2487 nbt) { }
    public void method_5749(class_2487 nbt) { }
    public class_1408 method_5942() { return navigation; }
    public class_1333 method_5988() { return lookControl; }
    public int method_5978() { return 40; }
    public float method_5944(class_7 nodeType) { return penalties.getOrDefault(nodeType, 0.0f); }
    public void method_5941(class_7 nodeType, float penalty) { penalties.put(nodeType, penalty); }
}
