// Stand-in of Minecraft 1.21: draws items; drawing records the model's item and where it lands.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import host.game.Game;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemRenderer {
    public BakedModel getModel(ItemStack stack, Level level, LivingEntity entity, int seed) {
        // Level, entity and seed are ignored here; Minecraft uses them to resolve the item model's
        // overrides.
        return new BakedModel(stack.getItem());
    }

    public void render(ItemStack stack, ItemDisplayContext context, boolean leftHand, PoseStack poseStack, MultiBufferSource buffer,
                       int packedLight, int packedOverlay, BakedModel model) {
        Game.draw("item " + model.item() + " at " + poseStack);
    }
}
