/*
 * Registers a client-only listener on the Forge event bus that runs after each player render; its
 * handler body is empty, so the event currently has no effect.
 */
package com.lorvevia.wov.items.pose;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "wov", value = Dist.CLIENT)
public class PlayerModelHandler {

    @SubscribeEvent
    public static void onRenderPlayer(RenderPlayerEvent.Post event) {
    }

}
