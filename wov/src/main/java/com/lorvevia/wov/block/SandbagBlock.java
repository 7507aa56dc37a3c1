/*
 * Keeps every Block behaviour as it is; only the supplied properties are handed up.
 */
package com.lorvevia.wov.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SandbagBlock extends Block {
    public SandbagBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
