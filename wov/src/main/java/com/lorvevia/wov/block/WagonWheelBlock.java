/*
 * Overrides nothing from Block; the constructor simply hands the properties to its parent.
 */
package com.lorvevia.wov.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class WagonWheelBlock extends Block {
    public WagonWheelBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
