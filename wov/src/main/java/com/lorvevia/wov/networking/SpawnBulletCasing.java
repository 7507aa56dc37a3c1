/*
 * Payload-free client-to-server request to eject a spent casing. The server builds a forward
 * vector from the sender's yaw and pitch, then a horizontal vector at right angles to it. It
 * spawns a Bullet entity 1.46 above the player's feet, offset slightly along both vectors. The
 * casing is turned to the player's yaw and thrown outward and upward.
 */
package com.lorvevia.wov.networking;

import com.lorvevia.wov.entity.EntityInit;
import com.lorvevia.wov.entity.bullet.Bullet;
import com.lorvevia.wov.items.GunItem;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class SpawnBulletCasing {

    public SpawnBulletCasing() {

    }

    public SpawnBulletCasing(FriendlyByteBuf buf) {

    }

    /**
     * The packet has no fields, so nothing is written, and the buffer constructor reads nothing.
     */
    public void toBytes(FriendlyByteBuf buf) {

    }

    public boolean handle(CustomPayloadEvent.Context context) {
        context.enqueueWork(() -> {
            Player player = context.getSender();
            // The sender is null when the packet did not come from a player.
            if (player == null) return;
            // A round is only ejected from a gun in the sender's hand
            if (!(player.getMainHandItem().getItem() instanceof GunItem)) return;

            Vec3 playerPos = player.position();

            float playerYaw = player.getYRot();
            float playerPitch = player.getXRot();

            double yawRad = Math.toRadians(playerYaw);
            double pitchRad = Math.toRadians(playerPitch);

            // Example: yaw 90 and pitch 0 give (-1, 0, 0); yaw 0 gives (0, 0, 1).
            Vec3 forward = new Vec3(-Math.sin(yawRad), -Math.sin(pitchRad), Math.cos(yawRad)).normalize();


            // Turns forward's horizontal part 90° around y, so forward (0, 0, 1) gives (1, 0, 0);
            // x and z come from the sine and cosine of one yaw, so they are never both zero before
            // normalizing.
            Vec3 right = new Vec3(forward.z, 0, -forward.x).normalize();
            Vec3 up = new Vec3(0, 1, 0);

            double spawnOffsetForward = 0.3;
            double spawnOffsetRight = -0.1;
            // Offsets are in blocks, measured from position(), which is the player's feet.
            double spawnOffsetUp = 1.46;

            Vec3 spawnPos = playerPos
                    .add(forward.scale(spawnOffsetForward))
                    .add(right.scale(spawnOffsetRight))
                    .add(up.scale(spawnOffsetUp));

            // spawn takes a block position, so the coordinates are truncated toward zero; for
            // example, -0.5 becomes 0, not -1. teleportTo below restores the exact point.
            Bullet bullet = EntityInit.BULLET.get().spawn((ServerLevel) player.level(), new BlockPos((int) spawnPos.x, (int) spawnPos.y, (int) spawnPos.z), MobSpawnType.COMMAND);

            // spawn may return null, and then nothing is ejected.
            if (bullet != null) {
                bullet.teleportTo(spawnPos.x, spawnPos.y, spawnPos.z);
                bullet.setYRot(playerYaw);

                // Example: at yaw 0 and pitch 0, forward (0, 0, 1) and right (1, 0, 0) give a
                // velocity of (-0.3, 0.4, 0.5).
                Vec3 ejectVelocity = forward.scale(0.5)
                        .add(right.scale(-0.3))
                        .add(0, 0.4, 0);

                bullet.setDeltaMovement(ejectVelocity);
            }
        });

        return true;
    }

}
