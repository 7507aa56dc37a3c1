/*
 * Adds no state or methods to Block and only forwards its properties to super.
 */
package com.lorvevia.wov.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SandBagFullBlock extends Block {
    public SandBagFullBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
