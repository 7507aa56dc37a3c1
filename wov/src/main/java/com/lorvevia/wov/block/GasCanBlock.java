/*
 * A Block subtype that overrides nothing and forwards its properties to Block's constructor.
 */
package com.lorvevia.wov.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class GasCanBlock extends Block {
    public GasCanBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
