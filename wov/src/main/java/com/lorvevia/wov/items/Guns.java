/*
 * Builds the mod's set of guns at load time. registerGuns passes fixed stats to three register
 * overloads, and each adds a GunItem to the shared ModItems.ITEMS deferred register and records
 * its stats in static maps keyed by name. The ten-argument overload also adds a bolt item with its
 * offsets, and the twelve-argument one adds a safety item and bolt sounds on top of that. Every
 * gun must name a faction that already has a list in gunsPerFaction, and getGunList can only
 * resolve items after the registry has run.
 */
package com.lorvevia.wov.items;

import com.lorvevia.wov.sound.ModSounds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.RegistryObject;

public class Guns {
    public static void registerGuns(){
        // Twelve arguments pick the overload with the safety and screech flags, smleiii's ten pick
        // the bolt overload, and the seven-argument calls pick the plain one.
        register("gewehr98", "germany", 639, 9.9, 0.065, 1.71, 0.00, true, true, 125, 5, "79257mauser");
        register("gewehr98m", "germany", 639, 9.9, 125, 5, "79257mauser");
        register("smleiii", "britain", 744, 13.9, 0.075, 1.8, 0.00, 112, 10, "303british");
        register("p14", "britain", 639, 13.9, 117.5, 10, "303british");



        register("luger", "germany", 639, 9.9, 22.2, 9, "303british");
        register("webvi", "britain", 639, 9.9, 28.6, 6, "303british");

    }

    public static HashMap<String, RegistryObject<Item>> gunItems = new HashMap<>();
    public static List<RegistryObject<Item>> guns = new ArrayList<>();
    public static HashMap<String, RegistryObject<Item>> bolts = new HashMap<>();
    public static HashMap<String, RegistryObject<Item>> safetys = new HashMap<>();
    /**
     * Bolt offsets are keyed by the bolt item name, such as "gewehr98_bolt", while speeds, weights
     * and lengths use the bare gun name.
     */
    public static HashMap<String, Double> boltXOffsets = new HashMap<>();
    public static HashMap<String, Double> boltYOffsets = new HashMap<>();
    public static HashMap<String, Double> boltZOffsets = new HashMap<>();
    public static HashMap<String, Double> lengths = new HashMap<>();
    public static HashMap<String, List<RegistryObject<Item>>> gunsPerFaction = new HashMap<>();
    public static HashMap<String, Integer> gunSpeeds = new HashMap<>();
    public static HashMap<String, Double> gunWeights = new HashMap<>();

    public static void register(String name, String faction, int muzzelVelocity, double weight, double boltXOffset, double boltYOffset, double boltZOffset, boolean safetyDevice, boolean customBoltScreech, double length, int maxAmmo, String ammoItem){
        if (safetyDevice){
            String newName = name + "_safety";
            safetys.put(newName, ModItems.ITEMS.register(newName, () -> new Item(new Item.Properties().stacksTo(1))));
            // The safety item is registered first, and the gun and its bolt come only from this
            // ten-argument call inside the branch.
            register(name, faction, muzzelVelocity, weight, boltXOffset, boltYOffset, boltZOffset,  length, maxAmmo, ammoItem);
        }
        if (customBoltScreech){
            ModSounds.registerGunSound(name, "bolt_open");
            ModSounds.registerGunSound(name, "bolt_close");
        }

    }
    public static void register(String name, String faction, int muzzelVelocity, double weight, double boltXOffset, double boltYOffset, double boltZOffset, double length, int maxAmmo, String ammoItem){
        RegistryObject<Item> gun = ModItems.ITEMS.register(name, () -> new GunItem(new Item.Properties().stacksTo(1), maxAmmo, ammoItem));
        String newName = name + "_bolt";
        bolts.put(newName, ModItems.ITEMS.register(newName, () -> new Item(new Item.Properties().stacksTo(1))));
        boltXOffsets.put(newName, boltXOffset);
        boltYOffsets.put(newName, boltYOffset);
        boltZOffsets.put(newName, boltZOffset);
        gunItems.put(name, gun);
        guns.add(gun);
        // get returns null for a faction with no list, so add would throw; the faction key must be
        // filled before any gun registers.
        gunsPerFaction.get(faction).add(gun);
        gunSpeeds.put(name, muzzelVelocity);
        // Weight is stored divided by ten, so 9.9 becomes 0.99 and 13.9 becomes 1.39.
        gunWeights.put(name, weight/10);
        lengths.put(name, length);
        ModSounds.registerGunSound(name);
    }
    public static void register(String name, String faction, int muzzelVelocity, double weight, double length, int maxAmmo, String ammoItem){
        RegistryObject<Item> gun = ModItems.ITEMS.register(name, () -> new GunItem(new Item.Properties().stacksTo(1), maxAmmo, ammoItem));
        gunItems.put(name, gun);
        guns.add(gun);
        gunsPerFaction.get(faction).add(gun);
        gunSpeeds.put(name, muzzelVelocity);
        gunWeights.put(name, weight/10);
        lengths.put(name, length);
        ModSounds.registerGunSound(name);
    }
    public static List<Item> getGunList(){
        List<Item> gunList = new ArrayList<>();
        for(RegistryObject<Item> item : Guns.guns){
            // get resolves the deferred entry, so this only works after the item registry event
            // has filled it.
            gunList.add(item.get());
        }
        return gunList;
    }
}
