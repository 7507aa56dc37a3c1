// Stand-in of Minecraft 1.21: one display transform.
package net.minecraft.client.renderer.block.model;

import org.joml.Vector3f;

public class ItemTransform {
    public final Vector3f translation = new Vector3f();
}
