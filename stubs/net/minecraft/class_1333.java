// Stand-in for the game's look control (class_1333): where a mob looks is not modelled.
package net.minecraft;

public class class_1333 {

    public void method_6226(class_1297 entity, float maxYawChange, float maxPitchChange) { }
}
