/*
 * Keeps Block's behaviour unchanged; only the supplied properties are passed up to the parent.
 */
package com.lorvevia.wov.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class GraveStoneBlock extends Block {
    public GraveStoneBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
