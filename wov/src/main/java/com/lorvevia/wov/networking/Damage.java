/*
 * Carries three gun rotation floats from the client to the server, where the handler fires a
 * bullet from the sender's main-hand gun through Shooting.shoot. The byte constructor reads the
 * floats in the same x, y, z order that toBytes writes them.
 */
package com.lorvevia.wov.networking;

import com.lorvevia.wov.items.GunItem;
import com.lorvevia.wov.items.Shooting;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class Damage {
    private final float xRotation;
    private final float yRotation;
    private final float zRotation;

    public Damage(float xRotation, float yRotation, float zRotation) {
        this.xRotation = xRotation;
        this.yRotation = yRotation;
        this.zRotation = zRotation;
    }

    public Damage(FriendlyByteBuf buf) {
        this(buf.readFloat(), buf.readFloat(), buf.readFloat());
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeFloat(xRotation);
        buf.writeFloat(yRotation);
        buf.writeFloat(zRotation);
    }

    public boolean handle(CustomPayloadEvent.Context context) {
        // the server fires the bullet from the sender's gun, as the client does, only while it is loaded
        context.enqueueWork(() -> {
            ItemStack gun = context.getSender().getMainHandItem();
            if (gun.getItem() instanceof GunItem && GunItem.getAmmo(gun) > 0) {
                // A new Shooting is made for each packet. shoot builds the bullet direction from
                // yRotation and zRotation only.
                new Shooting().shoot(context.getSender(), xRotation, yRotation, zRotation);
            }
        });

        // Returns true right away, without waiting for the queued work to run.
        return true;
    }
}
