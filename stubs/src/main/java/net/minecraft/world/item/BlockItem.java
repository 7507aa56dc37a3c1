// Stand-in of Minecraft 1.21: the item of a block.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
    public BlockItem(Block block, Properties properties) {
        super(properties);
        Block.ITEM_BY_BLOCK.put(block, this);
    }
}
