/*
 * Server-to-client reply that sets the ammo count on the local player's main-hand stack. It uses
 * the same wire format as SetAmmo: the stack as JSON, then an int. It is sent by SetAmmo's server
 * handler after the count has been checked and stored.
 */
package com.lorvevia.wov.networking;

import com.lorvevia.wov.items.GunItem;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class SetClientAmmo {
    private final ItemStack item;
    private final int amount;

    public SetClientAmmo(ItemStack item, int amount) {
        this.item = item;
        this.amount = amount;
    }

    public SetClientAmmo(FriendlyByteBuf buf) {
        // The read order must match toBytes: stack first, then amount.
        this(buf.readJsonWithCodec(ItemStack.CODEC), buf.readInt());
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeJsonWithCodec(ItemStack.CODEC, item);
        buf.writeInt(amount);
    }

    public boolean handle(CustomPayloadEvent.Context context) {
        context.enqueueWork(() -> {
            // the client has no sender, so the local player's held item is updated
            if (context.isClientSide() && Minecraft.getInstance().player != null) {
                ItemStack heldItem = Minecraft.getInstance().player.getMainHandItem();
                // The amount was already range-checked on the server before this reply was sent.
                GunItem.setAmmo(heldItem, amount);
            }
        });

        return true;
    }
}
