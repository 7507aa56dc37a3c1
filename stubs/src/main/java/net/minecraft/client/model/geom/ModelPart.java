// Stand-in of Minecraft 1.21: a model part; drawing it records its name, buffer, where it lands and its colour.
package net.minecraft.client.model.geom;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import host.game.Game;

public final class ModelPart {
    public float x;
    public float y;
    public float z;
    public float xRot;
    public float yRot;
    public float zRot;
    public boolean visible = true;
    public final String name;
    private final Map<String, ModelPart> children;

    public ModelPart(String name, Map<String, ModelPart> children) {
        this.name = name;
        this.children = children;
    }

    public ModelPart(String name) {
        this(name, new LinkedHashMap<>());
    }

    public ModelPart getChild(String name) {
        // A missing child gives null in this stub; Minecraft throws NoSuchElementException.
        return children.get(name);
    }

    public void render(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay) {
        render(poseStack, buffer, packedLight, packedOverlay, -1);
    }

    public void render(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
        if (visible) {
            poseStack.pushPose();
            poseStack.translate(x / 16.0F, y / 16.0F, z / 16.0F);
            poseStack.mulPose(Axis.ZP.rotation(zRot));
            poseStack.mulPose(Axis.YP.rotation(yRot));
            poseStack.mulPose(Axis.XP.rotation(xRot));
            Game.draw("part " + name + " " + buffer + " at " + poseStack + String.format(" colour %08X", color));
            for (ModelPart child : children.values()) {
                child.render(poseStack, buffer, packedLight, packedOverlay, color);
            }
            poseStack.popPose();
        }
    }

    @Override
    public String toString() {
        return String.format("%s rot (%.1f, %.1f, %.1f)%s", name, Math.toDegrees(xRot), Math.toDegrees(yRot), Math.toDegrees(zRot), visible ? "" : " hidden");
    }
}
