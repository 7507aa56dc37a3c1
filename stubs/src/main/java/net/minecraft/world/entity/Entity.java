// Stand-in of Minecraft 1.21: an entity with a position, motion, rotation and box; no physics.
package net.minecraft.world.entity;

import host.game.Game;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Entity {
    private final EntityType<?> type;
    private final Level level;
    private Vec3 position = Vec3.ZERO;
    private Vec3 deltaMovement = Vec3.ZERO;
    private float xRot;
    private float yRot;
    private boolean noGravity;
    private boolean removed;
    private Pose pose = Pose.STANDING;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        defineSynchedData(new SynchedEntityData.Builder());
    }

    protected abstract void defineSynchedData(SynchedEntityData.Builder builder);

    protected abstract void readAdditionalSaveData(CompoundTag tag);

    protected abstract void addAdditionalSaveData(CompoundTag tag);

    /**
     * Empty here; Minecraft's base tick handles fire, fluids and more.
     */
    public void tick() {
    }

    public EntityType<?> getType() {
        return type;
    }

    public Level level() {
        return level;
    }

    public Level getCommandSenderWorld() {
        return level;
    }

    public void setPos(double x, double y, double z) {
        position = new Vec3(x, y, z);
    }

    public void teleportTo(double x, double y, double z) {
        setPos(x, y, z);
    }

    public Vec3 position() {
        return position;
    }

    public double getX() {
        return position.x;
    }

    public double getY() {
        return position.y;
    }

    public double getZ() {
        return position.z;
    }

    public double getEyeY() {
        return position.y + type.height * 0.85F;
    }

    public BlockPos blockPosition() {
        return BlockPos.containing(position.x, position.y, position.z);
    }

    public AABB getBoundingBox() {
        double w = type.width / 2;
        return new AABB(position.x - w, position.y, position.z - w, position.x + w, position.y + type.height, position.z + w);
    }

    public Vec3 getDeltaMovement() {
        return deltaMovement;
    }

    public void setDeltaMovement(Vec3 motion) {
        deltaMovement = motion;
    }

    /**
     * Adds the motion with no collision, unlike Minecraft, which stops at blocks; the mover type
     * is ignored.
     */
    public void move(MoverType type, Vec3 motion) {
        position = position.add(motion);
    }

    /**
     * Always false here; Minecraft sets it from collisions during moves.
     */
    public boolean onGround() {
        return false;
    }

    public float getXRot() {
        return xRot;
    }

    public void setXRot(float xRot) {
        this.xRot = xRot;
    }

    public float getYRot() {
        return yRot;
    }

    public void setYRot(float yRot) {
        this.yRot = yRot;
    }

    public boolean isNoGravity() {
        return noGravity;
    }

    public void setNoGravity(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public Pose getPose() {
        return pose;
    }

    public void setPose(Pose pose) {
        this.pose = pose;
    }

    public DamageSources damageSources() {
        return level.damageSources();
    }

    /**
     * Always false here, unlike Minecraft, which also checks the invulnerable flag and removal.
     */
    public boolean isInvulnerableTo(DamageSource source) {
        return false;
    }

    public boolean hurt(DamageSource source, float amount) {
        return false;
    }

    public void discard() {
        if (!removed) {
            removed = true;
            Game.print("removed " + this);
        }
    }

    public boolean isRemoved() {
        return removed;
    }

    @Override
    public String toString() {
        return ForgeRegistries.ENTITY_TYPES.getKey(type) + " at " + position;
    }
}
