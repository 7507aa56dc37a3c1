// Stand-in of Minecraft 1.21: a menu.
package net.minecraft.world.inventory;

public abstract class AbstractContainerMenu {
}
