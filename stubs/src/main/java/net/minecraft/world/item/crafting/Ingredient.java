// Stand-in of Minecraft 1.21: a recipe ingredient.
package net.minecraft.world.item.crafting;

import java.util.List;

import net.minecraft.world.level.ItemLike;

public record Ingredient(List<ItemLike> items) {
    public static final Ingredient EMPTY = new Ingredient(List.of());

    /**
     * Air items stay listed, unlike Minecraft, which filters them out.
     */
    public static Ingredient of(ItemLike... items) {
        return new Ingredient(List.of(items));
    }
}
