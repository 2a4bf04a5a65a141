// Stand-in for the game's particle types (class_2398): the ones Froggo spawns.
package net.minecraft;

public enum class_2398 {
    field_11201, field_11204, field_11251
}
