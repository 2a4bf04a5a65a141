// Stand-in for the game's world (class_1937): flat, with its ground at y = 0.
package net.minecraft;

public class class_1937 implements class_4538 {

    public final boolean field_9236;
    /** The latest message, particle burst or sound line shown in this world. */
    public String last;

    public class_1937(boolean isClient) { field_9236 = isClient; }

    /** Space is empty where the box reaches no lower than the ground. */
    public boolean method_8587(class_1297 entity, class_238 box) { return box.minY() >= 0; }

    void show(String line) {
        System.out.println(line);
        last = line;
    }
}
