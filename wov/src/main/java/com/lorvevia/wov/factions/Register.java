/*
 * Keeps the faction data: each registered faction gets a flag item, a place in the factions list
 * and an empty gun list. registerAllFactions must run before CreativeModeTabInit.registerTabs,
 * which reads all three.
 */
package com.lorvevia.wov.factions;

import com.lorvevia.wov.items.Guns;
import com.lorvevia.wov.items.ModItems;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.RegistryObject;

public class Register {

    public static void registerAllFactions() {
        registerFaction("germany");
        registerFaction("britain");
    }

    public static HashMap<String, RegistryObject<Item>> flags = new HashMap<>();
    public static List<String> factions = new ArrayList<>();

    public static void registerFaction(String name) {
        // Flag ids are lower-cased, so "germany" gives "flaggermany".
        RegistryObject<Item> flag = ModItems.ITEMS.register(("Flag" + name).toLowerCase(Locale.ROOT),
                () -> new Item(new Item.Properties().stacksTo(1)));
        flags.put(name, flag);
        factions.add(name);
        // Stores a fresh empty list, so registering a name again would discard any guns already
        // added for it.
        Guns.gunsPerFaction.put(name, new ArrayList<>());
    }
}
