// Stand-in for the game's world view (class_4538): the space check only.
package net.minecraft;

public interface class_4538 {

    boolean method_8587(class_1297 entity, class_238 box);
}
