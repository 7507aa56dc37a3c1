/*
 * Client-only Forge listeners that drive the first-person rifle view through RiflePose. On each
 * hand render, the local player's stack for that hand, the configured main arm, and the event's
 * pose stack, buffers, light and partial tick are handed to RiflePose for drawing. On each render
 * tick, while a local player exists, RiflePose advances aim, recoil, sprint-hide, bolt and reload
 * progress in that order. A lazily created shared instance is also exposed, though both handlers
 * are static.
 */
package com.lorvevia.wov.items.pose;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "wov", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class Renderer {
        private static Renderer instance;

        /**
         * The instance is made on the first call and reused after that.
         */
        public static Renderer get() {
            if (instance == null) {
                instance = new Renderer();
            }
            return instance;
        }


    @SubscribeEvent
    public static void onRenderOverlay(RenderHandEvent event) {

        LocalPlayer player = Minecraft.getInstance().player;
        // The configured main arm, not the event's hand, decides which side the arms are posed
        // for.
        HumanoidArm arm = Minecraft.getInstance().options.mainHand().get();

        // event.getHand() selects the main or off hand, so each call renders with that hand's
        // stack.
        ItemStack itemStack = player.getItemInHand(event.getHand());
        RiflePose.renderFirstPersonArms(player, arm, itemStack, event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), event.getPartialTick());
    }

    // Advances every rifle animation once per render tick.
    @SubscribeEvent
    public static void onRenderArm(TickEvent.RenderTickEvent event) {
        Player player = Minecraft.getInstance().player;
        // There is no local player in menus, so all updates are skipped until a world is loaded.
        if (player != null) {
            RiflePose.updateAimProgress(player);
            RiflePose.updateRecoilProgress(player);
            RiflePose.updateSprintHideProgress(player);
            RiflePose.updateBoltProgress(player);
            RiflePose.updateReloadProgress(player);
        }
    }
}
