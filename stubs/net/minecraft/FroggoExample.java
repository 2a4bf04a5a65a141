// The example: plays the game's part in one short scene, started through the loader's stand-in (see README).
package net.minecraft;

import com.github.briroza.TameableData;
import com.github.briroza.mixin.MobEntityAccessor;

public final class FroggoExample {

    public static void main(String[] args) {
        class_3218 world = new class_3218();
        class_1657 alex = new class_1657(world, "Alex");
        class_1792 slimeBall = new class_1792("item.minecraft.slime_ball");
        class_1429 frog = new class_1429(new class_1299<>("entity.minecraft.frog"), world, slimeBall);
        frog.method_5665(class_2561.method_43470("Froggy"));
        alex.method_5808(6.5, 0, 0.5, 0, 0);
        frog.method_5643(new class_1282(), 5);
        click(frog, alex, new class_1799(new class_1792("item.minecraft.stick"), 1));
        class_1799 food = new class_1799(slimeBall, 3);
        click(frog, alex, food);
        System.out.println("damage once tamed: " + frog.method_5643(new class_1282(), 5));
        click(frog, alex, food);
        click(frog, alex, class_1799.field_8037);
        tick(frog, 40);
        click(frog, alex, class_1799.field_8037);
        tick(frog, 40);
        alex.method_5808(26.5, 0, 0.5, 0, 0);
        tick(frog, 1); // the owner is 22 blocks away
        class_2487 nbt = new class_2487();
        frog.method_5652(nbt);
        class_1429 loaded = new class_1429(new class_1299<>("entity.minecraft.frog"), world, slimeBall);
        loaded.method_5749(nbt);
        loaded.method_5773();
        System.out.println("saved " + nbt + "; loaded: tamed " + TameableData.isTamed(loaded)
                + ", goal priorities " + ((MobEntityAccessor) loaded).getGoalSelector().goals.values());
    }

    private static void click(class_1429 frog, class_1657 player, class_1799 stack) {
        String held = stack.method_7960() ? "an empty hand" : stack.method_7909().method_7876();
        player.method_6122(class_1268.field_5808, stack);
        System.out.printf("-> %s: %s; tamed %s, sitting %s, health %.1f, %d in hand%n", held, frog.method_5688(player, class_1268.field_5808),
                TameableData.isTamed(frog), ((TameableData) frog).froggo$isSitting(), frog.method_6032(), stack.method_7947());
    }

    private static void tick(class_1429 frog, int ticks) {
        for (int i = 0; i < ticks; i++) frog.method_5773();
        System.out.printf("%d ticks: the frog is at (%.1f, %.1f, %.1f)%n", ticks, frog.x, frog.y, frog.z);
    }
}
