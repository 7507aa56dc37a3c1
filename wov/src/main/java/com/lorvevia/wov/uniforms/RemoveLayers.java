/*
 * Hides parts of the player model's outer skin layers on the client while uniform pieces are worn.
 * It does this from the event fired just before a player is drawn.
 */
package com.lorvevia.wov.uniforms;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribing only on the client side lets the static handler run without an instance, and keeps
 * renderer types off the server.
 */
@Mod.EventBusSubscriber(modid = "wov", value = Dist.CLIENT)
public class RemoveLayers {

    /**
     * For each uniform item worn in an armor slot, hides the matching outer skin layers on the
     * player model before drawing.
     */
    @SubscribeEvent
    public static void renderPlayer(RenderPlayerEvent.Pre event) {
        Player player = event.getEntity();

        // Each armor slot is checked on its own, so wearing several uniform pieces hides all of
        // their layers in the same frame.
        for (ItemStack item : player.getArmorSlots()){
            if (item.getItem() instanceof UniformHelmet){
                event.getRenderer().getModel().hat.visible = false;
            }
            // A tunic covers the torso and both arms, so all three outer layers there are hidden.
            if (item.getItem() instanceof UniformTunic){
                event.getRenderer().getModel().leftSleeve.visible = false;
                event.getRenderer().getModel().jacket.visible = false;
                event.getRenderer().getModel().rightSleeve.visible = false;
            }
            if (item.getItem() instanceof UniformTrousers){
                event.getRenderer().getModel().leftPants.visible = false;
                event.getRenderer().getModel().rightPants.visible = false;
            }
            // Boots hide the same pants layers as trousers.
            if (item.getItem() instanceof UniformBoot){
                event.getRenderer().getModel().leftPants.visible = false;
                event.getRenderer().getModel().rightPants.visible = false;
            }
        }
    }
}
