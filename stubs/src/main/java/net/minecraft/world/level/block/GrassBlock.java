// Stand-in of Minecraft 1.21: a grass block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class GrassBlock extends Block {
    public GrassBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
