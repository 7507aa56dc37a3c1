/*
 * Draws a BulletCasing with its own baked model at double size, turning it by the entity's X, Y
 * and Z rotations and then a fixed quarter turn and offset. Every casing uses the same texture.
 */
package com.lorvevia.wov.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class BulletCasingRenderer extends EntityRenderer<BulletCasing> {


    public static final ResourceLocation TEXTURE = new ResourceLocation("wov", "textures/entity/bullet_casing.png");
    private final BulletCasingModel model;

    /**
     * Protected, so only this package or subclasses can create it; the model comes from
     * BulletCasingModel's own layer definition, not from the context.
     */
    protected BulletCasingRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.model = new BulletCasingModel(BulletCasingModel.createBodyLayer().bakeRoot());
    }

    @Override
    public ResourceLocation getTextureLocation(BulletCasing bulletCasing) {
        return TEXTURE;
    }

    @Override
    public void render(BulletCasing bulletCasing, float yaw, float partialTicks, PoseStack matrices, MultiBufferSource buffer, int packedLight) {
        matrices.pushPose();
        matrices.scale(2.0F, 2.0F, 2.0F); // Масштабируем модель в 2 раза
        // Pose operations apply to vertices last-to-first: translate, the fixed 90°, then Z, Y, X,
        // then scale.
        matrices.mulPose(Axis.XN.rotationDegrees(bulletCasing.getXRot())); // Поворот по оси X
        matrices.mulPose(Axis.YN.rotationDegrees(bulletCasing.getYRot())); // Поворот по оси Y
        matrices.mulPose(Axis.ZN.rotationDegrees(bulletCasing.getZRot()));
        matrices.mulPose(Axis.XN.rotationDegrees(90)); // Поворот на 90 градусов вокруг оси X
        // Applied in the scaled, rotated frame, so its length is doubled in world units.
        matrices.translate(0.0F, -1.38F, 0.02F);

        VertexConsumer vertexconsumer = buffer.getBuffer(this.model.renderType(TEXTURE));
        // White with full alpha leaves the texture untinted.
        model.renderToBuffer(matrices, vertexconsumer, packedLight, OverlayTexture.NO_OVERLAY, 1.0F, 1.0F, 1.0F, 1.0F);

        matrices.popPose(); // Восстановление состояния матрицы
    }



}
