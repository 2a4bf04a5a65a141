// Stand-in for the game's entity type (class_1299): a translation key.
package net.minecraft;

public record class_1299<T extends class_1297>(String method_5882) {
}
