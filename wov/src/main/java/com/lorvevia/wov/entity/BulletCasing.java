/*
 * A small physical entity that falls under gravity, bounces and slides to rest, and removes itself
 * after a fixed tick count or once hits bring its health to zero. tick drives all motion and
 * expiry. hurt only lowers health, which the next tick acts on. zRot is plain state that the
 * renderer reads.
 */
package com.lorvevia.wov.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.TraceableEntity;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class BulletCasing  extends Entity implements TraceableEntity {
    /**
     * Integer hit points; the compound assignment in hurt truncates fractional results, e.g. 5 -
     * 2.5 leaves 2.
     */
    private int health = 5;
    /**
     * Counted down each tick; from 6000 the post-decrement test first passes on the 6001st tick.
     */
    public int lifespan = 6000;
    public float zRot;
    public BulletCasing(EntityType<BulletCasing> bulletCasingType, Level level) {
        super(bulletCasingType, level);
        this.setYRot(0);
        this.setNoGravity(false);
        this.setXRot(90);
    }

    public BulletCasing(Level level, double x, double y, double z) {
        this(EntityInit.BULLET_CASING.get(), level);
        this.setPos(x, y, z);
    }
    public BulletCasing(Level level, BlockPos pos) {
        this(EntityInit.BULLET_CASING.get(), level);
        // Uses the block's integer corner coordinates, not its centre.
        this.setPos(pos.getX(), pos.getY(), pos.getZ());
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder pBuilder) {

    }

    @Override
    protected void readAdditionalSaveData(CompoundTag compoundTag) {
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag compoundTag) {
    }

    @Nullable
    @Override
    public Entity getOwner() {
        return null;
    }
    @Override
    public void tick() {
        super.tick();
        if (!isNoGravity()) {
            setDeltaMovement(getDeltaMovement().add(0, -0.08, 0));
        }

        this.move(MoverType.SELF, this.getDeltaMovement());

        // On ground, horizontal speed is scaled by 0.3 here and by 0.5 below, 0.15 per tick
        // overall; vertical speed is cut to a tenth, then negated and halved into a bounce.
        double friction = this.onGround() ? 0.3D : 0.95D;
        double verticalFriction = this.onGround() ? 0.1D : 0.98D;

        this.setDeltaMovement(this.getDeltaMovement().multiply(friction, verticalFriction, friction));
        if (this.onGround()) {
                this.setDeltaMovement(this.getDeltaMovement().multiply(0.5D, -0.5D, 0.5D));
                // Stops small bounces: landing at y = -0.5 becomes -0.05, then 0.025, which is
                // below 0.1, so it is zeroed.
                if ( Math.abs(this.getDeltaMovement().y) < 0.1D) this.setDeltaMovement(this.getDeltaMovement().multiply(1, 0, 1));

        }
        if (lifespan-- <= 0) {
            this.discard();
        }
        if (this.health <= 0) {
            this.discard();
        }
    }
    @Override
    public boolean hurt(DamageSource damageSource, float damage) {
        if (this.isInvulnerableTo(damageSource)) {
            return false;
        }
        else {
            // Removal waits for the next tick's health check.
            health-= damage;
            return true;
        }
    }

    public void setZRot(float zRot) {
        this.zRot = zRot;
    }

    public float getZRot() {
        return this.zRot;
    }
}
