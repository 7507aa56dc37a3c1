/*
 * Exercises reload through the R key. In survival a reload plays the bolt sounds, uses one ammo
 * item and loads five rounds. It is refused when a full clip would not fit or no ammo is carried.
 * Creative reloads without using ammo, and guns without their own bolt sounds fall back to the
 * generic ones.
 */
package com.lorvevia.wov.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorvevia.wov.Play;

import org.junit.jupiter.api.Test;

class ReloadTest {
    @Test
    void reloadTakesOneAmmoItemAndLoadsAClip() {
        Play play = new Play("give wov:gewehr98", "give wov:79257mauser 3");
        String reload = play.run("key R", "tick 400", "inventory");
        assertTrue(reload.startsWith("sound wov:bolt_open_gewehr98\nsound wov:bolt_close_gewehr98\n"), reload);
        // Three cartridges drop to two while the gun goes from no Ammo tag to 5, so one ammo item
        // loads a clip of five.
        assertTrue(reload.contains("wov:gewehr98 [{Ammo=5}]\nslot 1: 2 wov:79257mauser"), reload);
        Play thirdPerson = new Play("give wov:gewehr98", "give wov:79257mauser 3", "key F5");
        // The same reload works in third person, where the first-person arms are not drawn.
        assertTrue(thirdPerson.run("key R", "tick 400", "inventory").contains("wov:gewehr98 [{Ammo=5}]"), "loads with the arms not drawn");
    }

    @Test
    void reloadIsRefusedWhenTheClipWontFitOrThereIsNoAmmo() {
        Play full = new Play("give wov:gewehr98", "give wov:79257mauser 3", "key R", "tick 400");
        // The second reload is refused: 5 loaded plus a clip of 5 is 10, more than the gun holds,
        // so the gun and the ammo stack stay unchanged.
        assertEquals("slot 0 (held): 1 wov:gewehr98 [{Ammo=5}]\nslot 1: 2 wov:79257mauser\n", full.run("key R", "tick 400", "inventory"));
        // With no ammo item the reload is refused, and the gun never gains an Ammo tag.
        assertEquals("slot 0 (held): 1 wov:gewehr98\n", new Play("give wov:gewehr98").run("key R", "tick 400", "inventory"));
    }

    @Test
    void creativeReloadNeedsNoAmmoItem() {
        Play play = new Play("gamemode creative", "give wov:gewehr98", "give wov:79257mauser");
        // The single cartridge is still there afterwards while the gun shows 5 rounds.
        assertTrue(play.run("key R", "tick 400", "inventory").endsWith("wov:gewehr98 [{Ammo=5}]\nslot 1: 1 wov:79257mauser\n"));
    }

    @Test
    void gunsWithoutTheirOwnBoltSoundsUseTheGenericOnes() {
        Play play = new Play("gamemode creative", "give wov:smleiii", "key R");
        assertEquals("sound wov:bolt_open\nsound wov:bolt_close\n", play.run("tick 400"));
        // Lines starting with added, Calc, Get, Add, Conv or Scale are dropped, so only the fire
        // sound is left to compare.
        assertEquals("sound wov:fire_smleiii\n", play.run("click").replaceAll("(?m)^(added|Calc|Get|Add|Conv|Scale).*\n", ""));
        // Firing starts a bolt cycle, which plays the same generic bolt sounds within 120 ticks.
        assertEquals("sound wov:bolt_open\nsound wov:bolt_close\n", play.run("tick 120"));
    }
}
