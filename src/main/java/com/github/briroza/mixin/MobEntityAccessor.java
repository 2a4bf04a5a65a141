/*
 * Exposes class_1308's field_6201 through getGoalSelector so MobEntityTameableMixin can add
 * FollowOwnerGoal.
 */
package com.github.briroza.mixin;

import net.minecraft.class_1308;
import net.minecraft.class_1355;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1308.class)
public interface MobEntityAccessor {

    @Accessor("field_6201")
    class_1355 getGoalSelector();
}
