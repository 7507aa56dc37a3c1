/*
 * Tests the crawl toggle through the game harness. C puts the local player into the swimming pose,
 * third person shows the bent model rotations, and a second C returns to standing. Starting an
 * elytra flight clears the crawl. ShowPose and FlyWithElytra are Runnables that play.game.exec
 * runs by class name inside the game.
 */
package com.lorvevia.wov.crawling;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorvevia.wov.Play;

import host.game.Game;
import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;

class CrawlTest {
    public static class ShowPose implements Runnable {
        @Override
        public void run() {
            Game.print("pose " + Minecraft.getInstance().player.getPose());
        }
    }

    public static class FlyWithElytra implements Runnable {
        @Override
        public void run() {
            Minecraft.getInstance().player.startFallFlying();
        }
    }

    /**
     * Runs ShowPose inside the game, then reads back its printed line through a zero-tick step.
     */
    private static String pose(Play play) {
        play.game.exec(ShowPose.class.getName());
        return play.run("tick 0");
    }

    @Test
    void cTogglesCrawlingAndBendsTheModel() {
        Play play = new Play("key C", "tick 3");
        // Three ticks after C the pose reads SWIMMING.
        assertEquals("pose SWIMMING\n", pose(play));
        // F5 switches to third person so the player model, and so its part rotations, appear in
        // the screen listing.
        play.run("key F5", "tick");
        String bent = play.run("screen");
        assertTrue(bent.contains("model body rot (90.0, 0.0, 0.0)") && bent.contains("model head rot (15.0, 0.0, 0.0)")
                && bent.contains("model rightArm rot (-30.0, -10.0, 0.0)") && bent.contains("model leftLeg rot (-45.0, -5.0, 0.0)"), bent);
        // A second C undoes the toggle, and the body rotation returns to (0, 0, 0).
        play.run("key C", "tick");
        assertEquals("pose STANDING\n", pose(play));
        assertTrue(play.run("screen").contains("model body rot (0.0, 0.0, 0.0)"));
    }

    @Test
    void elytraFlightCancelsCrawling() {
        Play play = new Play("key C", "tick");
        play.game.exec(FlyWithElytra.class.getName());
        play.run("tick");
        // One tick after the flight starts the pose reads STANDING, and only the tick after that
        // shows FALL_FLYING.
        assertEquals("pose STANDING\n", pose(play));
        // the flag was cleared, so the swimming pose is no longer forced
        play.run("tick");
        assertEquals("pose FALL_FLYING\n", pose(play));
    }
}
