/*
 * Declares the mod's items on one deferred register under the "wov" namespace. Static fields
 * register the crafting materials, three steel-tier melee weapons and the uniform pieces while the
 * class initialises. registerAmmunition adds the ammunition entries together with the number of
 * rounds each item loads. Other code reads the ammo maps by name, for example to work out how many
 * rounds a reload adds, so their keys must match the ammo names given to the guns.
 */
package com.lorvevia.wov.items;

import com.lorvevia.wov.uniforms.UniformBoot;
import com.lorvevia.wov.uniforms.UniformHelmet;
import com.lorvevia.wov.uniforms.UniformRegistry;
import com.lorvevia.wov.uniforms.UniformTrousers;
import com.lorvevia.wov.uniforms.UniformTunic;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {

    /**
     * Declared before every field that calls ITEMS.register, because static initialisers run in
     * textual order and a later declaration would still be null when those fields run.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "wov");

    // Registers the ammunition items
    public static void register(IEventBus eventBus){
        // Register ammunition
        registerAmmunition();
    }
    public static void register(){}

    public static final Map<String, RegistryObject<Item>> AMMO_MAP = new HashMap<>();
    /**
     * Rounds loaded per ammo item, keyed like AMMO_MAP; a gun's ammo name must appear here,
     * because the reload code unboxes the value it looks up.
     */
    public static final Map<String, Integer> AMMO_AMMOUNTS_MAP = new HashMap<>();

    /**
     * The supplier is stored, not run: the Item is created when the registry fires, so AMMO_MAP
     * holds a handle that resolves later.
     */
    private static void registerAmmo(String name, Integer ammount) {
        AMMO_MAP.put(name, ITEMS.register(name, () -> new Item(new Item.Properties())));
        AMMO_AMMOUNTS_MAP.put(name, ammount);
    }

    public static final RegistryObject<Item> CLOTH =
            ModItems.ITEMS.register("cloth", () ->
                    new Item(new Item.Properties()));

    public static final RegistryObject<Item> STEEL =
            ModItems.ITEMS.register("steel", () ->
                    new Item(new Item.Properties()));
    //Melee weapons
    public static final RegistryObject<Item> S9805 =
            ModItems.ITEMS.register("s9805", () ->
                    new SwordItem(ModToolTiers.STEEL, new Item.Properties().attributes(SwordItem.createAttributes(ModToolTiers.STEEL,20,1.25f))
                    ));
    /**
     * Uses the same steel tier, damage and speed arguments as S9805, so the three melee weapons
     * differ only in their registry names.
     */
    public static final RegistryObject<Item> SMLE1907 =
            ModItems.ITEMS.register("smle1907bayo", () ->
                    new SwordItem(ModToolTiers.STEEL, new Item.Properties().attributes(SwordItem.createAttributes(ModToolTiers.STEEL,20,1.25f))
                    ));
    public static final RegistryObject<Item> DEULANCE =
            ModItems.ITEMS.register("deulance", () ->
                    new SwordItem(ModToolTiers.STEEL, new Item.Properties().attributes(SwordItem.createAttributes(ModToolTiers.STEEL,20,1.25f))
                    ));

    public static final RegistryObject<UniformHelmet> GERMAN_FIELD_CAP = UniformRegistry.registerHat("fm1907");
    public static final RegistryObject<UniformHelmet> PICKELHAUBE_ONE = UniformRegistry.registerHat("pickelhaube1");
    public static final RegistryObject<UniformHelmet> M16_STAHLHELM = UniformRegistry.registerHat("m16stahlhelm");

    public static final RegistryObject<UniformTunic> GERMAN_TUNIC = UniformRegistry.registerTunic("waffenrock1914");
    /**
     * Trousers and boots come back as lists and reuse the tunic's name, while hats and tunics each
     * give a single entry.
     */
    public static final List<RegistryObject<UniformTrousers>> GERMAN_TROUSERS = UniformRegistry.registerTrousers("waffenrock1914");
    public static final List<RegistryObject<UniformBoot>> GERMAN_BOOTS = UniformRegistry.registerBoots("waffenrock1914");

    public static final RegistryObject<UniformHelmet> BRITISH_FIELD_CAP = UniformRegistry.registerHat("p1914cap");
    public static final RegistryObject<UniformHelmet> GOR_BLIMEY = UniformRegistry.registerHat("gorblimey1");
    public static final RegistryObject<UniformHelmet> BRODIE_MKI = UniformRegistry.registerHat("brodiemki");

    public static final RegistryObject<UniformTunic> BRITISH_TUNIC = UniformRegistry.registerTunic("pattern1914tunic");
    public static final List<RegistryObject<UniformTrousers>> BRITISH_TROUSERS = UniformRegistry.registerTrousers("pattern1914tunic");
    public static final List<RegistryObject<UniformBoot>> BRITISH_BOOTS = UniformRegistry.registerBoots("pattern1914tunic");

    public static void registerAmmunition(){
        // Both ammunition kinds load five rounds per item.
        registerAmmo("79257mauser", 5);
        registerAmmo("303british", 5);
    }
}
