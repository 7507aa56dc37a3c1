// Stand-in of Minecraft 1.21: finds block entity renderers.
package net.minecraft.client.renderer.blockentity;

public class BlockEntityRenderDispatcher {
}
