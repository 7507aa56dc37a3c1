/*
 * Replaces LayeredDraw.renderInner with its own layer loop that can leave one layer out. Layers
 * are drawn in list order, and the pose moves 200 units along z after each one, so every later
 * layer sits in front of the earlier ones. While RiflePose reports aiming, the layer at index 1 is
 * skipped, and so is its z step.
 */
package com.lorvevia.wov.mixin;

import com.lorvevia.wov.items.pose.RiflePose;

import java.util.Iterator;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.LayeredDraw;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LayeredDraw.class)
public abstract class LayeredDrawMixin {
    @Inject(method = "renderInner", at = @At("HEAD"), cancellable = true)
    private void render(GuiGraphics guiGraphics, DeltaTracker deltaTracker, CallbackInfo ci) {
        ci.cancel(); // cancel the original method

        LayeredDraw instance = (LayeredDraw)(Object)this;
        Iterator<LayeredDraw.Layer> iterator = instance.layers.iterator();

        int index = 0;

        // render every layer in order, skipping the second one while aiming
        while(iterator.hasNext()) {
            LayeredDraw.Layer layer = iterator.next();

            // Example: with layers A, B and C while aiming, only A and C are drawn, and the pose
            // moves 400 along z instead of 600.
            if (!RiflePose.isAiming() || index != 1) {
                layer.render(guiGraphics, deltaTracker);
                guiGraphics.pose().translate(0.0F, 0.0F, 200.0F);
            }
            index += 1;
        }

    }
}
