// Stand-in for the game's land path node maker (class_14): walkable at ground height only.
package net.minecraft;

public class class_14 {

    public static class_7 method_57625(class_1308 mob, class_2338 pos) {
        return pos.method_10264() == 0 ? class_7.field_12 : class_7.OTHER;
    }
}
