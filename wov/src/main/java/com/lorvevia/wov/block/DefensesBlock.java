/*
 * Adds no methods or state to Block; it only forwards the properties it gets.
 */
package com.lorvevia.wov.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DefensesBlock extends Block {
    public DefensesBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
