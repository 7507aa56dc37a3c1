// Stand-in of Minecraft 1.21: the baked entity models.
package net.minecraft.client.model.geom;

public class EntityModelSet {
}
