/*
 * Covers the rifle end to end through the game harness. A click fires one bullet per bolt cycle
 * and uses one round, and an empty gun only dry-fires. Bullets hurt by body part, miss the shooter
 * and stop at blocks. The file also checks the calculateBulletVector math on a bare ServerPlayer,
 * the aiming arms and crosshair, a sword hit, and the casing spawn, which the EjectRound Runnable
 * sends through the channel from inside the game.
 */
package com.lorvevia.wov.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorvevia.wov.Play;
import com.lorvevia.wov.networking.Channel;
import com.lorvevia.wov.networking.SpawnBulletCasing;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

class ShootingTest {
    @Test
    void clickFiresOneBulletPerBoltCycle() {
        Play play = Play.aimingLoadedRifle();
        String fired = play.run("click");
        // The bullet starts at eye height 65.62 with velocity 6 along +Z, the speed that shoot
        // passes to calculateBulletVector.
        assertTrue(fired.contains("sound wov:fire_gewehr98\nadded wov:bullet at (0.00, 65.62, 0.00) moving (-0.00, -0.00, 6.00)\n"), fired);
        // After one tick the bullet has moved 5.94 along Z, its forward speed has dropped from 6
        // to 5.94, and it falls at 0.02.
        assertTrue(play.run("tick", "entities").contains("wov:bullet at (0.00, 65.60, 5.94) moving (0.00, -0.02, 5.94)"), "gravity and drag");
        // Once the bolt sound lines are removed the output is empty, so clicks during the cycle
        // add no bullet and no fire sound.
        assertEquals("", play.run("click", "tick 5").replaceAll("(?m)^sound wov:bolt_(open|close)_gewehr98\n", ""), "no shot while the bolt cycles");
        // One round is used, so the clip of 5 now shows 4 in the inventory and in the hotbar text.
        assertTrue(play.run("inventory").contains("wov:gewehr98 [{Ammo=4}]"));
        assertTrue(play.run("screen").contains("text \"4\" at 405,228"));
        // 120 more ticks let the bolt cycle finish, so the next click fires again.
        play.run("tick 120");
        assertTrue(play.run("click").contains("added wov:bullet"), "the next cycle fires again");
    }

    @Test
    void emptyGunOnlyDryFires() {
        // Only the player's line is removed from the entity list, so any bullet would still show;
        // the dry-fire sound is all that remains.
        assertEquals("sound wov:dryfire\n", new Play("give wov:gewehr98").run("click", "tick", "entities").replaceAll("(?m)^minecraft:player.*\n", ""));
    }

    @Test
    void bulletHurtsByBodyPart() {
        // speed 5.94 after one tick, times the gewehr98's weight 0.99, times the part's multiplier
        String[][] shots = {
                {"summon zombie 0 64 10", "by 588.06"},         // head x100
                {"summon zombie 0 64.3 10", "by 441.04"},       // chest x75, hit from behind on the centre line
                {"summon zombie 0 64.8 10", "by 17.64"},        // stomach x3
                {"summon zombie 0 65.2 10", "by 8.82"},         // legs x1.5
                {"summon zombie 0.4 64.3 10", "by 7.35"},       // arm x1.25, hit from behind off the centre line
                {"look -90 0", "summon zombie 10 64.3 0.4", "by 441.04"}}; // chest from the side, off the centre line
        // Each shot uses a new game, so earlier bullets and zombies can't interfere. All entries
        // except the last are setup commands, and the last is the damage text expected.
        for (String[] shot : shots) {
            Play play = Play.aimingLoadedRifle();
            for (int i = 0; i < shot.length - 1; i++) {
                play.run(shot[i]);
            }
            String hit = play.run("tick", "click", "tick 2");
            // For the head, 5.94 × 0.99 = 5.8806, and × 100 gives 588.06. The chest gives 5.8806 ×
            // 75 = 441.045, printed as 441.04, and the stomach gives × 3 = 17.64.
            assertTrue(hit.contains("hurt minecraft:zombie") && hit.contains(shot[shot.length - 1]), String.join(", ", shot) + ": " + hit);
            assertTrue(hit.contains("removed wov:bullet"), hit);
        }
    }

