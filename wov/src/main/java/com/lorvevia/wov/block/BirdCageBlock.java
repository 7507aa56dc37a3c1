/*
 * A Block subclass whose only member hands its properties to Block's constructor.
 */
package com.lorvevia.wov.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BirdCageBlock extends Block {
    public BirdCageBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
