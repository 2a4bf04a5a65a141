// Stand-in for the game's sound events (class_3417): the one Froggo plays.
package net.minecraft;

public enum class_3417 {
    field_14709
}
