// Stand-in of Minecraft 1.21: a world of placed blocks and entities. Sounds are printed on the client side only.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import host.game.Game;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;

public abstract class Level implements BlockGetter {
    public final boolean isClientSide;
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    private final DamageSources damageSources = new DamageSources();

    protected Level(boolean isClientSide) {
        this.isClientSide = isClientSide;
    }

    public void setBlock(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
    }

    /**
     * Tests points along the segment against the shapes of the placed blocks.
     */
    public BlockHitResult clip(ClipContext context) {
        Vec3 delta = context.to.subtract(context.from);
        // Points 0.01 apart along the segment are sampled here, rather than walking the blocks as
        // Minecraft does, and the result holds only the hit type, with no position. A 1-block
        // segment gives 100 steps and 101 points.
        int steps = Math.max(1, (int) Math.ceil(delta.length() / 0.01));
        for (int i = 0; i <= steps; i++) {
            Vec3 p = context.from.add(delta.scale((double) i / steps));
            BlockPos pos = BlockPos.containing(p.x, p.y, p.z);
            BlockState state = blocks.get(pos);
            if (state != null && state.getShape(this, pos, CollisionContext.empty())
                    .contains(p.x - pos.getX(), p.y - pos.getY(), p.z - pos.getZ())) {
                return new BlockHitResult(HitResult.Type.BLOCK);
            }
        }
        return new BlockHitResult(HitResult.Type.MISS);
    }

    public List<Entity> getEntities(Entity except, AABB box, Predicate<? super Entity> filter) {
        List<Entity> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (entity != except && !entity.isRemoved() && entity.getBoundingBox().intersects(box) && filter.test(entity)) {
                found.add(entity);
            }
        }
        return found;
    }

    public boolean addFreshEntity(Entity entity) {
        // Always adds the entity and returns true here, whereas in Minecraft this call can return
        // false.
        entities.add(entity);
        Game.print("added " + entity + " moving " + entity.getDeltaMovement());
        return true;
    }

    public void playLocalSound(BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
        if (isClientSide) {
            Game.print("sound " + sound.getLocation());
        }
    }

    public DamageSources damageSources() {
        return damageSources;
    }
}
