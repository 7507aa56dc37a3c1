/*
 * Acts as a plain Block; the given properties go straight to the parent constructor.
 */
package com.lorvevia.wov.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class RubbleBlock extends Block {
    public RubbleBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
