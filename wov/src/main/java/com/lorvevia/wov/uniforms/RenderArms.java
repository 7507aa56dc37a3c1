/*
 * Client-only subscriber on the Forge game bus whose static renderArms handler receives each
 * RenderPlayerEvent.
 */
package com.lorvevia.wov.uniforms;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "wov", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class RenderArms {

    private static RenderArms instance;

    /**
     * Builds one shared instance on the first call and returns that same object on every later
     * call.
     */
    public static RenderArms get() {
        if (instance == null) {
            instance = new RenderArms();
        }
        return instance;
    }

    @SubscribeEvent
    public static void renderArms(RenderPlayerEvent event) {

    }

}
