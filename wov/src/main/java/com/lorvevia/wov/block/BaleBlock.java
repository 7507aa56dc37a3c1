/*
 * Keeps all of Block's behaviour and only forwards the properties it is given.
 */
package com.lorvevia.wov.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BaleBlock extends Block {
    public BaleBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
