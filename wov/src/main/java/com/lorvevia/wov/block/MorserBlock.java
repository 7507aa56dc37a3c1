/*
 * Has no logic of its own; the constructor hands the properties straight to Block.
 */
package com.lorvevia.wov.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class MorserBlock extends Block {
    public MorserBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
