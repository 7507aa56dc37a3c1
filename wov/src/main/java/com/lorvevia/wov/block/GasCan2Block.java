/*
 * Behaves as a plain Block; its one constructor passes the given properties to super.
 */
package com.lorvevia.wov.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class GasCan2Block extends Block {
    public GasCan2Block(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
