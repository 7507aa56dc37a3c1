package com.lorvevia.wov.entity.bullet;

import com.lorvevia.wov.entity.EntityInit;
import com.lorvevia.wov.items.Guns;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TraceableEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

/**
 * Projectile moved by hand each tick: gravity, then drag, then a stepped block ray trace, then an
 * entity hit test.
 */
public class Bullet extends Entity implements TraceableEntity {
    /**
     * Hit points, lowered by hurt. Tick discards the bullet once it reaches 0 or less.
     */
    private int health = 5;
    /**
     * Ticks left to live; 6000 ticks is five minutes at 20 ticks per second.
     */
    public int lifespan = 6000;
    public float zRot;

    // The player who fired this bullet; never damaged by it
    public Player owner;

    /**
     * The owner is set so hits skip the shooter and damage can read the gun they hold.
     */
    public Bullet(Level pLevel, double pX, double pY, double pZ, Player pPlayer) {
        this(EntityInit.BULLET.get(), pLevel);
        owner = pPlayer;
        setPos(pX, pY, pZ);
    }

    public Bullet(Level pLevel, BlockPos pPos, Player pPlayer) {
        this(EntityInit.BULLET.get(), pLevel);
        owner = pPlayer;
        // Uses the block's corner coordinates, not its centre.
        setPos(pPos.getX(), pPos.getY(), pPos.getZ());
    }

    public Bullet(EntityType<Bullet> entityType, Level level) {
        super(entityType, level);
        setYRot(0.0f);
        // Default orientation for a new bullet before any velocity is given.
        setXRot(90.0f); // Point straight down
    }

    // Additional data methods
    @Override
    protected void readAdditionalSaveData(CompoundTag pCompound) {
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag pCompound) {
    }

    @Nullable
    @Override
    public Entity getOwner() {
        return owner;
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder pBuilder) {
    }

    @Override
    public void tick() {
        super.tick();

        if (isStopped) {
            return;
        }

        // The check uses the value before it is decremented, so a lifespan of 6000 discards on the
        // 6001st tick.
        if (lifespan-- <= 0) {
            discard();
            return;
        }

        if (health <= 0) {
            discard();
            return;
        }

        Vec3 currentVelocity = this.getDeltaMovement();

        // Gravity
        double gravity = -0.02; // Adjust for desired gravity effect
        // Gravity is added before drag. A velocity of (1, 0, 0) becomes (1, -0.02, 0) here, then
        // (0.99, -0.0198, 0) after scaling.
        Vec3 modifiedVelocity = currentVelocity.add(0, gravity, 0);

        // Realistic slowdown
        double slowdownFactor = 0.99;
        modifiedVelocity = modifiedVelocity.scale(slowdownFactor);

        // Apply the updated velocity back to the bullet
        this.setDeltaMovement(modifiedVelocity);

        // CHECK: Block collision via ray tracing
        Vec3 currentPosition = this.position();
        Vec3 nextPosition = currentPosition.add(modifiedVelocity);

        // Ray trace to check for block collisions
        double stepSize = 0.1; // Adjust for precision
        // Walks the path in 0.1-block steps, clipping each step. A velocity of length 1 gives
        // about ten clip tests per tick.
        while (currentPosition.distanceTo(nextPosition) > stepSize) {
            Vec3 step = nextPosition.subtract(currentPosition).normalize().scale(stepSize);
            currentPosition = currentPosition.add(step);

            // Perform a block hit test
            BlockHitResult hitResult = this.level().clip(new ClipContext(
                    currentPosition,
                    currentPosition.add(step),
                    ClipContext.Block.COLLIDER,
                    ClipContext.Fluid.NONE,
                    this
            ));

            // Any non-miss result ends the tick before the position update, so the bullet never
            // moves into the block.
            if (hitResult.getType() != HitResult.Type.MISS) {
                onHitBlock(hitResult); // Handle block collision
                return; // Stop tick if collision is detected
            }
        }

        // Update bullet position if no collisions
        this.setPos(this.getX() + modifiedVelocity.x, this.getY() + modifiedVelocity.y, this.getZ() + modifiedVelocity.z);
        // Entities are tested only after the move, against the box swept along the velocity.
        checkEntityCollisions();
    }

    // Handle block collisions
    public void onHitBlock(BlockHitResult hitResult) {
        this.setDeltaMovement(Vec3.ZERO);
        isStopped = true;
        this.discard();
    }

    // Method to check for entity collisions
    private void checkEntityCollisions() {
        // The box is stretched along the velocity and padded by 0.1 so fast bullets catch entities
        // along the path, not just at the end point.
        AABB boundingBox = this.getBoundingBox().expandTowards(this.getDeltaMovement()).inflate(0.1);

        // Grab all entities within bounds, excluding itself and its owner
        List<Entity> entities = this.level().getEntities(this, boundingBox, entity -> entity != this && entity != getOwner());

        // Only the first entity returned is hit.
        for (Entity entity : entities) {
            onHitEntity(entity);
            break; // Stop checking after one collision
        }
    }

