/*
 * Checks the order and titles of the mod's six creative tabs, and the exact contents of the two
 * faction tabs and the melee tab. Both faction tabs end with minecraft:dirt, while none of the
 * four fixed tabs may contain it.
 */
package com.lorvevia.wov.factions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorvevia.wov.Play;

import org.junit.jupiter.api.Test;

class CreativeTabsTest {
    @Test
    void tabsHaveTheirTitlesAndContentsInAcceptOrder() {
        Play play = new Play();
        assertTrue(play.run("tab").endsWith("wov:wov_tab \"WoV Blocks\"\nwov:wov2_tab \"WoV Melee Weapons\"\nwov:wov3_tab \"WoV Uniforms\"\n"
                + "wov:wov4_tab \"WoV Ammunition\"\nwov:germany \"Germany\"\nwov:britain \"Britain\"\n"));
        // Each tab listing starts with its id, title and icon item, followed by one indented line
        // per item in the order the items were accepted.
        assertEquals("wov:germany \"Germany\" icon wov:flaggermany\n  wov:gewehr98\n  wov:gewehr98m\n  wov:luger\n  minecraft:dirt\n", play.run("tab germany"));
        assertEquals("wov:britain \"Britain\" icon wov:flagbritain\n  wov:smleiii\n  wov:p14\n  wov:webvi\n  minecraft:dirt\n", play.run("tab britain"));
        assertEquals("wov:wov2_tab \"WoV Melee Weapons\" icon wov:s9805\n  wov:s9805\n  wov:smle1907bayo\n  wov:deulance\n", play.run("tab wov2_tab"));
        // Only the first two entries of the blocks tab are fixed, so the rest of its list can grow
        // without breaking this check.
        assertTrue(play.run("tab wov_tab").startsWith("wov:wov_tab \"WoV Blocks\" icon wov:war_bricks\n  wov:gun_bench\n  wov:war_bricks\n"));
        for (String fixed : new String[] {"wov_tab", "wov2_tab", "wov3_tab", "wov4_tab"}) {
            assertFalse(play.run("tab " + fixed).contains("minecraft:dirt"), fixed);
        }
    }
}
