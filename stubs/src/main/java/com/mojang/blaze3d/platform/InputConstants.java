// Stand-in of Minecraft 1.21: input kinds.
package com.mojang.blaze3d.platform;

public class InputConstants {
    public enum Type {
        KEYSYM, MOUSE
    }
}
