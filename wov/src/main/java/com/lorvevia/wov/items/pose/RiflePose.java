/*
 * Animates a rifle held in first person. The update methods advance static progress values for
 * aiming, recoil, sprint lowering, the firing bolt cycle and the reload cycle, and
 * renderFirstPersonArms reads them each time it runs to place the gun, its bolt and safety models,
 * and both arms. triggerRecoil and triggerReload start the two timed cycles, and every update call
 * moves its value by a fixed step, so animation speed depends on how often the update methods are
 * called. Aim and sprint lock each other out. The firing and reload bolt values are summed into
 * one bolt factor that drives the shared keyframes.
 */
package com.lorvevia.wov.items.pose;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.lorvevia.wov.WoV;
import com.lorvevia.wov.items.GunItem;
import com.lorvevia.wov.items.Guns;
import com.lorvevia.wov.sound.ModSounds;
import com.lorvevia.wov.uniforms.ArmorLayer;
import com.lorvevia.wov.uniforms.UniformRegistry;
import com.lorvevia.wov.uniforms.UniformTunic;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public class RiflePose implements GunPose {
    private static RiflePose instance;

    /**
     * Lazily creates the one instance; it carries no state, since every field of the class is
     * static.
     */
    public static RiflePose get() {
        if (instance == null) {
            instance = new RiflePose();
        }
        return instance;
    }

    /**
     * isAiming mirrors whether the player is using a GunItem. aimProgress eases between 0 and 1 by
     * AIM_SPEED per update, so a full raise or lower takes 50 calls.
     */
    private static boolean isAiming = false;
    private static float aimProgress = 0.0f;
    private static final float AIM_SPEED = 0.02f;

    /**
     * While isFiring is set, recoilProgress climbs to 1 in 20 updates; isFiring then clears and
     * the value falls back to 0 in another 20.
     */
    private static float recoilProgress = 0.0f;
    private static final float RECOIL_SPEED = 0.05f;
    private static boolean isFiring = false;

    /**
     * sprintProgress moves 0.03 per update, so lowering the gun fully takes about 34 calls, with
     * the last one clamped to 1.
     */
    private static float sprintProgress = 0.0f;
    private static final float sprintHideSpeed = 0.03f;
    private static boolean isSprinting = false;

    /**
     * boltProgress rests at -0.5; a firing cycle restarts it at 0 and advances it by BOLT_SPEED to
     * 5.1, which takes 204 updates.
     */
    private static float boltProgress = -0.5f;
    private static final float BOLT_SPEED = 0.025f;
    private static boolean isBoltAnimating = false;

    private static int boltPhase = 0;

    /**
     * Once a cycle's open or close sound has played its flag is set, so each sound plays once per
     * cycle; the flags clear at the end of the cycle, and the renderer clears them while no cycle
     * runs.
     */
    public static boolean playedBoltOpenSound = false;
    public static boolean playedBoltCloseSound = false;

    /**
     * Both rest at -0.5. reloadingProgress is the reload clock and runs from -0.5 to past 13.1,
     * about 680 updates. reloadingBoltProgress starts at 0 and advances only in phases 0 and 2, so
     * it pauses near 3.0 while the rounds go in and ends near 6.0.
     */
    private static float reloadingBoltProgress = -0.5f;
    private static float reloadingProgress = -0.5f;
    private static final float RELOADING_SPEED = 0.02f;
    private static boolean isReloading = false;

    /**
     * Same once-per-reload guard as the firing-cycle flags, applied to the reload's bolt sounds.
     */
    public static boolean playedReloadBoltOpenSound = false;
    public static boolean playedReloadBoltCloseSound = false;

    /**
     * 0 until the clock reaches 2.5, then 1 until 10.1 while the bolt value is held, then 2 until
     * the reload ends and resets it to 0.
     */
    private static int reloadingPhase = 0;

    /**
     * Final gun angles in degrees; public, and rewritten on every renderFirstPersonArms call that
     * gets past the GunItem check.
     */
    public static float xRotation;
    public static float yRotation;
    public static float zRotation;

    public static boolean hasReloaded = false;

    /**
     * True only once the raise has fully finished; aimProgress is clamped to exactly 1.0f, so the
     * equality test can hold.
     */
    public static boolean isAiming() {
        return isAiming && aimProgress == 1.0;
    }

    public static void renderThirdPersonArms(Player entity, HumanoidArm arm, ItemStack stack, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, float partialTick) {
    }

    public static int i = 0;

    public static void renderFirstPersonArms(Player player, HumanoidArm arm, ItemStack stack, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, float partialTick) {
        // Non-gun stacks return before any transform is applied.
        if (!(stack.getItem() instanceof GunItem)) {
            return;
        }
        // Clears stale sound flags when no cycle is running, so the next cycle that starts plays
        // its sounds again.
        if (!isBoltAnimating) {
            playedBoltOpenSound = false;
            playedBoltCloseSound = false;
        }
        if (!isReloading) {
            playedReloadBoltOpenSound = false;
            playedReloadBoltCloseSound = false;
        }
        // These first transforms are not inside a push, so they remain on the caller's pose stack
        // after return.
        poseStack.mulPose(Axis.YP.rotationDegrees(180));
        BakedModel model = Minecraft.getInstance().getItemRenderer().getModel(stack, player.level(), player, 0);
        // Shifts sideways by the X translation of the gun model's own first-person right-hand
        // transform, mirrored through side for the other arm.
        float handOffsetX = model.getTransforms().firstPersonRightHand.translation.x();
        // The side sign: 1 when the given arm is the left one.
        int side = arm.getOpposite() == HumanoidArm.RIGHT ? 1 : -1;
        poseStack.translate(handOffsetX * side, 0, 1);

        // Easing turns the linear progress values into curves; for example aimProgress 0.5 gives 1
        // - 0.5^3 = 0.875.
        float aimFactor = easeOutCubic(aimProgress);
        float recoilFactor = easeOutSine(recoilProgress);
        float sprintFactor = easeOutSine(sprintProgress);
        // Combined progress of the firing bolt cycle and the reload bolt cycle
        float boltFactor = boltProgress + reloadingBoltProgress;
        // Each pair of terms eases an offset in over a one-unit window of the bolt factor and
        // eases it back out over a later window, so it is zero before the first window and after
        // the second. For example yOffsetBolt is 0 below 0.1, -0.03 from 1.1 to 4, and 0 again
        // from 5. While idle the factor is -1 and every term clamps to 0; a firing cycle alone
        // drives it from -0.5 to 4.6.
        float yOffsetBolt = (float) (-0.03 * easeOutSine((float) minMax(boltFactor - 0.1, 0, 1)));
        yOffsetBolt -= (float) (-0.03 * easeOutSine((float) minMax(boltFactor - 4, 0, 1)));
        float zOffsetBolt = (float) (-0.01 * easeOutSine((float) minMax(boltFactor - 2, 0, 1)));
        zOffsetBolt -= (float) (-0.01 * easeOutSine((float) minMax(boltFactor - 3, 0, 1)));
        float xRotationBolt = -3 * easeOutSine((float) minMax(boltFactor - 0.2, 0, 1));
        xRotationBolt -= -3 * easeOutSine((float) minMax(boltFactor - 4.1, 0, 1));
        float yRotationBolt = 1 * easeOutSine((float) minMax(boltFactor - 0.4, 0, 1));
        yRotationBolt -= 1 * easeOutSine((float) minMax(boltFactor - 4, 0, 1));
        float zRotationBolt = -2 * easeOutSine((float) minMax(boltFactor - 1, 0, 1));
        zRotationBolt -= -2 * easeOutSine((float) minMax(boltFactor - 4, 0, 1));

        // Rotations go Y, then X, then Z, and the translation comes after them, so its offsets
        // move along the rotated axes. At rest the gun sits at (-0.75, -0.64, -0.75) turned 10
        // degrees; fully aimed it moves to (-0.505, -0.45, -0.95) with no turn.
        poseStack.pushPose();
        poseStack.scale(4.0f, 4.0f, 4.0f);

        // Recoil and sprint each tip the gun up to 5 degrees on X, and sprint adds up to 60
        // degrees of yaw, giving 70 at full sprint.
        xRotation = -5 * recoilFactor - 5 * sprintFactor + xRotationBolt;
        yRotation = 10 - 10 * aimFactor + 60 * sprintFactor + yRotationBolt;
        zRotation = 0 + zRotationBolt;

        poseStack.mulPose(Axis.YP.rotationDegrees(yRotation));
        poseStack.mulPose(Axis.XP.rotationDegrees(xRotation));
        poseStack.mulPose(Axis.ZP.rotationDegrees(zRotation));

        poseStack.translate(-0.75 + 0.245 * aimFactor + 0.0 * sprintFactor,
                -0.64 + 0.19 * aimFactor + 0.015 * sprintFactor + yOffsetBolt,
                -0.75 - 0.1 * recoilFactor - 0.2 * aimFactor - 0.1 * sprintFactor + zOffsetBolt);
        // Drawn with the HEAD display context, so the model's head transform applies on top of
        // this pose.
        Minecraft.getInstance().getItemRenderer().render(stack, ItemDisplayContext.HEAD, false, poseStack,
                bufferSource, packedLight, OverlayTexture.NO_OVERLAY, model);
        poseStack.popPose();

        // Part models are looked up by the text after the last dot of the gun's description id
        // plus a suffix; a gun with no entry has no separate part drawn.
        String boltName = ArmorLayer.substringAfterLastDot(stack.getItem().getDescriptionId()) + "_bolt";

        if (Guns.bolts.get(boltName) != null) {
            // The bolt repeats the gun's rotations and translation as inline copies of the same
            // expressions rather than reading xRotation and the others, so a change to the gun
            // pose has to be made in each copy.
            model = WoV.itemRenderer.getModel(new ItemStack(Guns.bolts.get(boltName).get()), player.level(), player, 200);
            poseStack.pushPose();
            poseStack.scale(4.0f, 4.0f, 4.0f);
            poseStack.mulPose(Axis.YP.rotationDegrees(10 - 10 * aimFactor + 60 * sprintFactor + yRotationBolt));
            poseStack.mulPose(Axis.XP.rotationDegrees(-5 * recoilFactor - 5 * sprintFactor + xRotationBolt));
            poseStack.mulPose(Axis.ZP.rotationDegrees(0 + zRotationBolt));

            // Moves to the bolt's pivot, given in sixteenths of a block as a base of (8, 5) plus
            // the per-bolt offsets. Both translations come before the Z rotation, so the bolt
            // turns about that point.
            poseStack.translate((8 + Guns.boltXOffsets.get(boltName)) / 16.0F, (5 + Guns.boltYOffsets.get(boltName)) / 16.0F, 0.0);

            poseStack.translate(-0.75 + 0.245 * aimFactor + 0.0 * sprintFactor,
                    -0.64 + 0.19 * aimFactor + 0.015 * sprintFactor + yOffsetBolt,
                    -0.75 - 0.1 * recoilFactor - 0.2 * aimFactor - 0.1 * sprintFactor + zOffsetBolt);

            // Bolt motion keyed to the bolt factor: it turns to -90 degrees over 0 to 1, slides
            // -0.1 on Z over 1 to 2, slides back over 2 to 3 and turns back over 3 to 4.
            // easeInCirc starts slowly; 0.5 gives about 0.134.
            float rotation = -90 * easeInCirc(minMax(boltFactor, 0, 1));
            float zOffset = (float) (-0.1 * easeInCirc(minMax(boltFactor - 1, 0, 1)));
            zOffset -= (float) (-0.1 * easeInCirc(minMax(boltFactor - 2, 0, 1)));
            rotation -= -90 * easeInCirc(minMax(boltFactor - 3, 0, 1));
            poseStack.mulPose(Axis.ZP.rotationDegrees(rotation));
            poseStack.translate(0, 0, zOffset);
            Minecraft.getInstance().getItemRenderer().render(stack, ItemDisplayContext.HEAD, false, poseStack,
                    bufferSource, packedLight, OverlayTexture.NO_OVERLAY, model);
            poseStack.popPose();
        }

        String safetyName = ArmorLayer.substringAfterLastDot(stack.getItem().getDescriptionId()) + "_safety";
        // The safety takes its offsets from the bolt's name, so it shares the bolt's pivot and
        // slide but never turns.
        if (Guns.safetys.get(safetyName) != null) {
            model = WoV.itemRenderer.getModel(new ItemStack(Guns.safetys.get(safetyName).get()), player.level(), player, 200);
            poseStack.pushPose();
            poseStack.scale(4.0f, 4.0f, 4.0f);
            poseStack.mulPose(Axis.YP.rotationDegrees(10 - 10 * aimFactor + 60 * sprintFactor + yRotationBolt));
            poseStack.mulPose(Axis.XP.rotationDegrees(-5 * recoilFactor - 5 * sprintFactor + xRotationBolt));
            poseStack.mulPose(Axis.ZP.rotationDegrees(0 + zRotationBolt));

            poseStack.translate((8 + Guns.boltXOffsets.get(boltName)) / 16.0F, (5 + Guns.boltYOffsets.get(boltName)) / 16.0F, 0.0);

            poseStack.translate(-0.75 + 0.245 * aimFactor + 0.0 * sprintFactor,
                    -0.64 + 0.19 * aimFactor + 0.015 * sprintFactor + yOffsetBolt,
                    -0.75 - 0.1 * recoilFactor - 0.2 * aimFactor - 0.1 * sprintFactor + zOffsetBolt);

            float zOffset = (float) (-0.1 * easeInCirc(minMax(boltFactor - 1, 0, 1)));
            zOffset -= (float) (-0.1 * easeInCirc(minMax(boltFactor - 2, 0, 1)));
            poseStack.translate(0, 0, zOffset);
            Minecraft.getInstance().getItemRenderer().render(stack, ItemDisplayContext.HEAD, false, poseStack,
                    bufferSource, packedLight, OverlayTexture.NO_OVERLAY, model);
            poseStack.popPose();
        }

        // This is the arm opposite to arm, the one holding the gun. It follows aim, sprint, recoil
        // and the body offsets from the bolt factor, but not the hand motion of the bolt.
        poseStack.pushPose();
        poseStack.scale(2.0f, 2.0f, 2.0f);
        poseStack.translate(0.25 * side - 0.2, -0.8, 0.0);

        poseStack.translate(0.05f + 0.47*aimFactor + 0.3*sprintFactor, 0.0f + 0.4*aimFactor + 0.2*sprintFactor + yOffsetBolt, 0.1f - 0.6f*aimFactor - 0.1*recoilFactor + zOffsetBolt);

        poseStack.mulPose(Axis.XP.rotationDegrees(80));

        poseStack.mulPose(Axis.ZP.rotationDegrees(30 - 50 * sprintFactor));

        // player must be a LocalPlayer here, or the cast throws.
        renderFirstPersonArm((LocalPlayer) player, arm.getOpposite(), poseStack, bufferSource, packedLight);
        poseStack.popPose();

        // The working hand follows the bolt. It moves -0.1 on Z over factor 0 to 1 and a further
        // -0.4 over 1 to 2, then takes back the 0.4 over 2 to 3 and the 0.1 over 4 to 5. At factor
        // 1.5 that gives -0.1 plus -0.4 times about 0.134, roughly -0.154.
        float zArmOffset = (float) (-0.4 * easeInCirc(minMax(boltFactor - 1, 0, 1)));
        zArmOffset += (float) (-0.1 * easeInCirc(minMax(boltFactor, 0, 1)));
        zArmOffset -= (float) (-0.4 * easeInCirc(minMax(boltFactor - 2, 0, 1)));
        zArmOffset -= (float) (-0.1 * easeInCirc(minMax(boltFactor - 4, 0, 1)));

        // The hand tilts -13 degrees on X over factor 0 to 1, undone over 3 to 4, and 15 degrees
        // on Z over 0 to 1, undone over 4 to 5.
        float xArmRotationOffset = -13 * easeOutSine((float) minMax(boltFactor, 0, 1));
        xArmRotationOffset -= -13 * easeOutSine((float) minMax(boltFactor-3, 0, 1));
        float zArmRotationOffset = 15 * easeOutSine((float) minMax(boltFactor, 0, 1));
        zArmRotationOffset -= 15 * easeOutSine((float) minMax(boltFactor-4, 0, 1));

        // Both curves read the reload clock; at its idle value of -0.5 they return 0, so the
        // reload terms below have no effect outside a reload.
        double reloadingArmFactor = customInterpolation(reloadingProgress);
        double pushingBulletsDownFactor = pushingBulletsInInterpolation(reloadingProgress);

        poseStack.pushPose();

        poseStack.scale(2.0f, 2.0f, 2.0f);
        poseStack.translate(-0.25 * side - 0.5 + 0.5*aimFactor, -0.7 + 0.4*aimFactor + yOffsetBolt, -0.1 - 0.45f*aimFactor + zOffsetBolt + zArmOffset);

        poseStack.translate(0, 0, -0.2f-0.1*recoilFactor);
        // At full reloadingArmFactor, which holds from clock 5 to 7, the hand shifts by (0.05,
        // 0.15, 0.75).
        poseStack.translate(0.05 * reloadingArmFactor, 0.15 * reloadingArmFactor, 0.75 * reloadingArmFactor);

        // The push curve adds up to -15 degrees of X tilt here and -10 degrees of yaw below, both
        // peaking at clock 5.75.
        poseStack.mulPose(Axis.XP.rotationDegrees((float) (90f - 5 * sprintFactor + xArmRotationOffset + -15 * pushingBulletsDownFactor)));

        poseStack.mulPose(Axis.ZP.rotationDegrees(-10 - 25 * sprintFactor + zArmRotationOffset));
        poseStack.mulPose(Axis.YP.rotationDegrees((float) (-10 * pushingBulletsDownFactor)));

        renderFirstPersonArm((LocalPlayer) player, arm, poseStack, bufferSource, packedLight);
        poseStack.popPose();

    }

    /**
     * Aim rises only while sprintProgress is 0; if the gun is still partly lowered from sprinting,
     * aimProgress falls instead until that finishes.
     */
    public static void updateAimProgress(Player player) {
        if (player.isUsingItem() && player.getUseItem().getItem() instanceof GunItem) {
            isAiming = true;
        } else {
            isAiming = false;
        }
        if (isAiming && sprintProgress <= 0.0f) {
            aimProgress += AIM_SPEED;
            if (aimProgress > 1.0f) {
                aimProgress = 1.0f;
            }
        } else {
            aimProgress -= AIM_SPEED;
            if (aimProgress < 0.0f) {
                aimProgress = 0.0f;
            }
        }
    }

    /**
     * Recoil plays as one rise and fall: isFiring clears itself on reaching 1, and the value then
     * drops back at the same speed.
     */
    public static void updateRecoilProgress(Player player) {
        if (isFiring) {
            recoilProgress += RECOIL_SPEED;
            if (recoilProgress > 1.0f) {
                recoilProgress = 1.0f;
                isFiring = false;
            }
        } else {
            recoilProgress -= RECOIL_SPEED;
            if (recoilProgress < 0.0f) {
                recoilProgress = 0.0f;
            }
        }

        // Nudges the camera on every call while recoil is above 0, by up to -0.05 degrees of pitch
        // and -0.02 of yaw, so the kick builds up over the 40 calls of rise and fall. In Minecraft
        // a lower pitch looks further up.
        player.setXRot((float) (player.getXRot() + -0.05 * easeOutSine(recoilProgress)));
        player.setYRot((float) (player.getYRot() + -0.02 * easeOutSine(recoilProgress)));

    }

    /**
     * Sprint lowering needs a gun in the main hand and no item in use, and it advances only while
     * aimProgress is 0, the mirror of the aim rule.
     */
    public static void updateSprintHideProgress(Player player) {
        if (player.isSprinting() && player.getMainHandItem().getItem() instanceof GunItem && !player.isUsingItem()) {
            isSprinting = true;
        } else {
            isSprinting = false;
        }

        if (isSprinting && aimProgress <= 0) {
            sprintProgress += sprintHideSpeed;
            if (sprintProgress > 1.0f) {
                sprintProgress = 1.0f;
                isSprinting = false;
            }
        } else {
            sprintProgress -= sprintHideSpeed;
            if (sprintProgress < 0.0f) {
                sprintProgress = 0.0f;
            }
        }
    }

    /**
     * Starts recoil and the firing bolt cycle together; while a bolt cycle is still under way it
     * returns false and changes nothing.
     */
    public static boolean triggerRecoil() {
        if (!isBoltAnimating) {
            isFiring = true;
            recoilProgress = 0.0f;
            isBoltAnimating = true;
            boltProgress = 0.0f;
            return true;
        }
        return false;
    }

    /**
     * Starts the reload only if none is running. reloadingProgress is not set here and begins from
     * the -0.5 it was left at.
     */
    public static boolean triggerReload() {
        if (!isReloading) {
            isReloading = true;
            reloadingBoltProgress = 0.0f;
            return true;
        }
        return false;
    }

    public static void renderFirstPersonArm(LocalPlayer pPlayer, HumanoidArm hand, PoseStack poseStack, MultiBufferSource buffer, int combinedLight) {
        Minecraft mc = Minecraft.getInstance();
        EntityRenderDispatcher renderManager = mc.getEntityRenderDispatcher();
        PlayerRenderer renderer = (PlayerRenderer) renderManager.<AbstractClientPlayer>getRenderer(pPlayer);
        RenderSystem.setShaderTexture(0, pPlayer.getSkin().texture());

        // When any armor slot holds a tunic, renderHand skips the skin's sleeve layer and the
        // tunic sleeve model drawn by tryRenderSleeve shows instead.
        boolean wearingTunic = false;

        for (ItemStack e : pPlayer.getArmorSlots()) {
            if (e.getItem() instanceof UniformTunic) {
                wearingTunic = true;
            }
        }

        if (hand == HumanoidArm.RIGHT) {
            tryRenderSleeve(pPlayer, poseStack, buffer, combinedLight, "right", hand);
            renderHand(renderer, poseStack, buffer, combinedLight, pPlayer, renderer.getModel().rightArm, renderer.getModel().rightSleeve, wearingTunic, HumanoidArm.RIGHT);
        } else {
            tryRenderSleeve(pPlayer, poseStack, buffer, combinedLight, "left", hand);
            renderHand(renderer, poseStack, buffer, combinedLight, pPlayer, renderer.getModel().leftArm, renderer.getModel().leftSleeve, wearingTunic, HumanoidArm.LEFT);
        }
    }

    /**
     * Puts the player model into a neutral pose, zeroes the arm's rotation and sets its pivot to x
     * plus or minus 5 and y 2, so only the caller's pose stack places the arm. The arm uses an
     * opaque render type and the sleeve layer a translucent one; a true renderSleeve leaves the
     * sleeve out.
     */
    private static void renderHand(PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferSource, int light, AbstractClientPlayer player,
                                   ModelPart modelPart, ModelPart sleeve, boolean renderSleeve, HumanoidArm arm) {
        PlayerModel<AbstractClientPlayer> playermodel = renderer.getModel();
        playermodel.attackTime = 0.0F;
        playermodel.crouching = false;
        playermodel.swimAmount = 0.0F;
        playermodel.setupAnim(player, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        modelPart.xRot = 0.0F;
        modelPart.yRot = 0.0F;
        modelPart.zRot = 0.0F;
        if (arm == HumanoidArm.RIGHT) {
            modelPart.x = -5;
        } else {
            modelPart.x = 5;
        }
        modelPart.y = 2;
        modelPart.z = 0.0F;
        ResourceLocation rl = player.getSkin().texture();
        modelPart.render(poseStack, bufferSource.getBuffer(RenderType.entitySolid(rl)), light, OverlayTexture.NO_OVERLAY);
        if (!renderSleeve) {
            sleeve.xRot = 0.0F;
            sleeve.render(poseStack, bufferSource.getBuffer(RenderType.entityTranslucent(rl)), light, OverlayTexture.NO_OVERLAY);
        }
    }

    /**
     * For each armor item that is a UniformTunic, looks up its sleeve model by key; a tunic whose
     * description id ends in .x gives the key x_left_sleeve for side left. The model is flipped
     * 180 degrees on Y and X, shifted into place and drawn with the tunic stack as the item.
     */
    private static void tryRenderSleeve(Player entity, PoseStack poseStack, MultiBufferSource buffer, int combinedLight, String side, HumanoidArm arm) {
        Iterable<ItemStack> armor = entity.getArmorSlots();

        for (ItemStack item : armor) {
            if (item.getItem() instanceof UniformTunic) {
                String itemName = ArmorLayer.substringAfterLastDot(item.getItem().getDescriptionId());

                BakedModel model = WoV.itemRenderer.getModel(new ItemStack(UniformRegistry.sleevesRegistry.get(itemName + "_" + side + "_sleeve").get()), entity.level(), entity, 200);

                poseStack.pushPose();

                poseStack.scale(1.0f, 1.0f, 1.0f);
                poseStack.mulPose(Axis.YP.rotationDegrees(180));
                poseStack.mulPose(Axis.XP.rotationDegrees(180));

                poseStack.translate(-0.5f, -1.48f, -0.95f);

                WoV.itemRenderer.render(item, ItemDisplayContext.HEAD, false, poseStack, buffer, combinedLight, OverlayTexture.NO_OVERLAY, model);
                poseStack.popPose();
            }
        }
    }

    /**
     * The reload clock drives every step here: rounds load on the push curve, the bolt value
     * pauses in phase 1, the two bolt sounds play once each, and all reload state resets once the
     * clock passes 13.1.
     */
    public static void updateReloadProgress(Player player) {
        if (isReloading) {
            reloadingProgress += RELOADING_SPEED;

            // Load the rounds once the hand is halfway through pushing them in
            ItemStack stack = player.getMainHandItem();
            if (pushingBulletsInInterpolation(reloadingProgress) >= 0.5 && !hasReloaded && stack.getItem() instanceof GunItem) {
                ((GunItem) stack.getItem()).reload(player.getMainHandItem());
                // The push factor first reaches 0.5 at reloadingProgress 4.875 and stays above it
                // until 6.125. This flag limits the reload to one call per cycle until the end of
                // the reload clears it. This runs whether or not the arms are drawn.
                hasReloaded = true;
            }

            // The end check sits inside the phase test, which holds in phase 2 when the clock
            // passes 13.1. Resetting hasReloaded there lets the next reload load rounds again.
            if (reloadingPhase == 0 || reloadingPhase == 2) {
                reloadingBoltProgress += RELOADING_SPEED;

                if (reloadingProgress > 13.1f) {
                    reloadingBoltProgress = -0.5f;
                    reloadingPhase = 0;
                    reloadingProgress = -0.5f;
                    isReloading = false;

                    playedReloadBoltOpenSound = false;
                    playedReloadBoltCloseSound = false;
                    hasReloaded = false;
                }
            }

            // && binds tighter than ||, so this reads as clock >= 2.5 in phase 0 or clock >= 10.1
            // in phase 1; phase 2 is the last phase.
            if (reloadingProgress >= 2.5f && reloadingPhase == 0 ||
                    reloadingProgress >= 10.1f && reloadingPhase == 1) {
                reloadingPhase += 1;
            }

            String name = ArmorLayer.substringAfterLastDot(player.getMainHandItem().getItem().getDescriptionId());

            // The open sound plays when the bolt value is between 1 and 2, which it reaches about
            // 50 calls into the reload. The close sound is timed by the clock at 12, late in phase
            // 2.
            if (reloadingBoltProgress >= 1.0f && !playedReloadBoltOpenSound && reloadingBoltProgress <= 2.0f) {
                playedReloadBoltOpenSound = true;
                String openName = "bolt_open_" + name;
                // A gun-specific sound registered as bolt_open_ plus the gun name is used when
                // present, otherwise the shared BOLT_OPEN. playLocalSound plays it on this client
                // only.
                if (ModSounds.gunSounds.get(openName) != null) {
                    player.level().playLocalSound(player.blockPosition(), ModSounds.gunSounds.get(openName).get(), SoundSource.HOSTILE, 1, 1, true);
                } else {
                    player.level().playLocalSound(player.blockPosition(), ModSounds.BOLT_OPEN.get(), SoundSource.HOSTILE, 1, 1, true);
                }
            }

            if (reloadingProgress >= 12.0f && !playedReloadBoltCloseSound) {
                playedReloadBoltCloseSound = true;
                String closeName = "bolt_close_" + name;
                if (ModSounds.gunSounds.get(closeName) != null) {
                    player.level().playLocalSound(player.blockPosition(), ModSounds.gunSounds.get(closeName).get(), SoundSource.HOSTILE, 1, 1, true);
                } else {
                    player.level().playLocalSound(player.blockPosition(), ModSounds.BOLT_CLOSE.get(), SoundSource.HOSTILE, 1, 1, true);
                }
            }

        } else {
            // Keeps the reload's share of the bolt factor at -0.5 while no reload runs.
            reloadingBoltProgress = -0.5f;

        }
    }

    /**
     * Advances the firing bolt cycle. On passing 5.1 it clamps, stops and clears the sound flags,
     * and the next call parks the value at -0.5.
     */
    public static void updateBoltProgress(Player player) {
        if (isBoltAnimating) {
            boltProgress += BOLT_SPEED;
            if (boltProgress > 5.1f) {
                boltProgress = 5.1f;
                isBoltAnimating = false;
                playedBoltOpenSound = false;
                playedBoltCloseSound = false;
            }

            String name = ArmorLayer.substringAfterLastDot(player.getMainHandItem().getItem().getDescriptionId());

            // The upper bounds stop a sound from replaying on the final call, after the flags were
            // cleared above.
            if (boltProgress >= 1.0f && !playedBoltOpenSound && boltProgress <= 2.0f) {
                playedBoltOpenSound = true;
                String openName = "bolt_open_" + name;
                if (ModSounds.gunSounds.get(openName) != null) {
                    player.level().playLocalSound(player.blockPosition(), ModSounds.gunSounds.get(openName).get(), SoundSource.HOSTILE, 1, 1, true);
                } else {
                    player.level().playLocalSound(player.blockPosition(), ModSounds.BOLT_OPEN.get(), SoundSource.HOSTILE, 1, 1, true);
                }
            }

            if (boltProgress >= 2.0f && !playedBoltCloseSound && boltProgress <= 3.0f) {
                playedBoltCloseSound = true;
                String closeName = "bolt_close_" + name;
                if (ModSounds.gunSounds.get(closeName) != null) {
                    player.level().playLocalSound(player.blockPosition(), ModSounds.gunSounds.get(closeName).get(), SoundSource.HOSTILE, 1, 1, true);
                } else {
                    player.level().playLocalSound(player.blockPosition(), ModSounds.BOLT_CLOSE.get(), SoundSource.HOSTILE, 1, 1, true);
                }
            }

        } else {
            boltProgress = -0.5f;
        }
    }

    // Piecewise linear curve moving the reloading arm out and back over the reload
    public static double customInterpolation(double value) {
        // Interpolates linearly between neighbouring points: 0 until 2.5, rising to 1 at 5,
        // holding until 7 and back to 0 at 10. Values outside 0 to 13 also give 0. For example
        // 3.75 gives 0 + 1.25 / 2.5 = 0.5.
        double[] xValues = {0.0, 2.5, 5.0, 7.0, 10.0, 13.0};
        double[] yValues = {0.0, 0.0, 1.0, 1.0, 0.0, 0.0};
        for (int i = 1; i < xValues.length; i++) {
            if (value >= xValues[i - 1] && value <= xValues[i]) {
                double x0 = xValues[i - 1];
                double x1 = xValues[i];
                double y0 = yValues[i - 1];
                double y1 = yValues[i];
                return y0 + (value - x0) * (y1 - y0) / (x1 - x0);
            }
        }
        return 0.0;
    }

    /**
     * For x from 0 to 1 this rises from 0 to 1, fastest at the start; 0.5 gives about 0.707.
     */
    private static float easeOutSine(float x) {
        return (float) Math.sin((x * Math.PI) / 2);
    }

    private static float easeOutCubic(float x) {
        return (float) (1 - Math.pow(1 - x, 3));
    }

    /**
     * Defined only for x from -1 to 1, since beyond that sqrt gives NaN; every call here passes a
     * minMax result in 0 to 1.
     */
    private static float easeInCirc(double x) {
        return (float) (1 - Math.sqrt(1 - Math.pow(x, 2)));
    }

    /**
     * Clamps num into the range min to max; a NaN num fails both comparisons and comes back as
     * min.
     */
    private static double minMax(double num, double min, double max) {
        if (num > min && num < max) {
            return num;
        }
        if (num >= max) {
            return max;
        }
        return min;
    }

    // Piecewise linear curve for the thumb pushing rounds into the magazine
    public static double pushingBulletsInInterpolation(double value) {
        // Rises from 0 at 4 to 1 at 5.75 and falls back to 0 at 6.5, and is 0 elsewhere. For
        // example 6.125 gives 1 - 0.375 / 0.75 = 0.5.
        double[] xValues = {4.0, 5.75, 6.5};
        double[] yValues = {0.0, 1.0, 0.0};
        for (int i = 1; i < xValues.length; i++) {
            if (value >= xValues[i - 1] && value <= xValues[i]) {
                double x0 = xValues[i - 1];
                double x1 = xValues[i];
                double y0 = yValues[i - 1];
                double y1 = yValues[i];
                return y0 + (value - x0) * (y1 - y0) / (x1 - x0);
            }
        }
        return 0.0;
    }
}
