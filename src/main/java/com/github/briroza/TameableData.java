package com.github.briroza;

import java.util.UUID;

import net.minecraft.class_1308;
import net.minecraft.class_1657;
import net.minecraft.class_3218;

/**
 * Per-mob taming state added by a mixin. A mob can be tamed with a null owner UUID if the saved
 * data has no owner.
 */
public interface TameableData {

    UUID froggo$getOwnerUuid();
    void froggo$setOwnerUuid(UUID uuid);

    boolean froggo$isTamedByNameTag();
    void froggo$setTamedByNameTag(boolean tamed);

    boolean froggo$isSitting();
    void froggo$setSitting(boolean sitting);

    /**
     * Returns null when no owner UUID is stored; otherwise returns whatever the world lookup gives
     * for that UUID.
     */
    default class_1657 froggo$getOwner(class_3218 world) {
        UUID uuid = froggo$getOwnerUuid();
        if (uuid == null) return null;
        return world.method_18470(uuid);
    }

    /**
     * Convenience to check if an entity is tamed via Froggo mod.
     */
    static boolean isTamed(class_1308 entity) {
        // Entities without the mixin count as untamed.
        if (entity instanceof TameableData data) {
            return data.froggo$isTamedByNameTag();
        }
        return false;
    }

    /**
     * Convenience to get the owner UUID of a froggo-tamed entity.
     */
    static UUID getOwnerUuid(class_1308 entity) {
        if (entity instanceof TameableData data) {
            return data.froggo$getOwnerUuid();
        }
        return null;
    }
}
