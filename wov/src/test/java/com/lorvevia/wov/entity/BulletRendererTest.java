/*
 * Fires once from the aimed rifle and checks that, one tick later, the bullet entity is drawn with
 * its own model part and texture.
 */
package com.lorvevia.wov.entity;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorvevia.wov.Play;

import org.junit.jupiter.api.Test;

class BulletRendererTest {
    @Test
    void flyingBulletIsDrawnWithItsModelAndTexture() {
        String frame = Play.aimingLoadedRifle().run("click", "tick", "screen");
        assertTrue(frame.contains("entity wov:bullet at (0.00, 65.60, 5.94)\npart bullet entity_cutout_no_cull(wov:textures/entity/bullet.png) at"), frame);
        // The colour FFFFFFFF has full alpha and full white channels, so the texture is drawn
        // untinted.
        assertTrue(frame.matches("(?s).*\npart bullet [^\n]* colour FFFFFFFF\n.*"), "drawn in full white");
    }
}
