// Stand-in for the game's item (class_1792): a translation key.
package net.minecraft;

public record class_1792(String method_7876) {
}
