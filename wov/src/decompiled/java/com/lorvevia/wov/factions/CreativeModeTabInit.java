/*
 * Builds the mod's creative tabs on one tab DeferredRegister: two fixed tabs that list mod blocks
 * and two mod items, plus one tab per faction. registerTabs creates the faction tabs from the data
 * that Register fills: Register.factions, Register.flags and Guns.gunsPerFaction. It must
 * therefore run after the factions are registered, and it records each new tab in MODTABS. When
 * Forge asks for tab contents, buildContents uses MODTABS to recognise those faction tabs and adds
 * one extra vanilla item to each.
 */
package com.lorvevia.wov.factions;

import com.lorvevia.wov.block.ModBlocks;
import com.lorvevia.wov.items.Guns;
import com.lorvevia.wov.items.ModItems;

import java.util.ArrayList;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class CreativeModeTabInit {

    /**
     * Every tab in this class, the faction tabs included, is registered through this one register
     * under the "wov" namespace, so names such as "wov_tab" and each faction name must be unique
     * across it.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, "wov");

    /**
     * The builder and every ModBlocks lookup sit inside suppliers, so no RegistryObject is read
     * while this class loads; they run only when the register creates the tab, and reading a
     * RegistryObject before its entry is filled would fail.
     */
    public static final RegistryObject<CreativeModeTab> WOV = CREATIVE_MODE_TABS.register("wov_tab",
            () -> CreativeModeTab.builder()
                    .m_257737_(() -> new ItemStack(ModBlocks.WAR_BRICKS.get()))
                    .m_257941_(Component.m_237115_("creativetab.wov_tab"))
                    .m_257501_((pParameters, pOutput) -> {

                        // Each call passes one block to the output in the written order; the
                        // blank-line grouping is only visual, and a block left out here is not
                        // added by this tab.
                        pOutput.m_246326_(ModBlocks.WAR_BRICKS.get());
                        pOutput.m_246326_(ModBlocks.BLUE_BRICKS.get());
                        pOutput.m_246326_(ModBlocks.GRAY_BRICKS.get());
                        pOutput.m_246326_(ModBlocks.WHITE_BRICKS.get());
                        pOutput.m_246326_(ModBlocks.TAN_BRICKS.get());
                        pOutput.m_246326_(ModBlocks.NEW_BRICKS.get());
                        pOutput.m_246326_(ModBlocks.RED_BRICKS.get());
                        pOutput.m_246326_(ModBlocks.DARK_BRICKS.get());
                        pOutput.m_246326_(ModBlocks.OLD_BRICKS.get());

                        pOutput.m_246326_(ModBlocks.FOUNDATION.get());
                        pOutput.m_246326_(ModBlocks.WHITE_STONE.get());
                        pOutput.m_246326_(ModBlocks.DESERT_STONE.get());

                        pOutput.m_246326_(ModBlocks.SCORCHED_DIRT.get());
                        pOutput.m_246326_(ModBlocks.DEAD_GRASS.get());

                        pOutput.m_246326_(ModBlocks.MUD.get());
                        pOutput.m_246326_(ModBlocks.DRY_MUD.get());
                        pOutput.m_246326_(ModBlocks.GRASS_MUD.get());
                        pOutput.m_246326_(ModBlocks.BURNED_LOG.get());
                        pOutput.m_246326_(ModBlocks.BURNED_LOG_TWO.get());
                        pOutput.m_246326_(ModBlocks.BURNED_PLANKS.get());
                        pOutput.m_246326_(ModBlocks.SMOKED_PLANKS.get());
                        pOutput.m_246326_(ModBlocks.MOD_WOOD.get());

                        pOutput.m_246326_(ModBlocks.MUD_SLAB.get());
                        pOutput.m_246326_(ModBlocks.GRASS_MUD_SLAB.get());
                        pOutput.m_246326_(ModBlocks.DRY_MUD_SLAB.get());
                        pOutput.m_246326_(ModBlocks.DIRT_SLAB.get());

                        pOutput.m_246326_(ModBlocks.DIRT_TILE.get());

                        pOutput.m_246326_(ModBlocks.WAR_BRICKS_SLAB.get());
                        pOutput.m_246326_(ModBlocks.BLUE_BRICKS_SLAB.get());
                        pOutput.m_246326_(ModBlocks.GRAY_BRICKS_SLAB.get());
                        pOutput.m_246326_(ModBlocks.WHITE_BRICKS_SLAB.get());
                        pOutput.m_246326_(ModBlocks.TAN_BRICKS_SLAB.get());
                        pOutput.m_246326_(ModBlocks.NEW_BRICKS_SLAB.get());
                        pOutput.m_246326_(ModBlocks.RED_BRICKS_SLAB.get());
                        pOutput.m_246326_(ModBlocks.DARK_BRICKS_SLAB.get());
                        pOutput.m_246326_(ModBlocks.OLD_BRICKS_SLAB.get());

                        // The RUB entries are passed in the sequence 5, 1, 2, 4, 3, 7, 8, 6, 9
                        // exactly as written, so renaming or renumbering the fields does not
                        // reorder them.
                        pOutput.m_246326_(ModBlocks.RUB5.get());
                        pOutput.m_246326_(ModBlocks.RUB1.get());
                        pOutput.m_246326_(ModBlocks.RUB2.get());
                        pOutput.m_246326_(ModBlocks.RUB4.get());
                        pOutput.m_246326_(ModBlocks.RUB3.get());
                        pOutput.m_246326_(ModBlocks.RUB7.get());
                        pOutput.m_246326_(ModBlocks.RUB8.get());
                        pOutput.m_246326_(ModBlocks.RUB6.get());
                        pOutput.m_246326_(ModBlocks.RUB9.get());

                        pOutput.m_246326_(ModBlocks.DUCK_BOARD.get());
                        pOutput.m_246326_(ModBlocks.DUCK_BOARD_TWO.get());

                        pOutput.m_246326_(ModBlocks.TRENCH_WALL.get());
                        pOutput.m_246326_(ModBlocks.METAL_TRENCH_WALL.get());

                        pOutput.m_246326_(ModBlocks.GRAVE_STONE.get());
                        pOutput.m_246326_(ModBlocks.GRAVE_CROSS.get());
                        pOutput.m_246326_(ModBlocks.GRAVE_CROSS_TWO.get());
                        pOutput.m_246326_(ModBlocks.GRAVE_CROSS_THREE.get());
                        pOutput.m_246326_(ModBlocks.GRAVE_CROSS_FOUR.get());

                        pOutput.m_246326_(ModBlocks.SANDBAG_WALL.get());
                        pOutput.m_246326_(ModBlocks.SANDBAG_THIRD.get());
                        pOutput.m_246326_(ModBlocks.SANDBAG.get());
                        pOutput.m_246326_(ModBlocks.CHEVAL_DE_FRISE.get());
                        pOutput.m_246326_(ModBlocks.AMALGAMATION.get());

                        pOutput.m_246326_(ModBlocks.ANTITANK.get());

                        pOutput.m_246326_(ModBlocks.BARBED_WIRE_1.get());
                        pOutput.m_246326_(ModBlocks.BARBED_WIRE_2.get());
                        pOutput.m_246326_(ModBlocks.BARBED_WIRE_3.get());
                        pOutput.m_246326_(ModBlocks.BARBED_WIRE_4.get());
                        pOutput.m_246326_(ModBlocks.BARBED_WIRE_5.get());

                        pOutput.m_246326_(ModBlocks.O_DRUM.get());
                        pOutput.m_246326_(ModBlocks.GAS_CAN.get());
                        pOutput.m_246326_(ModBlocks.GAS_CAN2.get());

                        pOutput.m_246326_(ModBlocks.CRATE_BLOCK.get());
                        pOutput.m_246326_(ModBlocks.STOKE_MORTAR.get());
                        pOutput.m_246326_(ModBlocks.MORSER.get());
                        pOutput.m_246326_(ModBlocks.GERMAN_BANNER.get());
                        pOutput.m_246326_(ModBlocks.STEVE_BANNER.get());

                        pOutput.m_246326_(ModBlocks.AMMOCRATE.get());

                        pOutput.m_246326_(ModBlocks.BLUE_DOOR.get());
                        pOutput.m_246326_(ModBlocks.GREEN_DOOR.get());
                        pOutput.m_246326_(ModBlocks.BUNKER_DOOR.get());

                        pOutput.m_246326_(ModBlocks.SHELL_BLOCK.get());
                        pOutput.m_246326_(ModBlocks.WHEEL_WOOD.get());
                    })
                    .m_257652_());

    /**
     * The second fixed tab, named "wov2_tab", lists only the two ModItems entries, and like the
     * first it reads S9805 lazily inside its suppliers.
     */
    public static final RegistryObject<CreativeModeTab> WOV2 = CREATIVE_MODE_TABS.register("wov2_tab",
            () -> CreativeModeTab.builder()
                    .m_257737_(() -> new ItemStack(ModItems.S9805.get()))
                    .m_257941_(Component.m_237115_("creativetab.wov2_tab"))
                    .m_257501_((pParameters, pOutput) -> {
                        pOutput.m_246326_(ModItems.S9805.get());
                        pOutput.m_246326_(ModItems.SMLE1907.get());
                    })
                    .m_257652_());

    /**
     * Holds only the faction tabs added by registerTabs, not WOV or WOV2; it starts empty, so
     * buildContents matches nothing until registerTabs has run.
     */
    public static ArrayList<RegistryObject<CreativeModeTab>> MODTABS = new ArrayList<>();

    // One tab per registered faction, showing that faction's flag and guns
    public static void registerTabs() {
        // Iterates Register.factions as it stands at call time, so a faction registered after this
        // loop gets no tab; calling this method again would register every name a second time and
        // duplicate the MODTABS entries.
        for (String faction : Register.factions) {
            // The tab is named by the bare faction name, e.g. "germany", and its translation key
            // becomes "tab.wov.germany". The flag and gun list are looked up inside the suppliers
            // when the tab is built. registerFaction stores both keys for every listed faction,
            // and a faction whose list is still empty gets a tab with no guns.
            MODTABS.add(CREATIVE_MODE_TABS.register(faction, () -> CreativeModeTab.builder()
                            .m_257941_(Component.m_237115_("tab.wov." + faction))
                            .m_257737_(() -> new ItemStack(Register.flags.get(faction).get()))
                            .m_257501_((displayParameters, output) ->
                                    Guns.gunsPerFaction.get(faction).forEach(gun ->
                                            output.m_246326_(gun.get())))
                            .m_257652_())
            );
        }
    }

    @SubscribeEvent
    public static void buildContents(BuildCreativeModeTabContentsEvent event) {

        // Compares by object identity against each faction tab, and tab.get() needs the tab to be
        // registered already. Each tab object is registered once, so at most one entry matches per
        // event, and WOV and WOV2 never match.
        for (RegistryObject<CreativeModeTab> tab : MODTABS) {
            if (event.getTab() == tab.get()) {
                // Adds one fixed vanilla item to the matched faction tab, on top of what its own
                // builder lists.
                event.m_246326_(Items.f_42329_);
            }
        }
    }
}
