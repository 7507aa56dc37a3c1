/*
 * A client model for a bullet. createBodyLayer defines one part named bullet, the constructor
 * picks that part out of the baked root, and renderToBuffer draws that part alone.
 */
package com.lorvevia.wov.entity.bullet;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.Entity;

public class BulletModel<T extends Entity> extends EntityModel<T> {
    private final ModelPart bullet;

    public BulletModel(ModelPart root) {
        // The name must match the one in createBodyLayer, or the child lookup fails.
        this.bullet = root.getChild("bullet");
    }

    // One small box, one pixel thick and three long
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.getRoot();
        // The box spans -0.5 to 0.5 on x and y and -1.5 to 1.5 on z, so it is centred on the
        // part's origin.
        partdefinition.addOrReplaceChild("bullet", CubeListBuilder.create().texOffs(0, 0)
                .addBox(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F), PartPose.ZERO);
        return LayerDefinition.create(meshdefinition, 16, 16);
    }

    @Override
    public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    @Override
    public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int color) {
        bullet.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
    }
}
