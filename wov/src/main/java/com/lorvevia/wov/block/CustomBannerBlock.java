/*
 * A plain Block under its own type; the given properties pass straight to super.
 */
package com.lorvevia.wov.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CustomBannerBlock extends Block {
    public CustomBannerBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
