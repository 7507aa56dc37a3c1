/*
 * Adds nothing to Block; its constructor only passes the given properties on to it.
 */
package com.lorvevia.wov.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class AmmoCrateBlock extends Block {
    public AmmoCrateBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
