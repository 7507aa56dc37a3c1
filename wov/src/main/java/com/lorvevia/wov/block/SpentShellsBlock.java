/*
 * No behaviour beyond Block's; the one constructor forwards the properties it is given.
 */
package com.lorvevia.wov.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SpentShellsBlock extends Block {
    public SpentShellsBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
