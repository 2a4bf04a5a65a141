/*
 * Injects at the head of class_1309.method_5643 so that, for any entity implementing TameableData
 * with its tamed flag set, the call returns false at once and the rest of the method never runs;
 * other entities are unaffected.
 */
package com.github.briroza.mixin;

import com.github.briroza.TameableData;

import net.minecraft.class_1282;
import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class LivingEntityImmortalMixin {

    @Inject(method = "method_5643", at = @At("HEAD"), cancellable = true)
    private void froggo$cancelDamageIfTamed(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        if ((Object) this instanceof TameableData data && data.froggo$isTamedByNameTag()) {
            cir.setReturnValue(false);
        }
    }
}
