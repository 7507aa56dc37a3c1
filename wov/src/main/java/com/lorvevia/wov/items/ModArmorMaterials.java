/*
 * Holds one armor material in an unregistered direct Holder for armor items to use. Apart from its
 * zero defense, it has zero enchantability, the leather equip sound, an empty repair ingredient,
 * and zero toughness and knockback resistance.
 */
package com.lorvevia.wov.items;

import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

public class ModArmorMaterials {
    /**
     * Uniforms give no protection and have no armor layers of their own.
     */
    public static final Holder<ArmorMaterial> INVISIBLE = Holder.direct(new ArmorMaterial(
            Map.of(ArmorItem.Type.BOOTS, 0, ArmorItem.Type.LEGGINGS, 0, ArmorItem.Type.CHESTPLATE, 0, ArmorItem.Type.HELMET, 0),
            0, SoundEvents.ARMOR_EQUIP_LEATHER, () -> Ingredient.EMPTY, List.of(), 0.0F, 0.0F));
}
