/*
 * Overrides no Block behaviour; it exists as a type and forwards its properties.
 */
package com.lorvevia.wov.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PaperStackBlock extends Block {
    public PaperStackBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
