package com.github.briroza;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.*;

import org.junit.jupiter.api.function.Executable;

/** Alex holds 3 slime balls in a server world, 6 blocks from Froggy, a name-tagged frog that eats them. */
abstract class Scene {

    static final class_1269 SUCCESS = class_1269.field_5812, PASS = class_1269.field_5811;
    static final class_1268 MAIN_HAND = class_1268.field_5808;

    final class_3218 world = new class_3218();
    final class_1657 player = new class_1657(world, "Alex");
    final class_1792 slimeBall = new class_1792("item.minecraft.slime_ball");
    final class_1799 food = new class_1799(slimeBall, 3);
    final class_1429 frog = frog(world, "Froggy");
    final TameableData data = (TameableData) frog;

    Scene() {
        player.method_5808(6.5, 0, 0.5, 0, 0);
        frog.method_5808(0.5, 0, 0.5, 0, 0);
        player.method_6122(MAIN_HAND, food);
    }

    class_1429 frog(class_1937 world, String name) {
        class_1429 frog = new class_1429(new class_1299<>("entity.minecraft.frog"), world, slimeBall);
        if (name != null) frog.method_5665(class_2561.method_43470(name));
        return frog;
    }

    class_1269 click(class_1799 held) {
        player.method_6122(MAIN_HAND, held);
        return frog.method_5688(player, MAIN_HAND);
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) frog.method_5773();
    }

    static String log(Executable run) throws Throwable {
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setErr(new PrintStream(out, true));
        try { run.execute(); } finally { System.setErr(err); }
        return out.toString();
    }
}
