// Stand-in of Minecraft 1.21: a humanoid's parts set in the resting pose (no walking or swinging animation is rebuilt).
package net.minecraft.client.model;

import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> extends EntityModel<T> {
    public final ModelPart head = new ModelPart("head");
    public final ModelPart hat = new ModelPart("hat");
    public final ModelPart body = new ModelPart("body");
    public final ModelPart rightArm = new ModelPart("rightArm");
    public final ModelPart leftArm = new ModelPart("leftArm");
    public final ModelPart rightLeg = new ModelPart("rightLeg");
    public final ModelPart leftLeg = new ModelPart("leftLeg");
    public boolean crouching;
    public float swimAmount;

    public List<ModelPart> parts() {
        return List.of(head, hat, body, rightArm, leftArm, rightLeg, leftLeg);
    }

    @Override
    public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // the resting pose, set anew each frame over whatever the parts held before
        for (ModelPart part : List.of(body, rightArm, leftArm, rightLeg, leftLeg)) {
            part.xRot = part.yRot = part.zRot = 0;
        }
        // The hat keeps whatever rotation it had; Minecraft copies the head's pose onto it at the
        // end of setupAnim.
        head.xRot = (float) Math.toRadians(headPitch);
        head.yRot = (float) Math.toRadians(netHeadYaw);
    }

    @Override
    public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
        for (ModelPart part : parts()) {
            part.render(poseStack, buffer, packedLight, packedOverlay, color);
        }
    }
}
