// Stand-in of Minecraft 1.21: a ray test against blocks.
package net.minecraft.world.phys;

public class BlockHitResult extends HitResult {
    private final Type type;

    public BlockHitResult(Type type) {
        this.type = type;
    }

    @Override
    public Type getType() {
        return type;
    }
}
