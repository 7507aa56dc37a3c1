/*
 * Places every wov block to show each can be set in the world, and checks that the duck board
 * stops a bullet fired low into it but not one fired above three quarters of its height.
 */
package com.lorvevia.wov.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorvevia.wov.Play;

import java.util.List;

import org.junit.jupiter.api.Test;

class BlocksTest {
    @Test
    void everyBlockCanBePlaced() {
        Play play = new Play();
        List<String> blocks = play.run("list blocks").lines().filter(line -> line.startsWith("wov:")).toList();
        // The count of wov blocks is fixed at 92, so adding or removing a block means changing
        // this number.
        assertEquals(92, blocks.size());
        for (String block : blocks) {
            // Every block goes to the same position, so each setblock replaces the one before.
            assertEquals("placed " + block + "\n", play.run("setblock 0 70 0 " + block));
        }
    }

    @Test
    void bulletFliesOverTheDuckBoardAboveThreeQuartersOfItsHeight() {
        // the eye, and so the bullet, is 0.62 into the block at y 65
        String low = Play.aimingLoadedRifle().run("setblock 0 65 5 wov:duck_board", "click", "tick");
        // The bullet is removed at its spawn point, because it starts inside the board's lower
        // part.
        assertTrue(low.contains("removed wov:bullet at (0.00, 65.62, 0.00)"), low);
        // 0.82 into it
        String high = Play.aimingLoadedRifle().run("setblock 0 65 5 wov:duck_board", "tp 0 64.2 0", "tick", "click", "tick");
        // With the eye 0.82 into the block, above the 0.75 mark, no removal line appears at all.
        assertFalse(high.contains("removed"), high);
    }
}
