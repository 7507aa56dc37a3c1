// Stand-in of Minecraft 1.21: the GUI font.
package net.minecraft.client.gui;

public class Font {
}
