/*
 * Packet that carries an item stack, encoded as JSON through ItemStack.CODEC, and makes the server
 * remove one item of the same Item from the sender. The handler scans the main inventory list in
 * order and lowers the first matching stack by one.
 */
package com.lorvevia.wov.networking;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class RemoveItem {

    private final ItemStack ammoItem;

    public RemoveItem(ItemStack ammoItem) {
        this.ammoItem = ammoItem;
    }

    public RemoveItem(FriendlyByteBuf buf) {
        this(buf.readJsonWithCodec(ItemStack.CODEC));
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeJsonWithCodec(ItemStack.CODEC, ammoItem);
    }

    public boolean handle(CustomPayloadEvent.Context context) {
        context.enqueueWork(() -> {
            Player player = context.getSender();
            Inventory playerInventory = player.getInventory();

            for (ItemStack stack : playerInventory.items) {
                // Only the Item is compared, so the sent stack's count and other data do not
                // affect the match.
                if (stack.getItem() == ammoItem.getItem()) {
                    ItemStack newItemStack = stack.copy();
                    // A copy with one less is written back, so a count of 1 becomes 0, which
                    // ItemStack treats as empty.
                    newItemStack.setCount(stack.getCount() - 1);
                    playerInventory.setItem(playerInventory.findSlotMatchingItem(stack), newItemStack);
                    // Stops after the first match, so at most one item is removed per packet.
                    break;
                }
            }
        });

        return true;
    }

}
