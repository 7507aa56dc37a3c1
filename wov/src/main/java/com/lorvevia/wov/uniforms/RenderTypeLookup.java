/*
 * Gives the solid render type for every texture, ignoring which resource location is asked for.
 */
package com.lorvevia.wov.uniforms;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.model.renderable.ITextureRenderTypeLookup;

public class RenderTypeLookup implements ITextureRenderTypeLookup {
    @Override
    public RenderType get(ResourceLocation resourceLocation) {
        return RenderType.solid();
    }
}
