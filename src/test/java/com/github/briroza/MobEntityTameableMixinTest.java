package com.github.briroza;

import static org.junit.jupiter.api.Assertions.*;

import com.github.briroza.ai.FollowOwnerGoal;
import com.github.briroza.mixin.MobEntityAccessor;

import java.util.Map;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class MobEntityTameableMixinTest extends Scene {

    private static Map<class_1352, Integer> goals(class_1308 mob) {
        return ((MobEntityAccessor) mob).getGoalSelector().goals;
    }

    @Test
    void foodTamesANameTaggedAnimalForTheCallsOtherModsUse() throws Throwable {
        assertTrue(log(() -> assertEquals(SUCCESS, click(food))).contains("Player Alex tamed Froggy (entity.minecraft.frog) with item.minecraft.slime_ball"));
        assertTrue(TameableData.isTamed(frog));
        assertEquals(player.method_5667(), TameableData.getOwnerUuid(frog));
        assertSame(player, data.froggo$getOwner(world));
        assertNull(data.froggo$getOwner(new class_3218()));
        assertEquals(2, food.method_7947());
        assertEquals("action bar of Alex: You tamed Froggy!", world.last);
        tick(2);
        assertEquals(1, goals(frog).size());
        goals(frog).forEach((goal, priority) -> assertTrue(goal instanceof FollowOwnerGoal && priority == 2));
    }

    @Test
    void tamingRules() {
        class_1429 onClient = frog(new class_1937(true), "Froggy");
        assertEquals(SUCCESS, onClient.method_5688(player, MAIN_HAND));
        assertFalse(TameableData.isTamed(onClient));
        player.method_6122(class_1268.field_5810, food);
        assertEquals(PASS, frog.method_5688(player, class_1268.field_5810));
        assertEquals(PASS, frog(world, null).method_5688(player, MAIN_HAND));
        assertEquals(PASS, new class_1308(new class_1299<>("entity.minecraft.zombie"), world) { }.method_5688(player, MAIN_HAND));
        player.method_31549().field_7477 = true;
        click(food);
        assertTrue(TameableData.isTamed(frog));
        assertEquals(3, food.method_7947());
    }

    @Test
    void wrongItemHintsButAnEmptyHandDoesNot() {
        assertEquals(PASS, click(class_1799.field_8037));
        assertNull(world.last);
        assertEquals(PASS, click(new class_1799(new class_1792("item.minecraft.stick"), 1)));
        assertEquals("action bar of Alex: Hold Froggy's food to tame it!", world.last);
    }

    @Test
    void ownerFoodHealsAHurtAnimal() {
        frog.method_5643(new class_1282(), 10);
        click(food);
        assertEquals(SUCCESS, click(food));
        assertEquals(13.0f, frog.method_6032());
        assertEquals(1, food.method_7947());
        assertEquals("action bar of Alex: You healed Froggy.", world.last);
    }

    @Test
    void ownerTogglesSittingAndOthersChangeNothing() {
        click(food);
        assertEquals(SUCCESS, click(food));
        assertEquals("action bar of Alex: Froggy is now sitting.", world.last);
        assertEquals(2, food.method_7947());
        click(class_1799.field_8037);
        assertEquals("action bar of Alex: Froggy will follow you.", world.last);
        class_1657 other = new class_1657(world, "Sam");
        other.method_6122(MAIN_HAND, food);
        assertEquals(SUCCESS, frog.method_5688(other, MAIN_HAND));
        assertFalse(data.froggo$isSitting());
        assertEquals(player.method_5667(), data.froggo$getOwnerUuid());
    }

    @Test
    void onlyTamedMobsAreImmortal() {
        assertTrue(frog.method_5643(new class_1282(), 5));
        click(food);
        assertFalse(frog.method_5643(new class_1282(), 5));
        assertEquals(15.0f, frog.method_6032());
        assertTrue(player.method_5643(new class_1282(), 5));
    }

    @Test
    void savingAndLoading() {
        class_2487 nbt = new class_2487();
        frog.method_5652(nbt);
        assertTrue(nbt.isEmpty());
        click(food);
        click(food);
        frog.method_5652(nbt);
        class_1429 loaded = frog(world, "Froggy");
        loaded.method_5749(nbt);
        assertTrue(((TameableData) loaded).froggo$isSitting());
        assertEquals(player.method_5667(), TameableData.getOwnerUuid(loaded));
        loaded.method_5773();
        loaded.method_5773();
        assertEquals(1, goals(loaded).size());
        nbt.remove("FroggoOwner");
        class_1429 ownerless = frog(world, "Froggy");
        ownerless.method_5749(nbt);
        ownerless.method_5773();
        assertTrue(TameableData.isTamed(ownerless));
        assertNull(TameableData.getOwnerUuid(ownerless));
        ownerless.method_5688(player, MAIN_HAND);
        assertEquals(player.method_5667(), TameableData.getOwnerUuid(ownerless));
        assertEquals(1, goals(ownerless).size());
    }
}
