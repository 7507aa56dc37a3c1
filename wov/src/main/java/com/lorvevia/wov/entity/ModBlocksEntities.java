/*
 * Declares a block DeferredRegister for the "wov" namespace; the class itself adds no blocks to
 * it.
 */
package com.lorvevia.wov.entity;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModBlocksEntities {

    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "wov");

}
