/*
 * Registers every block of the "wov" mod, giving each one a block item of the same name. Each
 * public constant goes through registerBlock, which queues a lazy block factory on BLOCKS and a
 * BlockItem factory on ModItems.ITEMS. Neither factory runs until the registry events fire, and
 * those events only reach BLOCKS after register hooks it onto the mod event bus. So each constant
 * is only a handle until then, and calling get() on it earlier fails. The constants are static
 * fields, so loading this class is what queues all the entries, in the order they appear.
 */
package com.lorvevia.wov.block;

import com.lorvevia.wov.items.ModItems;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.GrassBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SnowLayerBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.VineBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static state. The first access, usually through register, runs every field
 * initializer below from top to bottom and queues each block and its item.
 */
public class ModBlocks {
    /**
     * BLOCKS has to be declared above every constant, because static initializers run in source
     * order. If it were moved below them, registerBlock would find it still null and class loading
     * would fail with a NullPointerException. The "wov" namespace makes each id in this file, for
     * example "war_bricks", resolve to wov:war_bricks.
     */
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "wov");

    /**
     * Every plain Block here sets only a sound type on Properties.of(), leaving every other
     * behaviour at the library defaults. The NETHER_BRICKS sound sets the step, place and break
     * sounds, not the look.
     */
    public static final RegistryObject<Block> WAR_BRICKS = registerBlock("war_bricks",
            () -> new Block(BlockBehaviour.Properties.of().sound(SoundType.NETHER_BRICKS)
    ));

    public static final RegistryObject<Block> BLUE_BRICKS = registerBlock("blue_bricks",
            () -> new Block(BlockBehaviour.Properties.of().sound(SoundType.NETHER_BRICKS)
            ));

    public static final RegistryObject<Block> GRAY_BRICKS = registerBlock("gray_bricks",
            () -> new Block(BlockBehaviour.Properties.of().sound(SoundType.NETHER_BRICKS)
            ));

    public static final RegistryObject<Block> WHITE_BRICKS = registerBlock("white_bricks",
            () -> new Block(BlockBehaviour.Properties.of().sound(SoundType.NETHER_BRICKS)
            ));
    /**
     * The id string passed to registerBlock, not the Java constant name, is what worlds, models
     * and recipes refer to. Renaming a constant is harmless, but changing its string breaks
     * existing saves.
     */
    public static final RegistryObject<Block> FOUNDATION = registerBlock("foundation",
            () -> new Block(BlockBehaviour.Properties.of().sound(SoundType.STONE)));

    public static final RegistryObject<Block> WHITE_STONE = registerBlock("white_stone",
            () -> new Block(BlockBehaviour.Properties.of().sound(SoundType.STONE)));

    /**
     * Here the constant name and the registry id differ: DESERT_STONE is stored under "d_stone",
     * so lookups must use "d_stone".
     */
    public static final RegistryObject<Block> DESERT_STONE = registerBlock("d_stone",
            () -> new Block(BlockBehaviour.Properties.of().sound(SoundType.STONE)));

    /**
     * MUD and GRASS_MUD share the WET_GRASS sound, and DRY_MUD below uses MUD_BRICKS. The sound is
     * the only property that tells these three apart in code.
     */
    public static final RegistryObject<Block> MUD = registerBlock("mud",
            () -> new Block(BlockBehaviour.Properties.of().sound(SoundType.WET_GRASS)));

    public static final RegistryObject<Block> GRASS_MUD = registerBlock("grass_mud",
            () -> new Block(BlockBehaviour.Properties.of().sound(SoundType.WET_GRASS)));

    public static final RegistryObject<Block> DRY_MUD = registerBlock("dry_mud",
            () -> new Block(BlockBehaviour.Properties.of().sound(SoundType.MUD_BRICKS)));

    public static final RegistryObject<Block> BURNED_PLANKS = registerBlock("burned_planks",
            () -> new Block(BlockBehaviour.Properties.of().sound(SoundType.WOOD)));

    public static final RegistryObject<Block> SMOKED_PLANKS = registerBlock("smoked_planks",
            () -> new Block(BlockBehaviour.Properties.of().sound(SoundType.WOOD)));

    public static final RegistryObject<Block> MOD_WOOD = registerBlock("mod_wood",
            () -> new Block(BlockBehaviour.Properties.of().sound(SoundType.WOOD)));

    public static final RegistryObject<Block> SCORCHED_DIRT = registerBlock("scorched_dirt",
            () -> new Block(BlockBehaviour.Properties.of().sound(SoundType.GRAVEL)));

    private static BlockBehaviour SlabBlock;
    /**
     * SlabBlock gives each slab a half-height bottom or top state that can be combined into a
     * double slab, plus a waterlogged state. The SlabBlock in the lambda resolves to the imported
     * class, because a name after new is always looked up as a type.
     */
    public static final RegistryObject<Block> MUD_SLAB = registerBlock("mud_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.of().sound(SoundType.WET_GRASS)));

    public static final RegistryObject<Block> GRASS_MUD_SLAB = registerBlock("grass_mud_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.of().sound(SoundType.WET_GRASS)));

    public static final RegistryObject<Block> DRY_MUD_SLAB = registerBlock("dry_mud_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.of().sound(SoundType.MUD_BRICKS)));

    public static final RegistryObject<Block> DIRT_SLAB = registerBlock("dirt_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.of().sound(SoundType.GRAVEL)));

    /**
     * SnowLayerBlock gives this block a stackable layer count. Placing more of the same item onto
     * it adds a layer instead of taking a new block space, much like snow layers.
     */
    public static final RegistryObject<Block> DIRT_TILE = registerBlock("dirt_tile",
            () -> new SnowLayerBlock(BlockBehaviour.Properties.of().sound(SoundType.GRAVEL)));



    /**
     * The brick slabs from here down mirror the full brick blocks further on and use the same
     * NETHER_BRICKS sound. NEW_BRICKS_SLAB is registered further down, next to the doors, rather
     * than in this group.
     */
    public static final RegistryObject<Block> WAR_BRICKS_SLAB = registerBlock("war_bricks_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.of().sound(SoundType.NETHER_BRICKS)));

    public static final RegistryObject<Block> RED_BRICKS_SLAB = registerBlock("red_bricks_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.of().sound(SoundType.NETHER_BRICKS)));

    public static final RegistryObject<Block> BLUE_BRICKS_SLAB = registerBlock("blue_bricks_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.of().sound(SoundType.NETHER_BRICKS)));

    public static final RegistryObject<Block> GRAY_BRICKS_SLAB = registerBlock("gray_bricks_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.of().sound(SoundType.NETHER_BRICKS)));

    public static final RegistryObject<Block> WHITE_BRICKS_SLAB = registerBlock("white_bricks_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.of().sound(SoundType.NETHER_BRICKS)));

    public static final RegistryObject<Block> TAN_BRICKS_SLAB = registerBlock("tan_bricks_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.of().sound(SoundType.NETHER_BRICKS)));

    public static final RegistryObject<Block> DARK_BRICKS_SLAB = registerBlock("dark_bricks_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.of().sound(SoundType.NETHER_BRICKS)));

    public static final RegistryObject<Block> OLD_BRICKS_SLAB = registerBlock("old_bricks_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.of().sound(SoundType.NETHER_BRICKS)));




    /**
     * noOcclusion stops the renderer from culling the faces of neighbouring blocks behind this
     * one. It is set on blocks like this whose model does not fill the whole cube, so that gaps
     * around the shape do not show as see-through holes.
     */
    public static final RegistryObject<Block> DUCK_BOARD = registerBlock("duck_board",
            () -> new DuckBoardBlock(BlockBehaviour.Properties.of().sound(SoundType.WOOD).noOcclusion()));

    /**
     * The id "duck_board2" has no underscore before the digit, unlike the constant DUCK_BOARD_TWO.
     * Keep the exact string when referring to it.
     */
    public static final RegistryObject<Block> DUCK_BOARD_TWO = registerBlock("duck_board2",
            () -> new DuckBoardBlock(BlockBehaviour.Properties.of().sound(SoundType.WOOD).noOcclusion()));

    /**
     * VineBlock lets this block attach to the faces of neighbouring solid blocks, and noCollission
     * lets entities walk through it. TRENCH_WALL and METAL_TRENCH_WALL differ only in sound.
     */
    public static final RegistryObject<Block> TRENCH_WALL = registerBlock("trench_wall",
            () -> new VineBlock(BlockBehaviour.Properties.of().sound(SoundType.WOOD).noCollission()));

    public static final RegistryObject<Block> METAL_TRENCH_WALL = registerBlock("trench_wall_2",
            () -> new VineBlock(BlockBehaviour.Properties.of().sound(SoundType.COPPER).noCollission()));
    /**
     * The upright and horizontal burned logs are separate plain blocks, not one block with an axis
     * state. Orientation therefore comes from choosing which block to place, not from the side it
     * is placed against.
     */
    public static final RegistryObject<Block> BURNED_LOG = registerBlock("burned_log",
            () -> new Block(BlockBehaviour.Properties.of().sound(SoundType.WOOD)));

    public static final RegistryObject<Block> BURNED_LOG_TWO = registerBlock("burned_log_horizontal",
            () -> new Block(BlockBehaviour.Properties.of().sound(SoundType.WOOD)));

    /**
     * Tan and red bricks set noOcclusion even though they are full bricks. Neighbouring faces are
     * therefore not culled against them, which matters if their textures have transparent pixels.
     */
    public static final RegistryObject<Block> TAN_BRICKS = registerBlock("tan_bricks",
            () -> new Block(BlockBehaviour.Properties.of().sound(SoundType.NETHER_BRICKS).noOcclusion()));

    public static final RegistryObject<Block> RED_BRICKS = registerBlock("red_bricks",
            () -> new Block(BlockBehaviour.Properties.of().sound(SoundType.NETHER_BRICKS).noOcclusion()));

    public static final RegistryObject<Block> NEW_BRICKS = registerBlock("new_bricks",
            () -> new Block(BlockBehaviour.Properties.of().sound(SoundType.NETHER_BRICKS)));

    public static final RegistryObject<Block> DARK_BRICKS = registerBlock("dark_bricks",
            () -> new Block(BlockBehaviour.Properties.of().sound(SoundType.NETHER_BRICKS)));

    public static final RegistryObject<Block> OLD_BRICKS = registerBlock("old_bricks",
            () -> new Block(BlockBehaviour.Properties.of().sound(SoundType.NETHER_BRICKS)));

    /**
     * rub1 to rub9 are nine separate ids that all use RubbleBlock with identical properties. Any
     * difference between them comes from data outside these constructors.
     */
    public static final RegistryObject<Block> RUB1 = registerBlock("rub1",
            () -> new RubbleBlock(BlockBehaviour.Properties.of().sound(SoundType.NETHER_BRICKS).noOcclusion()));


    public static final RegistryObject<Block> RUB2 = registerBlock("rub2",
            () -> new RubbleBlock(BlockBehaviour.Properties.of().sound(SoundType.NETHER_BRICKS).noOcclusion()));

    public static final RegistryObject<Block> RUB3 = registerBlock("rub3",
            () -> new RubbleBlock(BlockBehaviour.Properties.of().sound(SoundType.NETHER_BRICKS).noOcclusion()));

    public static final RegistryObject<Block> RUB4 = registerBlock("rub4",
            () -> new RubbleBlock(BlockBehaviour.Properties.of().sound(SoundType.NETHER_BRICKS).noOcclusion()));
    public static final RegistryObject<Block> RUB5 = registerBlock("rub5",
            () -> new RubbleBlock(BlockBehaviour.Properties.of().sound(SoundType.NETHER_BRICKS).noOcclusion()));

    public static final RegistryObject<Block> RUB6 = registerBlock("rub6",
            () -> new RubbleBlock(BlockBehaviour.Properties.of().sound(SoundType.NETHER_BRICKS).noOcclusion()));

    public static final RegistryObject<Block> RUB7 = registerBlock("rub7",
            () -> new RubbleBlock(BlockBehaviour.Properties.of().sound(SoundType.NETHER_BRICKS).noOcclusion()));

    public static final RegistryObject<Block> RUB8 = registerBlock("rub8",
            () -> new RubbleBlock(BlockBehaviour.Properties.of().sound(SoundType.NETHER_BRICKS).noOcclusion()));

    public static final RegistryObject<Block> RUB9 = registerBlock("rub9",
            () -> new RubbleBlock(BlockBehaviour.Properties.of().sound(SoundType.NETHER_BRICKS).noOcclusion()));
    /**
     * All four GraveStoneBlock constants in this file use the same class. GRAVE_CROSS_TWO
     * ("wooden_cross") and GRAVE_CROSS_FOUR ("cross_4") switch to the WOOD sound, while the others
     * use STONE.
     */
    public static final RegistryObject<Block> GRAVE_STONE = registerBlock("grave_stone",
            () -> new GraveStoneBlock(BlockBehaviour.Properties.of().sound(SoundType.STONE).noOcclusion()));

    public static final RegistryObject<Block> GRAVE_CROSS = registerBlock("grave_cross",
            () -> new GraveStoneBlock(BlockBehaviour.Properties.of().sound(SoundType.STONE).noOcclusion()));

    public static final RegistryObject<Block> GRAVE_CROSS_TWO = registerBlock("wooden_cross",
            () -> new GraveStoneBlock(BlockBehaviour.Properties.of().sound(SoundType.WOOD).noOcclusion()));

    public static final RegistryObject<Block> GRAVE_CROSS_THREE = registerBlock("special_cross",
            () -> new GraveStoneBlock(BlockBehaviour.Properties.of().sound(SoundType.STONE).noOcclusion()));


    /**
     * The three sandbag sizes each have their own block class: SandBagFullBlock, SandBagMidBlock
     * and SandbagBlock. They are registered as separate ids, not as states of one block.
     */
    public static final RegistryObject<Block> SANDBAG_WALL = registerBlock("sandbag_wall",
            () -> new SandBagFullBlock(BlockBehaviour.Properties.of().sound(SoundType.STONE).noOcclusion()));

    public static final RegistryObject<Block> SANDBAG_THIRD = registerBlock("sandbag_third",
            () -> new SandBagMidBlock(BlockBehaviour.Properties.of().sound(SoundType.STONE).noOcclusion()));

    public static final RegistryObject<Block> SANDBAG = registerBlock("sandbag",
            () -> new SandbagBlock(BlockBehaviour.Properties.of().sound(SoundType.STONE).noOcclusion()));

    /**
     * DefensesBlock is shared by this "error" entry and by the "defenses" entry registered further
     * down. The two differ only in sound: STONE here, WOOD there.
     */
    public static final RegistryObject<Block> ERROR = registerBlock("error",
            () -> new DefensesBlock(BlockBehaviour.Properties.of().sound(SoundType.STONE).noOcclusion()));

    public static final RegistryObject<Block> CHEVAL_DE_FRISE = registerBlock("chevaldefrise",
            () -> new ChevalDeFriseBlock(BlockBehaviour.Properties.of().sound(SoundType.WOOD).noOcclusion()));

    /**
     * Barbed wire combines noOcclusion with noCollission, so entities are not stopped by it. Any
     * effect it has on entities has to come from BarbedWireBlock itself.
     */
    public static final RegistryObject<Block> BARBED_WIRE_1 = registerBlock("barbed_wire1",
            () -> new BarbedWireBlock(BlockBehaviour.Properties.of().sound(SoundType.WOOD).noOcclusion().noCollission()));

    public static final RegistryObject<Block> BARBED_WIRE_2 = registerBlock("barbed_wire2",
            () -> new BarbedWireBlock(BlockBehaviour.Properties.of().sound(SoundType.WOOD).noOcclusion().noCollission()));

    public static final RegistryObject<Block> BARBED_WIRE_3 = registerBlock("barbed_wire3",
            () -> new BarbedWireBlock(BlockBehaviour.Properties.of().sound(SoundType.WOOD).noOcclusion().noCollission()));

    public static final RegistryObject<Block> BARBED_WIRE_4 = registerBlock("barbed_wire4",
            () -> new BarbedWireBlock(BlockBehaviour.Properties.of().sound(SoundType.WOOD).noOcclusion().noCollission()));

    /**
     * barbed_wire5 is the only barbed wire that uses the LANTERN sound; the other four use WOOD.
     */
    public static final RegistryObject<Block> BARBED_WIRE_5 = registerBlock("barbed_wire5",
            () -> new BarbedWireBlock(BlockBehaviour.Properties.of().sound(SoundType.LANTERN).noOcclusion().noCollission()));

    public static final RegistryObject<Block> O_DRUM = registerBlock("oil_drum",
            () -> new OilDrumBlock(BlockBehaviour.Properties.of().sound(SoundType.ANVIL).noOcclusion()));

    /**
     * storage_crate is a plain Block with no block entity of its own. The ammo crate below is the
     * entry that uses a dedicated class, AmmoCrateBlock.
     */
    public static final RegistryObject<Block> CRATE_BLOCK = registerBlock("storage_crate",
            () -> new Block(BlockBehaviour.Properties.of().sound(SoundType.WOOD)
            ));



    public static final RegistryObject<Block> SHELL_BLOCK = registerBlock("spent_shells",
            () -> new SpentShellsBlock(BlockBehaviour.Properties.of().sound(SoundType.METAL).noCollission().noOcclusion()));

    /**
     * Every CustomBannerBlock entry in this file sets noCollission and noOcclusion, in either
     * order. The order of builder calls on Properties does not change the result.
     */
    public static final RegistryObject<Block> GERMAN_BANNER = registerBlock("kaiser_banner",
            () -> new CustomBannerBlock(BlockBehaviour.Properties.of().sound(SoundType.CHAIN).noCollission().noOcclusion()));

    /**
     * GUN_BENCH reuses BaleBlock, the same class as "bale_block" below. The two differ only in
     * sound: ANVIL here, WOOL there.
     */
    public static final RegistryObject<Block> GUN_BENCH = registerBlock("gun_bench",
            () -> new BaleBlock(BlockBehaviour.Properties.of().sound(SoundType.ANVIL).noOcclusion()));

    public static final RegistryObject<Block> AMMOCRATE = registerBlock("ammo_crate",
            () -> new AmmoCrateBlock(BlockBehaviour.Properties.of().sound(SoundType.WOOD).noOcclusion()));

    public static final RegistryObject<Block> ZINC_ORE = registerBlock("zinc_ore",
            () -> new Block(BlockBehaviour.Properties.of().sound(SoundType.STONE).noOcclusion()));

    private static BlockBehaviour DoorBlock;
    /**
     * The BlockSetType passed to a door or trapdoor sets its open and close sounds and whether a
     * player can open it by hand. The two-block-tall door halves come from DoorBlock, which only
     * ever registers one item.
     */
    public static final RegistryObject<Block> BLUE_DOOR = registerBlock("blue_door",
            () -> new DoorBlock(BlockSetType.DARK_OAK, BlockBehaviour.Properties.of().sound(SoundType.WOOD).noOcclusion()));
    public static final RegistryObject<Block> WHITE_DOOR = registerBlock("white_door",
            () -> new DoorBlock(BlockSetType.DARK_OAK, BlockBehaviour.Properties.of().sound(SoundType.WOOD).noOcclusion()));
    /**
     * BlockSetType.IRON makes this door unable to be opened by hand, so like an iron door it needs
     * a redstone signal. The wooden set types used by the other doors can be opened by hand.
     */
    public static final RegistryObject<Block> BUNKER_DOOR = registerBlock("b_door",
            () -> new DoorBlock(BlockSetType.IRON, BlockBehaviour.Properties.of().sound(SoundType.METAL).noOcclusion()));

    public static final RegistryObject<Block> GREEN_DOOR = registerBlock("green_door",
            () -> new DoorBlock(BlockSetType.OAK, BlockBehaviour.Properties.of().sound(SoundType.WOOD).noOcclusion()));

    public static final RegistryObject<Block> RED_DOOR = registerBlock("red_door",
            () -> new DoorBlock(BlockSetType.OAK, BlockBehaviour.Properties.of().sound(SoundType.WOOD).noOcclusion()));

    public static final RegistryObject<Block> NEW_BRICKS_SLAB = registerBlock("new_bricks_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.of().sound(SoundType.NETHER_BRICKS)));

    /**
     * STOKE_MORTAR and MORSER each use their own block class with METAL sound and noOcclusion. Any
     * behaviour beyond that lives in those classes.
     */
    public static final RegistryObject<Block> STOKE_MORTAR = registerBlock("stoke_mortar",
            () -> new StokeMortarBlock(BlockBehaviour.Properties.of().sound(SoundType.METAL).noOcclusion()));

    public static final RegistryObject<Block> MORSER = registerBlock("morser",
            () -> new MorserBlock(BlockBehaviour.Properties.of().sound(SoundType.METAL).noOcclusion()));


    public static final RegistryObject<Block> AMALGAMATION = registerBlock("defenses",
            () -> new DefensesBlock(BlockBehaviour.Properties.of().sound(SoundType.WOOD).noOcclusion()));

    public static final RegistryObject<Block> NUGGET_BANNER = registerBlock("nugget_banner",
            () -> new CustomBannerBlock(BlockBehaviour.Properties.of().sound(SoundType.CHAIN).noOcclusion().noCollission()));

    public static final RegistryObject<Block> STEVE_BANNER = registerBlock("steve_banner",
            () -> new CustomBannerBlock(BlockBehaviour.Properties.of().sound(SoundType.CHAIN).noOcclusion().noCollission()));

    public static final RegistryObject<Block> GAS_CAN = registerBlock("gas_can",
            () -> new GasCanBlock(BlockBehaviour.Properties.of().sound(SoundType.METAL).noOcclusion()));

    public static final RegistryObject<Block> GAS_CAN2 = registerBlock("gas_canb",
            () -> new GasCan2Block(BlockBehaviour.Properties.of().sound(SoundType.METAL).noOcclusion()));

    public static final RegistryObject<Block> GRAVE_CROSS_FOUR = registerBlock("cross_4",
            () -> new GraveStoneBlock(BlockBehaviour.Properties.of().sound(SoundType.WOOD).noOcclusion()));

    /**
     * The constant ANTITANK is registered under "ant_tank", so lookups must use that exact string.
     */
    public static final RegistryObject<Block> ANTITANK = registerBlock("ant_tank",
            () -> new AntiTankBlock(BlockBehaviour.Properties.of().sound(SoundType.STONE).noOcclusion()));

    /**
     * GrassBlock here uses the vanilla grass class and therefore its snowy block state, with this
     * block's own id and sound. The dead look is purely a matter of models and textures.
     */
    public static final RegistryObject<Block> DEAD_GRASS = registerBlock("dead_grass",
            () -> new GrassBlock(BlockBehaviour.Properties.of().sound(SoundType.GRASS).noOcclusion()));

    public static final RegistryObject<Block> WHEEL_WOOD = registerBlock("wagon_wheel",
            () -> new WagonWheelBlock(BlockBehaviour.Properties.of().sound(SoundType.WOOD).noOcclusion()));

    public static final RegistryObject<Block> PAPER_STACK = registerBlock("paper_stack",
            () -> new PaperStackBlock(BlockBehaviour.Properties.of().sound(SoundType.WOOL).noOcclusion()));

    public static final RegistryObject<Block> BALE_BLOCK = registerBlock("bale_block",
            () -> new BaleBlock(BlockBehaviour.Properties.of().sound(SoundType.WOOL).noOcclusion()));

    public static final RegistryObject<Block> WHITE_PLANKS = registerBlock("white_wood_planks",
            () -> new Block(BlockBehaviour.Properties.of().sound(SoundType.WOOD).noOcclusion()));

    /**
     * The id "winged_rat_cage" does not match the constant name BIRD_CAGE. Saves and resource
     * files refer to the id.
     */
    public static final RegistryObject<Block> BIRD_CAGE = registerBlock("winged_rat_cage",
            () -> new BirdCageBlock(BlockBehaviour.Properties.of().sound(SoundType.COPPER).noOcclusion()));

    private static BlockBehaviour StairBlock;
    private static BlockBehaviour TrapDorBlock;
    /**
     * Trapdoors take a BlockSetType in the same way as the doors. The red and blue trapdoors use
     * DARK_OAK and the green one uses SPRUCE, which only changes their sounds.
     */
    public static final RegistryObject<Block> RED_TRAPDOOR = registerBlock("red_trapdoor",
            () -> new TrapDoorBlock(BlockSetType.DARK_OAK, BlockBehaviour.Properties.of().sound(SoundType.WOOD).noOcclusion()));

    public static final RegistryObject<Block> GREEN_TRAPDOOR = registerBlock("green_trapdoor",
            () -> new TrapDoorBlock(BlockSetType.SPRUCE, BlockBehaviour.Properties.of().sound(SoundType.WOOD).noOcclusion()));

    public static final RegistryObject<Block> BLUE_TRAPDOOR = registerBlock("blue_trapdoor",
            () -> new TrapDoorBlock(BlockSetType.DARK_OAK, BlockBehaviour.Properties.of().sound(SoundType.WOOD).noOcclusion()));



    // Registers the block and a matching block item under the same name
    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block) {
        // DeferredRegister.register stores the supplier and returns a handle at once; the block is
        // only built when the block registry event fires. Registering the same name twice is
        // rejected, so every id string here has to be unique.
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        // The item reuses the block's name, so the same string also has to be unique within
        // ModItems.ITEMS. An item there with a matching name would collide with this block's item.
        registerBlockItem(name, toReturn);
        return toReturn;
    }

    private static <T extends Block> RegistryObject<Item> registerBlockItem(String name, RegistryObject<T> block) {
        // block.get() sits inside the supplier rather than being called directly. It therefore
        // only runs when the item registry event fires, which Forge does after blocks are
        // registered, so the block already exists by then. Calling get() eagerly here would fail
        // during class loading. Each item gets default Item.Properties, so stack size and other
        // item traits are the library defaults.
        return ModItems.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
    }

    /**
     * Must be called while the mod is being constructed, before registry events fire, with the mod
     * event bus. Referring to BLOCKS here also loads this class, which queues every entry above.
     * This only hooks up blocks; ModItems.ITEMS needs its own registration for the block items to
     * appear.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
