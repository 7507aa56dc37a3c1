// Stand-in of Minecraft 1.21: the vanilla items used here.
package net.minecraft.world.item;

public class Items {
    public static final Item AIR = new Item(new Item.Properties());
    public static final Item DIRT = new Item(new Item.Properties());
}
