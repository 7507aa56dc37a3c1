/*
 * Checks first-person gun rendering by comparing the hand section of the screen listing. It covers
 * the gun, its bolt and safety parts and both arms at rest, tunic sleeves drawn in place of skin
 * sleeves, the gun lowering while sprinting and returning afterwards, and distinct frames through
 * the bolt cycle and the reload.
 */
package com.lorvevia.wov.items.pose;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorvevia.wov.Play;

import java.util.List;

import org.junit.jupiter.api.Test;

class RiflePoseTest {
    /**
     * The expected hand section for a held gewehr98 at rest: the gun, bolt and safety items at
     * fixed positions, then each arm and sleeve part with the default skin, drawn in full white.
     */
    private static final String REST = "item wov:gewehr98 at (3.475, -2.560, 1.433)\n"
            + "item wov:gewehr98_bolt at (1.490, -0.882, 1.784)\n"
            + "item wov:gewehr98_safety at (1.490, -0.882, 1.784)\n"
            + "part leftArm entity_solid(minecraft:textures/entity/player/wide/steve.png) at (0.384, -1.508, -1.721) colour FFFFFFFF\n"
            + "part leftSleeve entity_translucent(minecraft:textures/entity/player/wide/steve.png) at (0.800, -1.600, -1.200) colour FFFFFFFF\n"
            + "part rightArm entity_solid(minecraft:textures/entity/player/wide/steve.png) at (1.072, -1.400, -0.755) colour FFFFFFFF\n"
            + "part rightSleeve entity_translucent(minecraft:textures/entity/player/wide/steve.png) at (0.500, -1.400, -0.400) colour FFFFFFFF\n";

    private static String hands(Play play) {
        // Keeps only what is drawn before the camera overlay layer, which is where the
        // first-person hands are listed.
        return play.run("screen").split("layer camera overlay")[0];
    }

    @Test
    void firstPersonDrawsTheGunItsPartsAndBothArms() {
        assertEquals(REST, hands(new Play("give wov:gewehr98", "tick")));
        String smle = hands(new Play("give wov:smleiii", "tick"));
        // The smleiii has a bolt part but no safety line, so its arm parts follow the bolt
        // directly.
        assertTrue(smle.startsWith("item wov:smleiii at (3.475, -2.560, 1.433)\nitem wov:smleiii_bolt at (1.487, -0.860, 1.784)\npart leftArm"), smle);
    }

    @Test
    void tunicSleevesReplaceTheSkinSleeves() {
        String hands = hands(new Play("give wov:waffenrock1914", "use", "give wov:gewehr98", "tick"));
        assertTrue(hands.contains("item wov:waffenrock1914_left_sleeve at") && hands.contains("item wov:waffenrock1914_right_sleeve at"), hands);
        // The search for "Sleeve" is case-sensitive, so the tunic's lowercase sleeve items don't
        // match, while the skin's leftSleeve and rightSleeve parts must be gone.
        assertTrue(!hands.contains("Sleeve") && hands.contains("part leftArm") && hands.contains("part rightArm"), hands);
    }

    @Test
    void sprintingLowersTheGun() {
        Play play = new Play("give wov:gewehr98", "sprint on", "tick 10");
        String lowering = hands(play);
        play.run("tick 30");
        String lowered = hands(play);
        assertNotEquals(REST, lowering);
        // After 10 ticks of sprinting the gun is still mid-lowering, and after 40 it is lower
        // still. Ten more ticks leave it unchanged, and 40 ticks after sprinting stops it is back
        // at REST.
        assertNotEquals(lowering, lowered);
        play.run("tick 10");
        assertEquals(lowered, hands(play));
        play.run("sprint off", "tick 40");
        assertEquals(REST, hands(play));
    }

    @Test
    void boltAndReloadMoveThePartsAndArms() {
        Play play = Play.aimingLoadedRifle();
        String aimed = hands(play);
        play.run("click", "tick 20");
        String boltOpen = hands(play);
        play.run("tick 30");
        String boltBack = hands(play);
        // The aimed frame, the bolt-open frame after 20 ticks and the bolt-back frame after 50
        // ticks must all differ.
        assertEquals(3, List.of(aimed, boltOpen, boltBack).stream().distinct().count());
        // Waits out the bolt cycle, releases aim and starts a reload. Sixty ticks in, the frame
        // still shows the bolt part and differs from the frame 300 ticks later.
        play.run("tick 100", "release", "tick 50", "key R", "tick 60");
        String reloading = hands(play);
        play.run("tick 300");
        assertNotEquals(reloading, hands(play));
        assertTrue(reloading.contains("item wov:gewehr98_bolt"));
    }
}
