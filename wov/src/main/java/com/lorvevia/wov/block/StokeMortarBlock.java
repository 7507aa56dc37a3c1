/*
 * A plain Block under its own name, passing the given properties to Block's constructor.
 */
package com.lorvevia.wov.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class StokeMortarBlock extends Block {
    public StokeMortarBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
