package com.github.briroza;

import static org.junit.jupiter.api.Assertions.*;

import com.github.briroza.ai.FollowOwnerGoal;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class FollowOwnerGoalTest extends Scene {

    private double distance() {
        return Math.sqrt(frog.method_5858(player));
    }

    @Test
    void followsTheOwnerUntilWithinTwoBlocks() {
        click(food);
        tick(60);
        assertTrue(distance() <= 2.0 && distance() > 1.5, "distance " + distance());
    }

    @Test
    void noStartOrContinueWhileSittingOrForASpectatorAbsentOrNearOwner() {
        FollowOwnerGoal goal = new FollowOwnerGoal(frog, 1.0, 10.0f, 2.0f);
        assertFalse(goal.method_6264());
        click(food);
        assertTrue(goal.method_6264());
        goal.method_6268();
        player.world = new class_3218();
        assertFalse(goal.method_6266());
        click(food);
        assertFalse(goal.method_6264());
        click(food);
        player.spectator = true;
        assertFalse(goal.method_6264());
        player.spectator = false;
        player.method_5808(1.5, 0, 0.5, 0, 0);
        assertFalse(goal.method_6264());
        class_1429 away = frog(new class_3218(), "Froggy");
        away.method_5688(player, MAIN_HAND);
        assertFalse(new FollowOwnerGoal(away, 1.0, 10.0f, 2.0f).method_6264());
    }

    @Test
    void sittingDownStopsARunningFollow() {
        click(food);
        tick(1);
        click(food);
        double x = frog.method_23317();
        tick(20);
        assertEquals(x, frog.method_23317());
    }

    @Test
    void teleportsBesideTheOwnerFromTwelveBlocks() {
        click(food);
        for (int round = 0; round < 20; round++) {
            player.method_5808(round % 2 == 0 ? 30.5 : 0.5, 0, 0.5, 0, 0);
            for (int i = 0; i < 100 && distance() >= 12; i++) tick(1);
            double dx = Math.abs(frog.method_23317() - player.method_23317());
            double dz = Math.abs(frog.method_23321() - player.method_23321());
            assertTrue(dx <= 3 && dz <= 3 && (dx >= 2 || dz >= 2), "landed at " + dx + ", " + dz);
            assertEquals(0.0, frog.method_23318());
        }
    }
}
