package com.lorvevia.wov.items;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public class GunItemRenderer extends BlockEntityWithoutLevelRenderer {
    private static GunItemRenderer instance;
    private final Minecraft minecraft;

    /**
     * The client instance is captured once here and reused for every render call.
     */
    public GunItemRenderer(BlockEntityRenderDispatcher dispatcher, EntityModelSet modelSet) {
        super(dispatcher, modelSet);
        System.out.println("Gun Item Renderer");
        this.minecraft = Minecraft.getInstance();
    }

    @Override
    public void renderByItem(ItemStack itemStack, ItemDisplayContext itemDisplayContext, PoseStack poseStack, MultiBufferSource multiBufferSource, int light, int overlay) {
        // Check if the item being rendered is a GunItem
        System.out.println("Try render by item");
        if (itemStack.getItem() instanceof GunItem) {
            // Save current pose state
            poseStack.pushPose();

            // Adjust scale and transformation if needed
            poseStack.scale(4.0f, 4.0f, 4.0f);

            // Get the baked model for the GunItem
            BakedModel model = minecraft.getItemRenderer().getModel(itemStack, null, null, 0);

            // Render the item using the default renderer
            minecraft.getItemRenderer().render(itemStack, ItemDisplayContext.NONE, false, poseStack, multiBufferSource, light, overlay, model);

            // Restore the pose state
            poseStack.popPose();
        } else {
            // Fallback to default rendering for other items
            super.renderByItem(itemStack, itemDisplayContext, poseStack, multiBufferSource, light, overlay);
        }
    }

    /**
     * Built lazily on the first call, using the client's dispatcher and entity models, so call
     * only once those exist.
     */
    public static GunItemRenderer getInstance() {
        if (instance == null) {
            instance = new GunItemRenderer(
                Minecraft.getInstance().getBlockEntityRenderDispatcher(),
                Minecraft.getInstance().getEntityModels()
            );
        }
        return instance;
    }
}
