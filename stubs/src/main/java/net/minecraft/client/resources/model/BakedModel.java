// Stand-in of Minecraft 1.21: an item's model (no model files are read, so its transforms are zero).
package net.minecraft.client.resources.model;

import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.world.item.Item;

public record BakedModel(Item item) {
    public ItemTransforms getTransforms() {
        return ItemTransforms.NO_TRANSFORMS;
    }
}
