/*
 * Adds the TameableData state to every class_1308 and drives taming from the mob's method_5688
 * interaction. For a class_1429 that passes method_16914 and is clicked with the main hand, a
 * server-side click with an item accepted by method_6481 sets the owner and tamed flag and
 * registers FollowOwnerGoal. After that, the owner's clicks either heal the mob with such an item
 * or toggle sitting. Owner, tamed and sitting are saved to and read from NBT, but the goal-added
 * flag is not, so the tick hook re-adds the goal after loading. FollowOwnerGoal and
 * LivingEntityImmortalMixin read this same state through TameableData.
 */
package com.github.briroza.mixin;

import com.github.briroza.Froggo;
import com.github.briroza.TameableData;
import com.github.briroza.ai.FollowOwnerGoal;

import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1429;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1308.class)
public abstract class MobEntityTameableMixin extends class_1309 implements TameableData {

    @Unique private UUID froggo$ownerUuid = null;
    @Unique private boolean froggo$tamedByNameTag = false;
    @Unique private boolean froggo$sitting = false;
    /**
     * Never written to NBT, so it starts false on each load and lets froggo$onTick add the goal
     * once per entity instance.
     */
    @Unique private boolean froggo$goalAdded = false;

    protected MobEntityTameableMixin(class_1299<? extends class_1309> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Override
    public UUID froggo$getOwnerUuid() {
        return froggo$ownerUuid;
    }

    @Override
    public void froggo$setOwnerUuid(UUID uuid) {
        this.froggo$ownerUuid = uuid;
    }

    @Override
    public boolean froggo$isTamedByNameTag() {
        return froggo$tamedByNameTag;
    }

    @Override
    public void froggo$setTamedByNameTag(boolean tamed) {
        this.froggo$tamedByNameTag = tamed;
    }

    @Override
    public boolean froggo$isSitting() {
        return froggo$sitting;
    }

    @Override
    public void froggo$setSitting(boolean sitting) {
        this.froggo$sitting = sitting;
    }

    // ---- NBT persistence ----

    @Inject(method = "method_5652", at = @At("TAIL"))
    private void froggo$writeNbt(class_2487 nbt, CallbackInfo ci) {
        // Untamed mobs write no Froggo keys; tamed ones always write FroggoSitting beside
        // FroggoTamed, and FroggoOwner only when an owner is known.
        if (froggo$tamedByNameTag) {
            nbt.method_10556("FroggoTamed", true);
            nbt.method_10556("FroggoSitting", froggo$sitting);
            if (froggo$ownerUuid != null) {
                nbt.method_25927("FroggoOwner", froggo$ownerUuid);
            }
        }
    }

    @Inject(method = "method_5749", at = @At("TAIL"))
    private void froggo$readNbt(class_2487 nbt, CallbackInfo ci) {
        // The writer stores FroggoTamed only as true, so its presence marks a tamed mob; without
        // it the fields keep their current values.
        if (nbt.method_10545("FroggoTamed")) {
            froggo$tamedByNameTag = nbt.method_10577("FroggoTamed");
            froggo$sitting = nbt.method_10577("FroggoSitting");
            if (nbt.method_25928("FroggoOwner")) {
                froggo$ownerUuid = nbt.method_25926("FroggoOwner");
            }
        }
    }

    // ---- Tap interaction (feeding to tame) ----

    @Inject(method = "method_5688", at = @At("HEAD"), cancellable = true)
    private void froggo$onInteract(class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        // The double cast reaches class_1308 members, since the mixin class itself only extends
        // class_1309.
        class_1308 self = (class_1308) (Object) this;

        // Only work on animals
        if (!(self instanceof class_1429 animal)) return;

        // Only name-tagged animals
        if (!self.method_16914()) return;

        // Main hand only
        if (hand != class_1268.field_5808) return;

        // The early returns above leave vanilla interaction untouched for non-class_1429 mobs,
        // mobs failing method_16914 and off-hand clicks.
        class_1799 heldItem = player.method_5998(hand);

        // Already tamed — the owner can heal it or toggle sitting
        if (froggo$tamedByNameTag && froggo$ownerUuid != null) {
            // Only the owner acts, and only on the server; other players and the client still
            // reach the success result below without any state change.
            if (froggo$ownerUuid.equals(player.method_5667()) && !self.method_37908().field_9236) {
                class_3218 serverWorld = (class_3218) self.method_37908();

                // Right-click with food while tamed and hurt = heal
                if (!heldItem.method_7960() && animal.method_6481(heldItem)
                        && self.method_6032() < self.method_6063()) {
                    // Heals 15 percent of method_6063, so 20.0 gives 3.0; the check above skips
                    // healing once method_6032 reaches method_6063.
                    float healAmount = self.method_6063() * 0.15f;
                    self.method_6025(healAmount);
                    // The item is consumed only when the player's field_7477 ability flag is
                    // false.
                    if (!player.method_31549().field_7477) {
                        heldItem.method_7934(1);
                    }
                    serverWorld.method_14199(class_2398.field_11201,
                            self.method_23317(), self.method_23318() + self.method_17682(), self.method_23321(),
                            4, 0.3, 0.3, 0.3, 0.0);
                    player.method_7353(class_2561.method_43470("You healed " + self.method_5797().getString() + "."), true);
                } else {
                    // Otherwise toggle sitting
                    froggo$sitting = !froggo$sitting;
                    if (froggo$sitting) {
                        // Navigation is stopped at once rather than left until FollowOwnerGoal
                        // next checks the sitting flag.
                        self.method_5942().method_6340();
                        serverWorld.method_14199(class_2398.field_11204,
                                self.method_23317(), self.method_23318() + self.method_17682(), self.method_23321(),
                                3, 0.2, 0.2, 0.2, 0.0);
                        player.method_7353(class_2561.method_43470(self.method_5797().getString() + " is now sitting."), true);
                    } else {
                        serverWorld.method_14199(class_2398.field_11201,
                                self.method_23317(), self.method_23318() + self.method_17682(), self.method_23321(),
                                3, 0.3, 0.3, 0.3, 0.0);
                        player.method_7353(class_2561.method_43470(self.method_5797().getString() + " will follow you."), true);
                    }
                }
            }
            // Every click on a tamed mob with an owner sets a result and cancels, so the rest of
            // method_5688 never runs for it.
            cir.setReturnValue(class_1269.field_5812);
            return;
        }

        // Tame via right-click with food
        if (!heldItem.method_7960() && animal.method_6481(heldItem)) {
            if (!self.method_37908().field_9236) {
                // This branch runs only when no tamed owner is set; sitting is cleared so
                // FollowOwnerGoal can start right away.
                froggo$tamedByNameTag = true;
                froggo$ownerUuid = player.method_5667();
                froggo$sitting = false;

                // The item id is read before method_7934 shrinks the stack, which can empty it
                // when only one item is held.
                String food = heldItem.method_7909().method_7876();
                if (!player.method_31549().field_7477) {
                    heldItem.method_7934(1);
                }

                class_3218 serverWorld = (class_3218) self.method_37908();
                serverWorld.method_14199(class_2398.field_11201,
                        self.method_23317(), self.method_23318() + self.method_17682(), self.method_23321(),
                        7, 0.5, 0.5, 0.5, 0.0);
                self.method_5783(class_3417.field_14709,
                        1.0f, 1.0f);

                player.method_7353(class_2561.method_43470("You tamed " + self.method_5797().getString()
                        + "!"), true);

                // Add AI goal
                froggo$addFollowGoal();

                Froggo.LOGGER.info("Player {} tamed {} ({}) with {}",
                        player.method_5477().getString(),
                        self.method_5797().getString(),
                        self.method_5864().method_5882(),
                        food);
            }
            // Both client and server report success so the click is consumed on each side, while
            // only the server changes state.
            cir.setReturnValue(class_1269.field_5812);
            return;
        }

        // Wrong item — not mob's food — hint the player
        if (!heldItem.method_7960() && !self.method_37908().field_9236) {
            // A held item that fails method_6481 only triggers a hint; no return value is set, so
            // vanilla interaction continues, as it also does with an empty hand.
            class_3218 serverWorld = (class_3218) self.method_37908();
            serverWorld.method_14199(class_2398.field_11251,
                    self.method_23317(), self.method_23318() + self.method_17682(), self.method_23321(),
                    5, 0.3, 0.3, 0.3, 0.0);
            player.method_7353(class_2561.method_43470("Hold " + self.method_5797().getString()
                    + "'s food to tame it!"), true);
        }
    }

    // ---- Retro-fit tamed entities loaded from save ----

    @Inject(method = "method_5773", at = @At("TAIL"))
    private void froggo$onTick(CallbackInfo ci) {
        class_1308 self = (class_1308) (Object) this;

        // Add follow goal if tamed but goal not yet added (e.g., after load)
        if (froggo$tamedByNameTag && !froggo$goalAdded) {
            // Retried every tick until the flag is set, which re-attaches the goal to mobs loaded
            // as tamed.
            froggo$addFollowGoal();
        }

        // If sitting, stop navigation
        if (froggo$sitting && !self.method_37908().field_9236 && !self.method_5942().method_6357()) {
            // Sitting mobs have their navigation stopped each server tick, which also halts paths
            // started elsewhere.
            self.method_5942().method_6340();
        }
    }

    @Unique
    private void froggo$addFollowGoal() {
        // The flag keeps repeated calls from adding a second FollowOwnerGoal, registered at
        // priority 2 with speed 1.0, max 10.0 and min 2.0.
        if (froggo$goalAdded) return;
        class_1308 self = (class_1308) (Object) this;
        // Client-side copies return before the flag is set, so this early return repeats on every
        // tick for them.
        if (self.method_37908().field_9236) return;

        ((MobEntityAccessor) self).getGoalSelector()
                .method_6277(2, new FollowOwnerGoal(self, 1.0, 10.0f, 2.0f));
        froggo$goalAdded = true;
    }
}
