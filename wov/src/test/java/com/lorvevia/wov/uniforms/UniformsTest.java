/*
 * Wears each uniform piece in third person and checks which skin layers the player model hides.
 * The TakeOff Runnable then clears every armour slot, and the layers must return. The pieces are
 * worn one after another in the same game, each removed before the next is put on.
 */
package com.lorvevia.wov.uniforms;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.lorvevia.wov.Play;

import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

class UniformsTest {
    public static class TakeOff implements Runnable {
        @Override
        public void run() {
            Minecraft.getInstance().player.getInventory().armor.replaceAll(stack -> ItemStack.EMPTY);
        }
    }

    private static String hidden(Play play) {
        // Runs a tick, then takes the second word of each screen line ending in " hidden", the
        // model part name, and joins them with spaces in listing order.
        return play.run("tick", "screen").lines().filter(line -> line.endsWith(" hidden"))
                .map(line -> line.split(" ")[1]).collect(Collectors.joining(" "));
    }

    @Test
    void eachWornPieceHidesItsSkinLayers() {
        Play play = new Play("key F5");
        String[][] pieces = {
                {"wov:fm1907", "armor 3: 1 wov:fm1907", "hat"},
                {"wov:waffenrock1914", "armor 2: 1 wov:waffenrock1914", "leftSleeve rightSleeve jacket"},
                {"wov:waffenrock1914_left_trouser", "armor 1: 1 wov:waffenrock1914_left_trouser", "leftPants rightPants"},
                {"wov:pattern1914tunic_right_boot", "armor 0: 1 wov:pattern1914tunic_right_boot", "leftPants rightPants"}};
        for (String[] piece : pieces) {
            play.run("give " + piece[0], "use");
            // The inventory lists only the worn piece, so "use" moved it out of the hand and into
            // its armour slot.
            assertEquals(piece[1] + "\n", play.run("inventory"), "worn in its slot");
            // The boot hides both pants layers, the same as the trouser does.
            assertEquals(piece[2], hidden(play), piece[0]);
            play.game.exec(TakeOff.class.getName());
            assertEquals("", hidden(play), "layers come back when " + piece[0] + " is taken off");
        }
    }
}