    @Test
    void shooterIsNeverHit() {
        String down = Play.aimingLoadedRifle().run("look 0 90", "tick", "click", "tick 3");
        // Pitch 90 sends the bullet straight down at speed 6, starting inside the shooter's own
        // box, yet no hurt line appears.
        assertTrue(down.contains("moving (-0.00, -6.00, 0.00)"), down);
        assertFalse(down.contains("hurt"), down);
    }

    @Test
    void blockStopsTheBullet() {
        String shot = Play.aimingLoadedRifle().run("setblock 0 65 5 wov:war_bricks", "summon zombie 0 64 10", "click", "tick 3");
        // The bricks stand 5 blocks ahead, in front of the zombie at 10. The bullet's removal is
        // reported at its spawn point, and the zombie is not hurt.
        assertTrue(shot.contains("removed wov:bullet at (0.00, 65.62, 0.00)"), shot);
        assertFalse(shot.contains("hurt"), shot);
    }

    @Test
    void bulletVectorFollowsLookAndGun() {
        // Built outside any session, this player keeps yaw 0 and pitch 0 until setYRot, so the
        // first three vectors depend only on the gun angles passed in.
        ServerPlayer player = new ServerPlayer(new ServerLevel(), new Inventory());
        assertVector(0, 0, 6, Shooting.calculateBulletVector(player, 0, 0, 6));
        // Gun yaw -10 plus player yaw 0 gives x = -sin(-10°) · 6 = 1.042 and z = cos(-10°) · 6 =
        // 5.909.
        assertVector(1.042, 0, 5.909, Shooting.calculateBulletVector(player, -10, 0, 6));
        // Pitch 90 gives y = -sin 90° · 6 = -6, with x and z at 0.
        assertVector(0, -6, 0, Shooting.calculateBulletVector(player, 0, 90, 6));
        player.setYRot(90);
        // Player yaw 90 alone gives x = -sin 90° · 6 = -6 and z = cos 90° · 6 = 0.
        assertVector(-6, 0, 0, Shooting.calculateBulletVector(player, 0, 0, 6));
    }

    private static void assertVector(double x, double y, double z, Vec3 v) {
        // The 1e-3 tolerance absorbs rounding from the float angles and the conversion to radians,
        // since for example cos 90° is not exactly 0.
        assertEquals(x, v.x, 1e-3);
        assertEquals(y, v.y, 1e-3);
        assertEquals(z, v.z, 1e-3);
    }

    @Test
    void aimingHidesTheCrosshairAndTurnsTheArms() {
        Play play = new Play("give wov:gewehr98", "tick 30");
        assertTrue(play.run("screen").contains("layer crosshair"));
        play.run("use", "tick 30");
        assertFalse(play.run("screen").contains("layer crosshair"));
        play.run("key F5", "tick 20");
        String aimed = play.run("screen");
        assertTrue(aimed.contains("model rightArm rot (-80.0, -20.0, 0.0)") && aimed.contains("model leftArm rot (-80.0, 40.0, 0.0)"), aimed);
        play.run("release", "tick 30");
        String lowered = play.run("screen");
        // After release the crosshair returns and the right arm drops to (-50, -50, 0).
        assertTrue(lowered.contains("layer crosshair") && lowered.contains("model rightArm rot (-50.0, -50.0, 0.0)"), lowered);
    }

    @Test
    void swordHitsTheTargetInReach() {
        String hit = new Play("give wov:s9805", "summon zombie 0 64 2").run("click", "tick");
        // 25 damage takes the zombie to health -5.0, so its health was 20 before the hit.
        assertTrue(hit.contains("hurt minecraft:zombie at (0.00, 64.00, 2.00) by 25.0, health -5.0"), hit);
    }

    public static class EjectRound implements Runnable {
        @Override
        public void run() {
            Channel.sendToServer(new SpawnBulletCasing());
        }
    }

    @Test
    void ejectedRoundSpawnsBesideTheEyes() {
        Play play = new Play("give wov:gewehr98");
        play.game.exec(EjectRound.class.getName());
        // The casing appears as a wov:bullet entity offset from the eyes, with starting velocity
        // (-0.30, 0.40, 0.50).
        assertTrue(play.run("entities").contains("wov:bullet at (-0.10, 65.46, 0.30) moving (-0.30, 0.40, 0.50)"));
    }
}
