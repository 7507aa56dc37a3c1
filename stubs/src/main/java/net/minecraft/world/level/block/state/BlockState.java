// Stand-in of Minecraft 1.21: a placed block's state (its block only).
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public record BlockState(Block getBlock) {
    public VoxelShape getShape(BlockGetter level, BlockPos pos, CollisionContext context) {
        return getBlock.getShape(this, level, pos, context);
    }
}
