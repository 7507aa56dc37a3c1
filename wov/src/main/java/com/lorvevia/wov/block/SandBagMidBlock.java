/*
 * A Block subtype with nothing overridden; its constructor passes the properties straight through.
 */
package com.lorvevia.wov.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SandBagMidBlock extends Block {
    public SandBagMidBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
