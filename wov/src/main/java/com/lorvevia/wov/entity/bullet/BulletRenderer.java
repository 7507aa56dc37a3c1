package com.lorvevia.wov.entity.bullet;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws each bullet with a BulletModel baked from its own layer definition. The pose is scaled by
 * two, turned by the entity's pitch, yaw and stored roll, turned a further 90 degrees about X,
 * shifted, and then rendered with one fixed texture.
 */
public class BulletRenderer extends EntityRenderer<Bullet> {
    public static final ResourceLocation TEXTURE =
            ResourceLocation.fromNamespaceAndPath("wov", "textures/entity/bullet.png");
    private final BulletModel model;

    public BulletRenderer(EntityRendererProvider.Context ctx) {
        super(ctx);
        // The model is baked once per renderer from createBodyLayer, not looked up from the
        // context's model set.
        this.model = new BulletModel<>(BulletModel.createBodyLayer().bakeRoot());
    }

    @Override
    public ResourceLocation getTextureLocation(Bullet bullet) {
        return TEXTURE;
    }

    @Override
    public void render(Bullet bullet, float entityYaw, float partialTicks,
                       PoseStack poseStack, MultiBufferSource multiBufferSource, int light) {
        // Pairs with popPose so these transforms don't leak into later entities sharing the stack.
        poseStack.pushPose();

        poseStack.clear();

        // Scale transformations
        poseStack.scale(2.0f, 2.0f, 2.0f);

        // Set pitch (up and down)
        poseStack.mulPose(Axis.XN.rotationDegrees(bullet.getXRot()));

        // Set yaw (left and right)
        poseStack.mulPose(Axis.YN.rotationDegrees(bullet.getYRot()));

        // Set Z rotation (roll)
        poseStack.mulPose(Axis.ZN.rotationDegrees(bullet.zRot));
        // Multiplied in after the roll, so it turns the model within its own axes before the
        // pitch, yaw and roll are applied.
        poseStack.mulPose(Axis.XN.rotationDegrees(90));

        // Runs after the scale, so the -1.38 offset moves 2.76 blocks in world units.
        poseStack.translate(0.0f, -1.38f, 0.02f);

        // Render the model
        VertexConsumer vertexConsumer = multiBufferSource.getBuffer(this.model.renderType(TEXTURE));
        // The color -1 sets every ARGB bit, which is opaque white and leaves the texture untinted.
        model.renderToBuffer(poseStack, vertexConsumer, light, OverlayTexture.NO_OVERLAY, -1);

        poseStack.popPose();
    }
}
