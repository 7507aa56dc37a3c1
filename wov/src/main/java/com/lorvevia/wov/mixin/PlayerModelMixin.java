/*
 * Adds a gun pose to the shared player model. After setupAnim, if the entity is a player holding a
 * GunItem in the main hand, the mixin advances that player's aim progress and eases it. The eased
 * value then sets both arms' rotations and the left arm's z offset. For every entity,
 * ClientModEventSubscriber.onSetupAnim is called afterwards. Aim progress and the time it was last
 * advanced are kept per player in weak maps. The progress is copied into aimAnimation while one
 * call runs.
 */
package com.lorvevia.wov.mixin;

import com.lorvevia.wov.crawling.ClientModEventSubscriber;
import com.lorvevia.wov.items.GunItem;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PlayerModel.class)
public class PlayerModelMixin<T extends LivingEntity> {



    /**
     * Working copy of the current player's progress, from 0 to 1; it is only meaningful after
     * updateAimProgress has loaded it.
     */
    @Unique
    double woV1_20_4$aimAnimation = 0.0;
    /**
     * Progress gained or lost per tick, so a full swing from 0 to 1 takes about 1 / 0.075 = 13.3
     * ticks.
     */
    @Unique
    double woV1_20_4$aimAnimationSpeed = 0.075;
    @Unique
    boolean woV1_20_4$isAiming = false;
    // Every player of a skin type is drawn with this one model, so progress is kept per player,
    // along with the game time it was last advanced at
    @Unique
    final Map<Player, Double> woV1_20_4$aimAnimations = new WeakHashMap<>();
    /**
     * Weak keys let an entry go once nothing else holds that player object.
     */
    @Unique
    final Map<Player, Float> woV1_20_4$aimAnimationTimes = new WeakHashMap<>();


    @Inject(method = "setupAnim*", at = @At("TAIL"))
    private void setupAnimTail(T entity, float animationPos, float animationSpeed, float animationBob, float deltaHeadYaw, float headPitch, CallbackInfo ci) {
        if (entity instanceof Player player) { // Check if the entity is a Player
            if (player.getMainHandItem().getItem() instanceof GunItem) { // Check if player is holding GunItem
                PlayerModel<T> playerModel = (PlayerModel<T>) (Object) this;

                woV1_20_4$updateAimProgress(player, animationBob);

                // Example: at eased progress 0 the right arm has yaw -50° and pitch -50°; at 1 it
                // has yaw -20° and pitch -80°.
                playerModel.rightArm.yRot = (float)Math.toRadians(-50 + 30 * woV1_20_4$easeOutQuart(woV1_20_4$aimAnimation));
                playerModel.rightArm.xRot = (float)Math.toRadians(-50 - 30 * woV1_20_4$easeOutQuart(woV1_20_4$aimAnimation));
                playerModel.rightArm.zRot = (float)Math.toRadians(0);

                // The left arm moves from yaw 15° and pitch -40° at progress 0 to yaw 40° and
                // pitch -80° at 1, with z going from 0 to -2.
                playerModel.leftArm.yRot = (float)Math.toRadians(15 + 25 * woV1_20_4$easeOutQuart(woV1_20_4$aimAnimation));
                playerModel.leftArm.xRot =  (float)Math.toRadians(-40 - 40 * woV1_20_4$easeOutQuart(woV1_20_4$aimAnimation));
                playerModel.leftArm.zRot =  (float)Math.toRadians(0);
                playerModel.leftArm.z = (float) -(2 * woV1_20_4$easeOutQuart(woV1_20_4$aimAnimation));

            }
        }
        // This runs for every entity, holding a gun or not, after the gun pose has been applied.
        ClientModEventSubscriber.onSetupAnim(entity, (PlayerModel<?>) (Object) this);
    }


    @Unique
    public double woV1_20_4$easeOutQuart(double x){
        // Example: x = 0.5 gives 1 - 0.5^4 = 0.9375, so most of the motion happens early; x stays
        // within 0..1 because progress is clamped before use.
        return 1 - Math.pow(1 - x, 4);
    }

    @Unique
    public void woV1_20_4$updateAimProgress(Player player, float ageInTicks) {
        woV1_20_4$aimAnimation = woV1_20_4$aimAnimations.getOrDefault(player, 0.0);
        // The speed is per game tick, whatever the frame rate
        float ticks = ageInTicks - woV1_20_4$aimAnimationTimes.getOrDefault(player, ageInTicks);
        woV1_20_4$aimAnimationTimes.put(player, ageInTicks);

        // Aiming means actively using a GunItem, not just holding one.
        ItemStack heldItem = player.isUsingItem() ? player.getUseItem() : null;
        if (heldItem != null && (heldItem.getItem() instanceof GunItem)) {
            woV1_20_4$isAiming = true;
        } else {
            woV1_20_4$isAiming = false;
        }

        if (woV1_20_4$isAiming) {
            // Example: from 0.5 with 2 ticks elapsed, aiming gives 0.5 + 0.075 * 2 = 0.65, and
            // releasing gives 0.35.
            woV1_20_4$aimAnimation += woV1_20_4$aimAnimationSpeed * ticks;
            if (woV1_20_4$aimAnimation > 1.0) {
                woV1_20_4$aimAnimation = 1.0;
            }
        } else {
            woV1_20_4$aimAnimation -= woV1_20_4$aimAnimationSpeed * ticks;
            if (woV1_20_4$aimAnimation < 0.0) {
                woV1_20_4$aimAnimation = 0.0;
            }
        }
        // The value is stored back so the next setupAnim call for this player continues from here.
        woV1_20_4$aimAnimations.put(player, woV1_20_4$aimAnimation);

    }
}
