// Stand-in of Minecraft 1.21.
package net.minecraft.sounds;

public enum SoundSource {
    HOSTILE
}
