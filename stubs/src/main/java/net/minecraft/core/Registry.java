// Stand-in of Minecraft 1.21: the type a registry key names.
package net.minecraft.core;

public interface Registry<T> {
}
