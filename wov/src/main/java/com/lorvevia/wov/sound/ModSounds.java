/*
 * Collects sound events for the "wov" namespace in one DeferredRegister, which only creates them
 * once register(eventBus) has attached it to the mod bus and the registry event fires. Three fixed
 * sounds are declared as fields. Per-gun sounds are added through registerGunSound, which also
 * records each handle in gunSounds under its registry name. Every registerGunSound call therefore
 * has to happen before that registry event.
 */
package com.lorvevia.wov.sound;

import java.util.HashMap;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "wov");

    /**
     * Maps each gun sound's registry name, such as "reload_rifle", to its handle; the three fixed
     * sounds are not in it.
     */
    public static HashMap<String, RegistryObject<SoundEvent>> gunSounds = new HashMap<>();

    public static RegistryObject<SoundEvent> BOLT_OPEN = SOUND_EVENTS.register("bolt_open",
            () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("wov", "bolt_open")));

    public static RegistryObject<SoundEvent> BOLT_CLOSE = SOUND_EVENTS.register("bolt_close",
            () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("wov", "bolt_close")));

    public static RegistryObject<SoundEvent> DRYFIRE = SOUND_EVENTS.register("dryfire",
            () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("wov", "dryfire")));

    /**
     * Joins soundType, an underscore and itemID, and uses that one string as map key, registry
     * name and resource path alike; ("rifle", "reload") gives "reload_rifle".
     */
    public static void registerGunSound(String itemID, String soundType){
        gunSounds.put(soundType + "_" + itemID,
                SOUND_EVENTS.register(soundType + "_" + itemID,
                        () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("wov", soundType + "_" + itemID))));
    }

    /**
     * Behaves like the two-argument form with soundType "fire", so ("rifle") registers and stores
     * "fire_rifle".
     */
    public static void registerGunSound(String itemID){
        gunSounds.put("fire_" + itemID,
                SOUND_EVENTS.register("fire_" + itemID, () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("wov", "fire_" + itemID))));
    }

    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
