/*
 * Declares the mod's creative inventory tabs through one deferred register: four fixed tabs
 * (blocks, guns, uniform pieces, ammunition) plus one tab per faction, which are added at runtime
 * by registerTabs. Each tab's item list is a displayItems callback that reads registry objects
 * from ModBlocks, ModItems, Guns and Register when the tab contents are built, so those entries
 * must already be registered by then. The per-faction tabs are also collected in MODTABS, which
 * the buildContents event handler uses to recognise them and add vanilla dirt to each.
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
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class CreativeModeTabInit {
    /**
     * All tabs below are queued here under the "wov" namespace; their builder suppliers run only
     * when the register creates its entries, not when this class loads.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "wov");

    /**
     * The icon supplier and the display callback both call get() lazily, so the blocks they read
     * only need to be registered before the tab is shown or filled.
     */
    public static final RegistryObject<CreativeModeTab> WOV = CREATIVE_MODE_TABS.register("wov_tab",
            () -> CreativeModeTab.builder().icon(() -> new ItemStack(ModBlocks.WAR_BRICKS.get()))
                    .title(Component.translatable("creativetab.wov_tab"))
                    .displayItems((pParameters, pOutput) -> {
                        // The order of accept calls is the order items appear in the tab, so
                        // reordering these lines rearranges the tab.
                        pOutput.accept(ModBlocks.GUN_BENCH.get());

                        pOutput.accept(ModBlocks.WAR_BRICKS.get());
                        pOutput.accept(ModBlocks.BLUE_BRICKS.get());
                        pOutput.accept(ModBlocks.GRAY_BRICKS.get());
                        pOutput.accept(ModBlocks.WHITE_BRICKS.get());
                        pOutput.accept(ModBlocks.TAN_BRICKS.get());
                        pOutput.accept(ModBlocks.NEW_BRICKS.get());
                        pOutput.accept(ModBlocks.RED_BRICKS.get());
                        pOutput.accept(ModBlocks.DARK_BRICKS.get());
                        pOutput.accept(ModBlocks.OLD_BRICKS.get());
                        pOutput.accept(ModBlocks.FOUNDATION.get());

                        pOutput.accept(ModBlocks.WHITE_STONE.get());
                        pOutput.accept(ModBlocks.DESERT_STONE.get());

                        pOutput.accept(ModBlocks.SCORCHED_DIRT.get());
                        pOutput.accept(ModBlocks.DEAD_GRASS.get());
                        pOutput.accept(ModBlocks.MUD.get());
                        pOutput.accept(ModBlocks.DRY_MUD.get());
                        pOutput.accept(ModBlocks.ZINC_ORE.get());

                        pOutput.accept(ModBlocks.GRASS_MUD.get());

                        pOutput.accept(ModBlocks.BURNED_LOG.get());
                        pOutput.accept(ModBlocks.BURNED_LOG_TWO.get());

                        pOutput.accept(ModBlocks.WHITE_PLANKS.get());
                        pOutput.accept(ModBlocks.BURNED_PLANKS.get());
                        pOutput.accept(ModBlocks.SMOKED_PLANKS.get());
                        pOutput.accept(ModBlocks.MOD_WOOD.get());

                        pOutput.accept(ModBlocks.MUD_SLAB.get());
                        pOutput.accept(ModBlocks.GRASS_MUD_SLAB.get());
                        pOutput.accept(ModBlocks.DRY_MUD_SLAB.get());
                        pOutput.accept(ModBlocks.DIRT_SLAB.get());
                        pOutput.accept(ModBlocks.DIRT_TILE.get());

                        pOutput.accept(ModBlocks.WAR_BRICKS_SLAB.get());
                        pOutput.accept(ModBlocks.BLUE_BRICKS_SLAB.get());
                        pOutput.accept(ModBlocks.GRAY_BRICKS_SLAB.get());
                        pOutput.accept(ModBlocks.WHITE_BRICKS_SLAB.get());
                        pOutput.accept(ModBlocks.TAN_BRICKS_SLAB.get());
                        pOutput.accept(ModBlocks.NEW_BRICKS_SLAB.get());
                        pOutput.accept(ModBlocks.RED_BRICKS_SLAB.get());
                        pOutput.accept(ModBlocks.DARK_BRICKS_SLAB.get());
                        pOutput.accept(ModBlocks.OLD_BRICKS_SLAB.get());

                        // The rubble blocks are listed as 5, 1, 2, 4, 3, 7, 8, 6, 9; the tab shows
                        // them in this call order, not in numeric order.
                        pOutput.accept(ModBlocks.RUB5.get());
                        pOutput.accept(ModBlocks.RUB1.get());
                        pOutput.accept(ModBlocks.RUB2.get());
                        pOutput.accept(ModBlocks.RUB4.get());
                        pOutput.accept(ModBlocks.RUB3.get());
                        pOutput.accept(ModBlocks.RUB7.get());
                        pOutput.accept(ModBlocks.RUB8.get());
                        pOutput.accept(ModBlocks.RUB6.get());
                        pOutput.accept(ModBlocks.RUB9.get());


                        pOutput.accept(ModBlocks.DUCK_BOARD.get());
                        pOutput.accept(ModBlocks.DUCK_BOARD_TWO.get());


                        pOutput.accept(ModBlocks.TRENCH_WALL.get());
                        pOutput.accept(ModBlocks.METAL_TRENCH_WALL.get());

                        pOutput.accept(ModBlocks.GRAVE_STONE.get());
                        pOutput.accept(ModBlocks.GRAVE_CROSS.get());
                        pOutput.accept(ModBlocks.GRAVE_CROSS_TWO.get());
                        pOutput.accept(ModBlocks.GRAVE_CROSS_THREE.get());
                        pOutput.accept(ModBlocks.GRAVE_CROSS_FOUR.get());

                        pOutput.accept(ModBlocks.SANDBAG_WALL.get());
                        pOutput.accept(ModBlocks.SANDBAG_THIRD.get());
                        pOutput.accept(ModBlocks.SANDBAG.get());
                        pOutput.accept(ModBlocks.CHEVAL_DE_FRISE.get());
                        pOutput.accept(ModBlocks.AMALGAMATION.get());
                        pOutput.accept(ModBlocks.ANTITANK.get());

                        pOutput.accept(ModBlocks.BARBED_WIRE_1.get());
                        pOutput.accept(ModBlocks.BARBED_WIRE_2.get());
                        pOutput.accept(ModBlocks.BARBED_WIRE_3.get());
                        pOutput.accept(ModBlocks.BARBED_WIRE_4.get());
                        pOutput.accept(ModBlocks.BARBED_WIRE_5.get());

                        pOutput.accept(ModBlocks.O_DRUM.get());
                        pOutput.accept(ModBlocks.GAS_CAN.get());
                        pOutput.accept(ModBlocks.GAS_CAN2.get());
                        pOutput.accept(ModBlocks.CRATE_BLOCK.get());

                        pOutput.accept(ModBlocks.STOKE_MORTAR.get());
                        pOutput.accept(ModBlocks.MORSER.get());
                        pOutput.accept(ModBlocks.GERMAN_BANNER.get());
                        pOutput.accept(ModBlocks.STEVE_BANNER.get());
                        pOutput.accept(ModBlocks.AMMOCRATE.get());

                        pOutput.accept(ModBlocks.WHITE_DOOR.get());
                        pOutput.accept(ModBlocks.BLUE_DOOR.get());
                        pOutput.accept(ModBlocks.BLUE_TRAPDOOR.get());
                        pOutput.accept(ModBlocks.GREEN_DOOR.get());
                        pOutput.accept(ModBlocks.GREEN_TRAPDOOR.get());
                        pOutput.accept(ModBlocks.RED_DOOR.get());
                        pOutput.accept(ModBlocks.RED_TRAPDOOR.get());
                        pOutput.accept(ModBlocks.BUNKER_DOOR.get());

                        pOutput.accept(ModBlocks.SHELL_BLOCK.get());
                        pOutput.accept(ModBlocks.WHEEL_WOOD.get());

                        pOutput.accept(ModBlocks.PAPER_STACK.get());
                        pOutput.accept(ModBlocks.BALE_BLOCK.get());
                        pOutput.accept(ModBlocks.BIRD_CAGE.get());
                    })
                    .build()
    );

    /**
     * The icon item S9805 is also the first item listed, so the tab's icon matches its first slot.
     */
    public static final RegistryObject<CreativeModeTab> WOV2 = CREATIVE_MODE_TABS.register("wov2_tab",
            () -> CreativeModeTab.builder().icon(() -> new ItemStack(ModItems.S9805.get()))
                    .title(Component.translatable("creativetab.wov2_tab"))
                    .displayItems((pParameters, pOutput) -> {
                        pOutput.accept(ModItems.S9805.get());
                        pOutput.accept(ModItems.SMLE1907.get());
                        pOutput.accept(ModItems.DEULANCE.get());
                    })
                    .build()
    );
    /**
     * Icon and contents come from the same ModItems fields, so the German tunic appears both as
     * the icon and inside the tab.
     */
    public static final RegistryObject<CreativeModeTab> WOV3 = CREATIVE_MODE_TABS.register("wov3_tab",
            () -> CreativeModeTab.builder().icon(() -> new ItemStack(ModItems.GERMAN_TUNIC.get()))
                    .title(Component.translatable("creativetab.wov3_tab"))
                    .displayItems((pParameters, pOutput) -> {

                        pOutput.accept(ModItems.PICKELHAUBE_ONE.get());
                        pOutput.accept(ModItems.GERMAN_FIELD_CAP.get());
                        pOutput.accept(ModItems.M16_STAHLHELM.get());
                        pOutput.accept(ModItems.GERMAN_TUNIC.get());
                        // Only the entry at index 0 of the trousers and boots collections is
                        // shown; any other entries in them are not added to this tab.
                        pOutput.accept(ModItems.GERMAN_TROUSERS.get(0).get());
                        pOutput.accept(ModItems.GERMAN_BOOTS.get(0).get());

                        pOutput.accept(ModItems.BRITISH_FIELD_CAP.get());
                        pOutput.accept(ModItems.GOR_BLIMEY.get());

                        pOutput.accept(ModItems.BRODIE_MKI.get());
                        pOutput.accept(ModItems.BRITISH_TUNIC.get());
                        pOutput.accept(ModItems.BRITISH_TROUSERS.get(0).get());
                        pOutput.accept(ModItems.BRITISH_BOOTS.get(0).get());


                    })
                    .build()
    );
    public static final RegistryObject<CreativeModeTab> WOV4 = CREATIVE_MODE_TABS.register("wov4_tab",
            () -> CreativeModeTab.builder().icon(() -> new ItemStack(ModItems.STEEL.get()))
                    .title(Component.translatable("creativetab.wov4_tab"))
                    .displayItems((pParameters, pOutput) -> {


                        // The ammunition entries are looked up by string key, so these literals
                        // must match the keys AMMO_MAP was filled with exactly.
                        pOutput.accept(ModItems.AMMO_MAP.get("79257mauser").get());
                        pOutput.accept(ModItems.AMMO_MAP.get("303british").get());

                    })
                    .build()
    );

    /**
     * Holds the per-faction tabs in the same order as Register.factions; it starts empty and is
     * filled only by registerTabs.
     */
    public static ArrayList<RegistryObject<CreativeModeTab>> MODTABS = new ArrayList<>();

    /**
     * Must run before the deferred register creates its entries, because the faction tabs are
     * queued on it here. A second call would queue the same names again, and DeferredRegister
     * rejects duplicate names.
     */
    public static void registerTabs() {
        // The faction string is used as the tab's registry name, so each faction must be a valid
        // resource path. The loop variable is a fresh effectively final value on each pass, so
        // each lambda captures its own faction. For example, a faction "german" gets title key
        // "tab.wov.german".
        for (String faction : Register.factions)
            MODTABS.add(CreativeModeTabInit.CREATIVE_MODE_TABS.register(
                            faction,
                            () -> CreativeModeTab.builder()
                                    .title(Component.translatable("tab.wov." + faction))
                                    .icon(() -> new ItemStack(Register.flags.get(faction).get()))
                                    .displayItems((displayParameters, output) -> Guns.gunsPerFaction.get(faction).forEach(gun ->
                                    {
                                        // Each entry in the faction's gun collection is resolved
                                        // with get() only when the tab is filled. A faction with
                                        // an empty collection gets a tab holding only what
                                        // buildContents adds.
                                        output.accept(gun.get());
                                    })).build()
                    )
            );
    }

    /**
     * Runs once for each creative tab whose contents are built, including tabs from vanilla and
     * other mods, so it first has to check whether the tab is one of the faction tabs.
     */
    @SubscribeEvent
    public static void buildContents(BuildCreativeModeTabContentsEvent event) {
        // The comparison is by reference, which works because the registry holds one instance per
        // tab. Only tabs in MODTABS match, so the four fixed tabs above never get dirt. A match
        // appends dirt after the faction's guns.
        for (RegistryObject<CreativeModeTab> tab : MODTABS)
            if (event.getTab() == tab.get())
                event.accept(Items.DIRT);
    }
}
