/*
 * Defines a block entity that offers a container menu and holds a two-slot Forge item handler. It
 * reports a null display name and a null menu.
 */
package com.lorvevia.wov.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.Nullable;

public class DuckBoardBlockEntity extends BlockEntity implements MenuProvider {
    /**
     * Each instance gets its own handler with two slots, indices 0 and 1.
     */
    private final ItemStackHandler itemHandler = new ItemStackHandler(2);
    public DuckBoardBlockEntity(BlockEntityType<?> pType, BlockPos pPos, BlockState pBlockState) {
        // Passes type, position and state straight to BlockEntity, which stores them.
        super(pType, pPos, pBlockState);
    }

    @Override
    public Component getDisplayName() {
        return null;
    }

    @Nullable
    @Override
    public AbstractContainerMenu createMenu(int pContainerId, Inventory pPlayerInventory, Player pPlayer) {
        return null;
    }
}
