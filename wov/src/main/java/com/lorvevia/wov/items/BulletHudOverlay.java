package com.lorvevia.wov.items;

import com.lorvevia.wov.WoV;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.LayeredDraw;
import net.minecraft.world.item.ItemStack;

public class BulletHudOverlay implements LayeredDraw.Layer {
    @Override
    public void render(GuiGraphics guiGraphics, DeltaTracker deltaTracker) {
        // Set color and transparency
        int alpha = 230;
        // Alpha 230 goes in the top byte and the low 24 bits are white, giving 0xE6FFFFFF, a
        // slightly translucent white.
        int color = (alpha << 24) | 0xFFFFFF;

        // Use the actual GUI width and height
        int screenWidth = guiGraphics.guiWidth();
        int screenHeight = guiGraphics.guiHeight();

        // Get the ammo count of the player's main hand item as text
        ItemStack itemInHand = WoV.minecraft.player.getMainHandItem();
        String itemInHandString = String.valueOf(GunItem.getAmmo(itemInHand));

        // Draw text near the bottom-right corner
        guiGraphics.drawString(
                Minecraft.getInstance().font, // Font renderer
                itemInHandString,          // Text to display
                (int)(0.95*screenWidth), (int)(0.95*screenHeight), // Position in the bottom-right corner
                color                      // Color of the text
        );
    }
}
