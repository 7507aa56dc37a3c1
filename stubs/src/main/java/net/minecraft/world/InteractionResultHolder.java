// Stand-in of Minecraft 1.21: what using an item gives back.
package net.minecraft.world;

public record InteractionResultHolder<T>(String result, T getObject) {
    public static <T> InteractionResultHolder<T> consume(T object) {
        return new InteractionResultHolder<>("consume", object);
    }

    public static <T> InteractionResultHolder<T> pass(T object) {
        return new InteractionResultHolder<>("pass", object);
    }
}
