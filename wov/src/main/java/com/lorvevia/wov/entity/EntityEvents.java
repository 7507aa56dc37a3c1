/*
 * On the client only, binds the bullet entity type to the renderer that draws it.
 */
package com.lorvevia.wov.entity;

import com.lorvevia.wov.entity.bullet.BulletRenderer;

import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "wov", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class EntityEvents {
    @SubscribeEvent
    public static void registerRenderers(final EntityRenderersEvent.RegisterRenderers event) {
        // BulletRenderer::new matches the provider shape, taking the renderer context; the
        // registry object must already be filled when this event fires.
        event.registerEntityRenderer(EntityInit.BULLET.get(), BulletRenderer::new);
    }
}
