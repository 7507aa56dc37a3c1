package com.lorvevia.wov.items;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ClickEvent {

    @SubscribeEvent
    public void LeftClick(TickEvent.ClientTickEvent event) {
        // Check if the attack key is pressed
        if (Minecraft.getInstance().options.keyAttack.isDown()) {
            // Get the client's player
            net.minecraft.world.entity.player.Player client = Minecraft.getInstance().player;

            // Build a silent, elevated command source for the client
            client.createCommandSourceStack().withSuppressedOutput().withPermission(4);
        }
    }
}
