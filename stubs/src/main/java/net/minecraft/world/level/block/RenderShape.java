// Stand-in of Minecraft 1.21.
package net.minecraft.world.level.block;

public enum RenderShape {
    MODEL
}
