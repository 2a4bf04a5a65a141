// Stand-in for the game's animal (class_1429): its food is the item it was made with.
package net.minecraft;

public class class_1429 extends class_1308 {

    private final class_1792 food;

    public class_1429(class_1299<? extends class_1429> type, class_1937 world, class_1792 food) {
        super(type, world);
        this.food = food;
    }

    public boolean method_6481(class_1799 stack) { return stack.method_7909() == food; }
}
