// Stand-in of Minecraft 1.21: the type of a stack component.
package net.minecraft.core.component;

public class DataComponentType<T> {
}
