/*
 * Defines a block whose outline is a fixed box over the full 16-by-16 footprint and 12 pixels
 * high, drawn from its block model.
 */
package com.lorvevia.wov.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class DuckBoardBlock extends BaseEntityBlock {
    /**
     * Block.box takes pixel units from 0 to 16, so this box covers the whole block horizontally
     * and 12 of 16 pixels, three quarters, vertically.
     */
    public static final VoxelShape SHAPE = Block.box(
            0.0D, 0.0D, 0.0D,
            16.0D, 12.0D, 16.0D
    );

    public DuckBoardBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * The same box is returned for every state, position and context, so the shape never varies
     * with placement.
     */
    @Override
    public VoxelShape getShape(BlockState state, BlockGetter blockGetter, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    /**
     * BaseEntityBlock defaults to an invisible render shape, so returning MODEL here is what makes
     * the block draw its model.
     */
    @Override
    public RenderShape getRenderShape(BlockState state) {return RenderShape.MODEL;
    }
    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return null;
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pPos, BlockState pState) {
        return null;
    }
}
