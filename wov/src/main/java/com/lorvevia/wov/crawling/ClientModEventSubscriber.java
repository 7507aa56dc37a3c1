/*
 * Keeps a client-side crawl toggle for the local player, flipped by a rebindable key and applied
 * as the swimming pose. One static flag, isCrawling, is shared by every handler: the key handler
 * flips it and sets the pose at once. The end-of-tick handler reapplies the pose each tick, or
 * clears the flag while the player is gliding. The two render-time hooks bend the player model's
 * parts whenever the flag is set.
 */
package com.lorvevia.wov.crawling;

import com.lorvevia.wov.items.KeyPresses;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "wov", value = Dist.CLIENT)
public class ClientModEventSubscriber {
    /**
     * The crawl mapping KeyPresses registers, so it is listed in the controls screen and players
     * can rebind it.
     */
    private static final KeyMapping CRAWL_KEY = KeyPresses.CRAWL;

    /**
     * Starts false and affects only Minecraft.getInstance().player, so other players' poses and
     * models are left alone.
     */
    private static boolean isCrawling = false;

    @SubscribeEvent
    public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
        event.register(CRAWL_KEY);
        // Registers this class's static handlers on the Forge event bus so the input, tick and
        // render handlers receive events.
        MinecraftForge.EVENT_BUS.register(ClientModEventSubscriber.class);
    }

    @SubscribeEvent
    public static void onKeyInput(InputEvent.Key event) {
        // consumeClick yields true once per queued press, so each press flips the flag exactly
        // once.
        if (CRAWL_KEY.consumeClick()) {
            isCrawling = !isCrawling;
            // Applies the pose right away instead of waiting for the next tick handler.
            toggleCrawl();
        }
    }

    private static void toggleCrawl() {
        Minecraft mc = Minecraft.getInstance();

        // The player is null with no world loaded; the flag still flips then, and the tick handler
        // applies it once a player exists.
        if (mc.player != null) {
            if (isCrawling) {
                mc.player.setPose(Pose.SWIMMING);
            } else {
                mc.player.setPose(Pose.STANDING);
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // The END phase runs after the player's own tick logic, so this pose replaces whatever
        // pose that logic chose.
        if (event.phase == TickEvent.Phase.END && isCrawling) {
            // This event fires for every player the client ticks, so only the local one is forced.
            if (event.player.equals(Minecraft.getInstance().player)) {
                // Gliding cancels the crawl and clears the flag, so the next key press starts
                // crawling again rather than stopping it.
                if (!event.player.isFallFlying()) {
                    event.player.setPose(Pose.SWIMMING);
                } else {
                    isCrawling = false;
                    event.player.setPose(Pose.STANDING);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onRenderPlayer(RenderPlayerEvent.Pre event) {
        if (isCrawling && event.getEntity().equals(Minecraft.getInstance().player)) {
            applyCrawlingPose(event.getRenderer().getModel());
        }
    }

    /**
     * Called by PlayerModelMixin at the end of setupAnim, which sets every part's rotation after
     * the pre-render event, so the bent parts are drawn.
     */
    public static void onSetupAnim(LivingEntity entity, PlayerModel<?> model) {
        if (isCrawling && entity.equals(Minecraft.getInstance().player)) {
            // Unchecked cast; only the model's part fields are used, and those don't depend on the
            // type argument.
            applyCrawlingPose((PlayerModel<AbstractClientPlayer>) model);
        }
    }

    /**
     * Angles are written in degrees and converted because ModelPart rotations are radians; a body
     * xRot of 90 lays the torso flat, and each arm and leg pair takes opposite yRot signs, for
     * example -10 and 10, so the limbs mirror each other.
     */
    private static void applyCrawlingPose(PlayerModel<AbstractClientPlayer> model) {
        model.body.xRot = (float) Math.toRadians(90);
        model.head.xRot = (float) Math.toRadians(15);

        model.rightArm.xRot = (float) Math.toRadians(-30);
        model.rightArm.yRot = (float) Math.toRadians(-10);
        model.leftArm.xRot = (float) Math.toRadians(-30);
        model.leftArm.yRot = (float) Math.toRadians(10);

        model.rightLeg.xRot = (float) Math.toRadians(-45);
        model.rightLeg.yRot = (float) Math.toRadians(5);
        model.leftLeg.xRot = (float) Math.toRadians(-45);
        model.leftLeg.yRot = (float) Math.toRadians(-5);
    }
}
