// Stand-in for the game's hand (class_1268): main hand, off hand.
package net.minecraft;

public enum class_1268 {
    field_5808, field_5810
}
