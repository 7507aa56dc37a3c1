// Stand-in of Minecraft 1.21: an item model's display transforms.
package net.minecraft.client.renderer.block.model;

public class ItemTransforms {
    public static final ItemTransforms NO_TRANSFORMS = new ItemTransforms();
    public final ItemTransform firstPersonRightHand = new ItemTransform();
}
