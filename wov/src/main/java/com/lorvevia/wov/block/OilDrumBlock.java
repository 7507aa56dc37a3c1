/*
 * A thin Block subclass whose constructor only passes the given properties to super.
 */
package com.lorvevia.wov.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class OilDrumBlock extends Block {
    public OilDrumBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
