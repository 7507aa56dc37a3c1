/*
 * Starts one game session and checks what the mod registers at start: its network channel, two
 * mixins, blocks with matching block items, a set of named items, sounds, two entity types, six
 * creative tab lines and three key bindings. It then reads one hotbar line after a tick.
 */
package com.lorvevia.wov;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;

import host.launch.Launch;
import host.launch.Session;

import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void startRegistersTheModUnderWov() {
        Session game = Launch.session();
        String started = game.run("list blocks");
        assertTrue(started.contains("channel wov:damage registered"));
        assertTrue(started.contains("mixin com.lorvevia.wov.mixin.LayeredDrawMixin applied"));
        assertTrue(started.contains("mixin com.lorvevia.wov.mixin.PlayerModelMixin applied"));
        assertTrue(started.contains("wov:duck_board\n"));

        // Keeps only the wov-namespace lines of the block listing, and each of those must also
        // appear in the item listing.
        List<String> blocks = started.lines().filter(line -> line.startsWith("wov:")).toList();
        Set<String> items = Set.copyOf(game.run("list items").lines().toList());
        assertTrue(items.containsAll(blocks), "every block has its block item");
        assertTrue(items.containsAll(List.of("wov:gewehr98", "wov:gewehr98_bolt", "wov:gewehr98_safety", "wov:smleiii", "wov:79257mauser",
                "wov:303british", "wov:waffenrock1914", "wov:s9805", "wov:flaggermany", "wov:flagbritain")));
        assertTrue(game.run("list sounds").contains("wov:fire_gewehr98\nwov:bolt_open_gewehr98\n"));
        assertEquals("wov:bullet\nwov:bullet_casing\n", game.run("list entity_types"));
        assertEquals(6, game.run("tab").lines().count());
        String keys = game.run("list keys");
        // Shoot defaults to mouse button 0, while reload and crawl use GLFW key codes 82 and 67,
        // the codes for R and C.
        assertTrue(keys.contains("key.wov.shoot (Shoot) MOUSE 0") && keys.contains("key.wov.reload (Reload) KEYSYM 82")
                && keys.contains("key.wov.crawl (Crawl) KEYSYM 67"));

        game.run("tick");
        // After one tick the hotbar layer ends with the text "0" at 405,228, the same spot where
        // ShootingTest later reads "4" as the ammo left.
        assertTrue(game.run("screen").endsWith("layer hotbar\ntext \"0\" at 405,228 colour E6FFFFFF\n"));
    }
}
