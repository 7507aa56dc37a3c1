/*
 * Registers uniform pieces as armor items in ModItems.ITEMS, all on the INVISIBLE material with
 * default properties. Hats and tunics register an item under the bare name, and tunics also add a
 * left and a right sleeve. Trousers and boots register only left and right pieces. The side pieces
 * are kept in static maps keyed by their full registry names so they can be found later. The items
 * themselves are built by the suppliers only when the item registry fires.
 */
package com.lorvevia.wov.uniforms;

import com.lorvevia.wov.items.ModArmorMaterials;
import com.lorvevia.wov.items.ModItems;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.RegistryObject;

public class UniformRegistry {
    public static HashMap<String, RegistryObject<UniformTunic>> sleevesRegistry = new HashMap<>();
    public static HashMap<String, RegistryObject<UniformTrousers>> trousersRegistry = new HashMap<>();
    public static HashMap<String, RegistryObject<UniformBoot>> bootsRegistry = new HashMap<>();

    /**
     * Returns the handle directly; hats are kept in none of the maps.
     */
    public static RegistryObject<UniformHelmet> registerHat(String name){
        return ModItems.ITEMS.register(name, () -> new UniformHelmet(ModArmorMaterials.INVISIBLE, ArmorItem.Type.HELMET, new Item.Properties()));
    }

    /**
     * For "guard" this registers "guard_left_sleeve", "guard_right_sleeve" and "guard", but only
     * the two sleeves go into sleevesRegistry; the returned base tunic is not stored there.
     */
    public static RegistryObject<UniformTunic> registerTunic(String name){
        sleevesRegistry.put(name + "_left_sleeve", ModItems.ITEMS.register(name + "_left_sleeve", () -> new UniformTunic(ModArmorMaterials.INVISIBLE, ArmorItem.Type.CHESTPLATE, new Item.Properties())));
        sleevesRegistry.put(name + "_right_sleeve", ModItems.ITEMS.register(name + "_right_sleeve", () -> new UniformTunic(ModArmorMaterials.INVISIBLE, ArmorItem.Type.CHESTPLATE, new Item.Properties())));
        return ModItems.ITEMS.register(name, () -> new UniformTunic(ModArmorMaterials.INVISIBLE, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
    }

    /**
     * Returns the left handle, then the right, read back from trousersRegistry right after they
     * are stored, as a fixed-size list; no item is registered under the bare name.
     */
    public static List<RegistryObject<UniformTrousers>> registerTrousers(String name){
        trousersRegistry.put(name + "_left_trouser", ModItems.ITEMS.register(name + "_left_trouser", () -> new UniformTrousers(ModArmorMaterials.INVISIBLE, ArmorItem.Type.LEGGINGS, new Item.Properties())));
        trousersRegistry.put(name + "_right_trouser", ModItems.ITEMS.register(name + "_right_trouser", () -> new UniformTrousers(ModArmorMaterials.INVISIBLE, ArmorItem.Type.LEGGINGS, new Item.Properties())));
        return Arrays.asList(trousersRegistry.get(name + "_left_trouser"), trousersRegistry.get(name + "_right_trouser"));
    }

    /**
     * Mirrors registerTrousers with the "_left_boot" and "_right_boot" suffixes and the BOOTS
     * slot.
     */
    public static List<RegistryObject<UniformBoot>> registerBoots(String name){
        bootsRegistry.put(name + "_left_boot", ModItems.ITEMS.register(name + "_left_boot", () -> new UniformBoot(ModArmorMaterials.INVISIBLE, ArmorItem.Type.BOOTS, new Item.Properties())));
        bootsRegistry.put(name + "_right_boot", ModItems.ITEMS.register(name + "_right_boot", () -> new UniformBoot(ModArmorMaterials.INVISIBLE, ArmorItem.Type.BOOTS, new Item.Properties())));
        return Arrays.asList(bootsRegistry.get(name + "_left_boot"), bootsRegistry.get(name + "_right_boot"));
    }


}
