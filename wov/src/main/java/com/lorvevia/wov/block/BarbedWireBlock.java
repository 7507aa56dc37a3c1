/*
 * Overrides nothing, so it acts as a plain Block built from the given properties.
 */
package com.lorvevia.wov.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BarbedWireBlock extends Block {
    public BarbedWireBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
