// Stand-in of Minecraft 1.21: what holds blocks.
package net.minecraft.world.level;

public interface BlockGetter {
}
