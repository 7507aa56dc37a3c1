/*
 * The loader builds this class with the mod event bus, and it wires the mod up from there. It runs
 * the static registrations and hooks the deferred registers and CreativeModeTabInit's static
 * listeners to that bus, so entries are created when RegisterEvent fires. It then subscribes
 * itself for setup: common setup registers the network channel, and client setup stores the game
 * and item renderer in static fields and adds the ammo HUD layer.
 */
package com.lorvevia.wov;

import com.lorvevia.wov.block.ModBlocks;
import com.lorvevia.wov.entity.EntityInit;
import com.lorvevia.wov.factions.CreativeModeTabInit;
import com.lorvevia.wov.factions.Register;
import com.lorvevia.wov.items.BulletHudOverlay;
import com.lorvevia.wov.items.Guns;
import com.lorvevia.wov.items.ModItems;
import com.lorvevia.wov.networking.Channel;
import com.lorvevia.wov.sound.ModSounds;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("wov")
public class WoV {
    /**
     * Null until clientSetup runs, and a dedicated server never runs it; the HUD layer reads it
     * every frame.
     */
    public static Minecraft minecraft;
    public static ItemRenderer itemRenderer;

    public WoV(FMLJavaModLoadingContext context) {
        IEventBus bus = context.getModEventBus();

        // Factions first, then their guns, then ammunition and the tabs that list them
        Register.registerAllFactions();
        Guns.registerGuns();
        // The bus goes unused; this call only adds the ammunition entries, which must happen
        // before the item RegisterEvent fires.
        ModItems.register(bus);
        CreativeModeTabInit.registerTabs();

        ModBlocks.register(bus);
        ModItems.ITEMS.register(bus);
        ModSounds.register(bus);
        EntityInit.ENTITIES.register(bus);
        CreativeModeTabInit.CREATIVE_MODE_TABS.register(bus);
        bus.register(CreativeModeTabInit.class);

        bus.register(this);
    }

    @SubscribeEvent
    public void commonSetup(FMLCommonSetupEvent event) {
        Channel.register();
    }

    @SubscribeEvent
    public void clientSetup(FMLClientSetupEvent event) {
        minecraft = Minecraft.getInstance();
        itemRenderer = minecraft.getItemRenderer();
        minecraft.gui.layers.add(new BulletHudOverlay());
    }
}
