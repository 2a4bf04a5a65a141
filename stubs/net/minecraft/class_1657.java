// Stand-in for the game's player (class_1657): a name, abilities, spectator flag, messages.
package net.minecraft;

public class class_1657 extends class_1309 {

    private final String name;
    private final class_1656 abilities = new class_1656();
    public boolean spectator;

    /** A player made in a server world joins that world's players. */
    public class_1657(class_1937 world, String name) {
        super(new class_1299<class_1657>("entity.minecraft.player"), world);
        this.name = name;
        if (world instanceof class_3218 serverWorld) serverWorld.players.put(method_5667(), this);
    }

    public void method_7353(class_2561 message, boolean actionBar) {
        method_37908().show((actionBar ? "action bar of " : "chat of ") + name + ": " + message.getString());
    }

    public class_2561 method_5477() { return class_2561.method_43470(name); }
    public boolean method_7325() { return spectator; }
    public class_1656 method_31549() { return abilities; }
}
