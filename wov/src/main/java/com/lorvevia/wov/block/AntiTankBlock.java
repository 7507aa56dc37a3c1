/*
 * A Block subtype with no behaviour of its own; its properties go straight to super.
 */
package com.lorvevia.wov.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class AntiTankBlock extends Block {
    public AntiTankBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
