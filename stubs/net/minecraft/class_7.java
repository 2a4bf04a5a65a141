// Stand-in for the game's path node types (class_7): walkable, water, and OTHER for all else.
package net.minecraft;

public enum class_7 {
    field_12, field_18, OTHER
}
