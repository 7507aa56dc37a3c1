/*
 * Leg armor item that forwards material, slot type and properties unchanged to ArmorItem;
 * UniformRegistry creates it with LEGGINGS.
 */
package com.lorvevia.wov.uniforms;

import net.minecraft.core.Holder;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;

public class UniformTrousers extends ArmorItem {
    public UniformTrousers(Holder<ArmorMaterial> material, ArmorItem.Type type, Item.Properties properties) {
        super(material, type, properties);
    }
}