    // Handle entity collisions
    private void onHitEntity(Entity entity) {

        // Prevent the bullet from damaging its owner or nothing
        if (getOwner() != null && !entity.equals(getOwner())) {
            // Bullets without an owner hit nothing and keep flying.
            Vec3 bulletPos = this.position();
            Vec3 entityPos = entity.position();

            // Calculate height difference
            double yOffset = bulletPos.y - entityPos.y;

            // Get entity orientation (yaw) in degrees
            float entityYaw = entity.getYRot();

            // Calculate the angle of the bullet relative to the entity's view
            double angleToBullet = Math.toDegrees(Math.atan2(bulletPos.z - entityPos.z, bulletPos.x - entityPos.x));
            // Measured from the facing, which for yaw 0 is +z at an angle of 90, into the 0–360
            // range. For example, a bullet at -z (an angle of -90) with yaw 0 gives 180, the back.
            double relativeYaw = (entityYaw + 90 - angleToBullet + 360) % 360;

            // Determine if the bullet is hitting the front, back, left, or right
            boolean fromFront = relativeYaw <= 45 || relativeYaw >= 315;
            // Sectors split at 45, 135, 225 and 315 degrees. The boundaries 45 and 315 count as
            // front, and 135 and 225 count as back.
            boolean fromBack = relativeYaw >= 135 && relativeYaw <= 225;
            boolean fromLeft = relativeYaw > 45 && relativeYaw < 135;
            boolean fromRight = relativeYaw > 225 && relativeYaw < 315;

            // Logic for hitbox hit detection
            BodyPart hitPart;

            // yOffset is measured from the entity's feet, in blocks.
            if (yOffset > 1.6) {
                // Top of the head (height > 1.6m)
                hitPart = BodyPart.HEAD;
            } else if (yOffset > 1.0) {
                // "Chest" (1.0m < height <= 1.6m)
                if (fromFront || fromBack) {
                    double leftRightDistance = calculateLeftRightDistance(bulletPos, entityPos, entityYaw);
                    // A hit more than 0.3 blocks sideways from the centre line counts as an arm.
                    hitPart = leftRightDistance > 0.3 ? BodyPart.ARM : BodyPart.CHEST;
                } else {
                    hitPart = BodyPart.CHEST;
                }
            } else if (yOffset > 0.6) {
                // Stomach (0.6m < height <= 1.0m)
                if (fromFront || fromBack) {
                    double leftRightDistance = calculateLeftRightDistance(bulletPos, entityPos, entityYaw);
                    hitPart = leftRightDistance > 0.3 ? BodyPart.ARM : BodyPart.STOMACH;
                } else {
                    hitPart = BodyPart.STOMACH;
                }
            } else {
                // Legs (height <= 0.6m)
                hitPart = BodyPart.LEG;
            }

            // The gun is read from the main hand at hit time, not fire time.
            ItemStack itemStack = owner.getMainHandItem();
            String itemName = ForgeRegistries.ITEMS.getKey(itemStack.getItem()).getPath();
            // Weights are keyed by item registry path. A missing entry falls back to 1.0.
            Double gunWeight = Guns.gunWeights.get(itemName);
            if (gunWeight == null) {
                gunWeight = 1.0;
            }

            // Scale the damage based on the gun weight
            double speed = this.getDeltaMovement().length();


            float multiplier = switch (hitPart) {
                case BodyPart.HEAD -> 100;
                case BodyPart.CHEST -> 75;
                case BodyPart.ARM -> 1.25f;
                case BodyPart.LEG -> 1.5f;
                case BodyPart.STOMACH -> 3;
            };

            // Example: speed 2 and weight 1.0 give 200 on the head, 150 on the chest and 6 on the
            // stomach.
            float damage = (float) (speed * gunWeight * multiplier);

            // Apply the scaled damage
            entity.hurt(damageSources().generic(), damage);

            this.setDeltaMovement(Vec3.ZERO); // Stop the bullet's movement
            this.discard(); // Remove the bullet
        }
    }

    /**
     * Returns the unsigned sideways distance, on the XZ plane, from the entity's centre line to
     * the bullet.
     */
    private double calculateLeftRightDistance(Vec3 bulletPos, Vec3 entityPos, float entityYaw) {
        // Convert entity yaw to radians
        double yawRadians = Math.toRadians(entityYaw);

        // Compute the entity's forward direction vector on the XZ plane
        double directionX = -Math.sin(yawRadians);
        // With yaw 0, forward is (0, 1) and sideways is (-1, 0), so a bullet 0.5 blocks off in x
        // gives 0.5.
        double directionZ = Math.cos(yawRadians);

        // Compute the perpendicular direction (left-right) on the XZ plane
        double perpendicularX = -directionZ;
        double perpendicularZ = directionX;

        // Vector from entity center to bullet (XZ components only)
        double deltaX = bulletPos.x - entityPos.x;
        double deltaZ = bulletPos.z - entityPos.z;

        // Project the bullet's position onto the perpendicular (left-right) axis
        double leftRightDistance = deltaX * perpendicularX + deltaZ * perpendicularZ;

        // Absolute value, so left and right sides are treated alike.
        return Math.abs(leftRightDistance);
    }


    @Override
    public boolean hurt(DamageSource pSource, float pAmount) {
        if (this.isInvulnerableTo(pSource)) {
            return false;
        } else {
            // The compound assignment narrows to int. For example, 5 - 2.5 stores 2.
            health -= pAmount;
            return true;
        }
    }

    public void setZRot(float zRot) {
        this.zRot = zRot;
    }

    public float getZRot() {
        return this.zRot;
    }

    /**
     * Set by onHitBlock and read at the start of tick, so a stopped bullet skips all movement.
     */
    private boolean isStopped = false;
    /**
     * Sets the velocity directly. Gravity and drag apply to it from the next tick on.
     */
    public void setVelocity(Vec3 velocity) {
        this.setDeltaMovement(velocity);
    }

}
