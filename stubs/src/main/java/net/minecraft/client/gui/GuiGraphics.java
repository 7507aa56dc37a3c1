// Stand-in of Minecraft 1.21: GUI drawing; text is recorded.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import host.game.Game;

public class GuiGraphics {
    private final int width;
    private final int height;
    private final PoseStack pose = new PoseStack();

    public GuiGraphics(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int guiWidth() {
        return width;
    }

    public int guiHeight() {
        return height;
    }

    public PoseStack pose() {
        return pose;
    }

    public int drawString(Font font, String text, int x, int y, int color) {
        Game.draw(String.format("text \"%s\" at %d,%d colour %08X", text, x, y, color));
        // The end position advances six units per character; Minecraft measures the text with the
        // font instead.
        return x + text.length() * 6;
    }
}
