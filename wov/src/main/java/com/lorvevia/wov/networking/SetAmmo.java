/*
 * Client-to-server request to set the ammo count of the gun in the sender's main hand. The server
 * checks the held item and the range, stores the count, and replies with SetClientAmmo so the
 * client holds the same value. On the wire the packet is the stack as JSON, followed by an int.
 */
package com.lorvevia.wov.networking;

import com.lorvevia.wov.items.GunItem;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class SetAmmo {
    private final ItemStack item;
    private final int amount;

    public SetAmmo(ItemStack item, int amount) {
        this.item = item;
        this.amount = amount;
    }

    public SetAmmo(FriendlyByteBuf buf) {
        // Fields are read in the same order toBytes writes them: stack first, then amount.
        this(buf.readJsonWithCodec(ItemStack.CODEC), buf.readInt());
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeJsonWithCodec(ItemStack.CODEC, item);
        buf.writeInt(amount);
    }

    public boolean handle(CustomPayloadEvent.Context context) {
        context.enqueueWork(() -> {
            // Only the server acts; on the client the work is a no-op.
            if (context.isServerSide()) {
                ItemStack heldItem = context.getSender().getMainHandItem();
                // Only a gun in the sender's hand is loaded, and never past its capacity
                if (!(heldItem.getItem() instanceof GunItem gunItem) || amount < 0 || amount > gunItem.maxAmmo) return;
                GunItem.setAmmo(heldItem, amount);
                // The reply carries the accepted amount back to the same sender.
                Channel.sendToPlayer(new SetClientAmmo(heldItem, amount), context.getSender());
            }
        });

        return true;
    }
}
