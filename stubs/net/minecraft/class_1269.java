// Stand-in for the game's action result (class_1269): success, pass.
package net.minecraft;

public enum class_1269 {
    field_5812, field_5811
}
