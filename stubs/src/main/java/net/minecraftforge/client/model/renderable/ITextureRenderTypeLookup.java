// Stand-in of Forge: picks a render type for a texture.
package net.minecraftforge.client.model.renderable;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public interface ITextureRenderTypeLookup {
    RenderType get(ResourceLocation name);
}
