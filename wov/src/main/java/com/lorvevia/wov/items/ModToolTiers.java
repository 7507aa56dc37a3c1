/*
 * Defines the steel tool tier for the melee weapons; its repair ingredient is a supplier, so
 * ModItems.STEEL is only resolved when first needed.
 */
package com.lorvevia.wov.items;

import com.lorvevia.wov.util.ModTags;

import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.ForgeTier;

public class ModToolTiers {
    public static final Tier STEEL = new ForgeTier(2031, 9, 4, 15,
            ModTags.Blocks.NEEDS_STEEL_TOOL, () -> Ingredient.of(ModItems.STEEL.get()),
            ModTags.Blocks.INCORRECT_FOR_STEEL_TOOL);
}
