/*
 * Goal that keeps a mob tamed through TameableData near its owner player. It starts when the mob
 * is tamed, not sitting, and at least minDistance from an owner looked up by UUID in a class_3218
 * world. Every few ticks it then paths toward the owner, or teleports beside them from 12 blocks
 * away. The owner field is set in method_6264 and cleared in method_6270, so method_6266 and
 * method_6268 depend on the start check having run first.
 */
package com.github.briroza.ai;

import com.github.briroza.TameableData;

import java.util.EnumSet;
import java.util.UUID;

import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_14;
import net.minecraft.class_1408;
import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_4538;
import net.minecraft.class_7;

public class FollowOwnerGoal extends class_1352 {

    private final class_1308 mob;
    private final class_4538 world;
    private final double speed;
    private final class_1408 navigation;
    private final float maxDistance;
    private final float minDistance;
    private class_1309 owner;
    private int updateCountdownTicks;
    /**
     * Saved in method_6269 and written back in method_6270, so the zeroed class_7.field_18 penalty
     * lasts only while the goal runs.
     */
    private float oldWaterPathfindingPenalty;

    public FollowOwnerGoal(class_1308 mob, double speed, float maxDistance, float minDistance) {
        this.mob = mob;
        this.world = mob.method_37908();
        this.speed = speed;
        this.navigation = mob.method_5942();
        this.maxDistance = maxDistance;
        this.minDistance = minDistance;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        if (!(mob instanceof TameableData data)) return false;
        if (!data.froggo$isTamedByNameTag()) return false;
        if (data.froggo$isSitting()) return false;

        UUID ownerUuid = data.froggo$getOwnerUuid();
        if (ownerUuid == null) return false;

        if (!(mob.method_37908() instanceof class_3218 serverWorld)) return false;

        class_1657 player = serverWorld.method_18470(ownerUuid);
        if (player == null) return false;
        if (player.method_7325()) return false;

        double distSq = mob.method_5858(player);
        // Distances are compared squared; with minDistance 2.0 the mob must be at least 4.0
        // squared units away to start.
        if (distSq < minDistance * minDistance) return false;

        this.owner = player;
        return true;
    }

    @Override
    public boolean method_6266() {
        // The goal stops when navigation reports method_6357, the owner changes world, the mob
        // sits, or it comes within minDistance.
        if (navigation.method_6357()) return false;
        if (owner.method_37908() != world) return false;
        if (mob instanceof TameableData data && data.froggo$isSitting()) return false;
        return mob.method_5858(owner) > minDistance * minDistance;
    }

    @Override
    public void method_6269() {
        this.updateCountdownTicks = 0;
        this.oldWaterPathfindingPenalty = mob.method_5944(class_7.field_18);
        mob.method_5941(class_7.field_18, 0.0f);
    }

    @Override
    public void method_6270() {
        this.owner = null;
        navigation.method_6340();
        mob.method_5941(class_7.field_18, oldWaterPathfindingPenalty);
    }

    @Override
    public void method_6268() {
        mob.method_5988().method_6226(owner, 10.0f, mob.method_5978());

        // The countdown starts at 0 in method_6269, so the first tick acts at once and later ones
        // wait for method_38847(10).
        if (--updateCountdownTicks <= 0) {
            updateCountdownTicks = this.method_38847(10);

            // 144.0 is 12 squared, so an owner 12 or more blocks away gets a teleport attempt
            // instead of a new path.
            if (mob.method_5858(owner) >= 144.0) {
                tryTeleport();
            } else {
                navigation.method_6335(owner, speed);
            }
        }
    }

    private void tryTeleport() {
        class_2338 blockPos = owner.method_24515();
        // Up to 10 random spots within 3 blocks horizontally and 1 vertically of the owner's block
        // are tried; if none passes, the mob stays put until the next countdown.
        for (int i = 0; i < 10; ++i) {
            int x = randomIntInRange(-3, 3);
            int y = randomIntInRange(-1, 1);
            int z = randomIntInRange(-3, 3);
            if (tryTeleportTo(blockPos.method_10263() + x, blockPos.method_10264() + y, blockPos.method_10260() + z)) return;
        }
    }

    private boolean tryTeleportTo(int x, int y, int z) {
        // Spots closer than 2 on both x and z are rejected; with the owner at x 10.4, candidate x
        // 11 differs by only 0.6.
        if (Math.abs(x - owner.method_23317()) < 2.0
                && Math.abs(z - owner.method_23321()) < 2.0) {
            return false;
        }
        if (!canTeleportTo(new class_2338(x, y, z))) return false;

        mob.method_5808(x + 0.5, y, z + 0.5,
                mob.method_36454(), mob.method_36455());
        navigation.method_6340();
        return true;
    }

    private boolean canTeleportTo(class_2338 pos) {
        class_7 pathNodeType = class_14.method_57625(mob, pos);
        // Only class_7.field_12 nodes pass, and the mob's box, shifted by the gap from its current
        // block to the target, must also pass method_8587.
        if (pathNodeType != class_7.field_12) return false;
        class_2338 offset = pos.method_10059(mob.method_24515());
        return world.method_8587(mob, mob.method_5829().method_996(offset));
    }

    private int randomIntInRange(int min, int max) {
        // For min -3 and max 3 the bound passed is 7 and the result is shifted by -3.
        return mob.method_59922().method_43048(max - min + 1) + min;
    }
}
