// Stand-in of Minecraft 1.21: a stack of transforms (JOML matrices).
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>();

    public PoseStack() {
        poses.push(new Pose(new Matrix4f()));
    }

    public void pushPose() {
        poses.push(new Pose(new Matrix4f(last().pose())));
    }

    public void popPose() {
        poses.pop();
    }

    public Pose last() {
        return poses.peek();
    }

    public boolean clear() {
        return poses.size() == 1;
    }

    public void translate(double x, double y, double z) {
        translate((float) x, (float) y, (float) z);
    }

    public void translate(float x, float y, float z) {
        last().pose().translate(x, y, z);
    }

    public void scale(float x, float y, float z) {
        last().pose().scale(x, y, z);
    }

    public void mulPose(Quaternionf rotation) {
        last().pose().rotate(rotation);
    }

    /**
     * Where the origin of the current transform lands, as the host prints it.
     */
    @Override
    public String toString() {
        Vector3f at = last().pose().getTranslation(new Vector3f());
        return String.format("(%.3f, %.3f, %.3f)", at.x, at.y, at.z);
    }

    /**
     * Minecraft's Pose also holds a normal matrix that scale and mulPose update; this record holds
     * only the pose matrix.
     */
    public record Pose(Matrix4f pose) {
    }
}
