/*
 * Defines no behaviour beyond Block's; the constructor just forwards the properties it receives.
 */
package com.lorvevia.wov.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ChevalDeFriseBlock extends Block {
    public ChevalDeFriseBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
