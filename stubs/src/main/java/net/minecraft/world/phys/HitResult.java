// Stand-in of Minecraft 1.21: the result of a ray test.
package net.minecraft.world.phys;

public abstract class HitResult {
    public enum Type {
        MISS, BLOCK
    }

    public abstract Type getType();
}
