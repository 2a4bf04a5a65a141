// Stand-in for the game's block position (class_2338).
package net.minecraft;

public record class_2338(int method_10263, int method_10264, int method_10260) {

    public class_2338 method_10059(class_2338 other) {
        return new class_2338(method_10263 - other.method_10263, method_10264 - other.method_10264, method_10260 - other.method_10260);
    }
}
