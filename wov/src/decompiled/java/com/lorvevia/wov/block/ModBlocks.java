/*
 * Declares the blocks of the "wov" namespace as lazy registry entries and gives each one a
 * matching block item. Each block field is built through registerBlock, which adds the block
 * supplier to BLOCKS and adds an item supplier under the same name to ModItems.ITEMS that wraps
 * the finished block. Static fields initialize from top to bottom, so BLOCKS must be declared
 * before the first registerBlock call. Nothing here reaches the game until register hooks BLOCKS
 * onto the mod event bus, and the suppliers then run during the registration events rather than
 * when the class loads.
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
import net.minecraft.world.level.block.VineBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {

    /**
     * Deferred register for blocks with the mod id "wov", so each name given below becomes an id
     * such as wov:war_bricks. It has to stay the first static field, because registerBlock reads
     * it while the later fields initialize and it would still be null otherwise.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "wov");

    /**
     * Plain full blocks built with one shared builder chain and the SoundType constant f_56721_,
     * which the brick slabs further down reuse.
     */
    public static final RegistryObject<Block> WAR_BRICKS = registerBlock("war_bricks",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56721_)));

    public static final RegistryObject<Block> BLUE_BRICKS = registerBlock("blue_bricks",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56721_)));
    public static final RegistryObject<Block> GRAY_BRICKS = registerBlock("gray_bricks",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56721_)));

    public static final RegistryObject<Block> WHITE_BRICKS = registerBlock("white_bricks",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56721_)));

    /**
     * FOUNDATION, WHITE_STONE and DESERT_STONE switch to the SoundType constant f_56742_, the same
     * one used by the grave stones, sandbags and anti-tank block.
     */
    public static final RegistryObject<Block> FOUNDATION = registerBlock("foundation",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_)));

    public static final RegistryObject<Block> WHITE_STONE = registerBlock("white_stone",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_)));

    /**
     * The registry name "d_stone" differs from the field name. The string, not the field, is the
     * id that resources and saved worlds refer to, so editing it changes the id.
     */
    public static final RegistryObject<Block> DESERT_STONE = registerBlock("d_stone",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_)));

    /**
     * In the mud family, MUD and GRASS_MUD share f_56752_ while DRY_MUD uses f_222470_, and their
     * slab versions below keep the same pairing.
     */
    public static final RegistryObject<Block> MUD = registerBlock("mud", () -> new Block(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56752_)));
    public static final RegistryObject<Block> GRASS_MUD = registerBlock("grass_mud", () -> new Block(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56752_)));
    public static final RegistryObject<Block> DRY_MUD = registerBlock("dry_mud", () -> new Block(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_222470_)));
    /**
     * Wood-sounding blocks share f_56736_, which is also used by the logs, the crate, the duck
     * boards, the cheval de frise, the wooden_cross and cross_4 graves, and the two coloured
     * doors.
     */
    public static final RegistryObject<Block> BURNED_PLANKS = registerBlock("burned_planks", () -> new Block(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_)));
    public static final RegistryObject<Block> SMOKED_PLANKS = registerBlock("smoked_planks", () -> new Block(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_)));


    public static final RegistryObject<Block> MOD_WOOD = registerBlock("mod_wood", () -> new Block(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_)));
    /**
     * SCORCHED_DIRT uses f_56739_, and DIRT_SLAB and DIRT_TILE share it.
     */
    public static final RegistryObject<Block> SCORCHED_DIRT = registerBlock("scorched_dirt", () -> new Block(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56739_)));

    private static BlockBehaviour slabBlock;

    /**
     * SlabBlock gives these the vanilla half and double slab states. Each slab keeps the sound
     * constant of its full-block counterpart: f_56752_ for mud, f_222470_ for dry mud, and
     * SCORCHED_DIRT's f_56739_ for dirt.
     */
    public static final RegistryObject<Block> MUD_SLAB = registerBlock("mud_slab", () -> new SlabBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56752_)));
    public static final RegistryObject<Block> GRASS_MUD_SLAB = registerBlock("grass_mud_slab", () -> new SlabBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56752_)));
    public static final RegistryObject<Block> DRY_MUD_SLAB = registerBlock("dry_mud_slab", () -> new SlabBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_222470_)));
    public static final RegistryObject<Block> DIRT_SLAB = registerBlock("dirt_slab", () -> new SlabBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56739_)));
    /**
     * DIRT_TILE reuses SnowLayerBlock, so it gets the vanilla stacked-layer states of snow rather
     * than being a single full cube.
     */
    public static final RegistryObject<Block> DIRT_TILE = registerBlock("dirt_tile", () -> new SnowLayerBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56739_)));

    /**
     * Brick slabs all use f_56721_ like the brick blocks. NEW_BRICKS_SLAB, declared much later,
     * belongs to this group too, and its position in the file does not affect its id.
     */
    public static final RegistryObject<Block> WAR_BRICKS_SLAB  = registerBlock("war_bricks_slab", () -> new SlabBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56721_)));
    public static final RegistryObject<Block> RED_BRICKS_SLAB  = registerBlock("red_bricks_slab", () -> new SlabBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56721_)));
    public static final RegistryObject<Block> BLUE_BRICKS_SLAB  = registerBlock("blue_bricks_slab", () -> new SlabBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56721_)));
    public static final RegistryObject<Block> GRAY_BRICKS_SLAB  = registerBlock("gray_bricks_slab", () -> new SlabBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56721_)));
    public static final RegistryObject<Block> WHITE_BRICKS_SLAB  = registerBlock("white_bricks_slab", () -> new SlabBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56721_)));
    public static final RegistryObject<Block> TAN_BRICKS_SLAB  = registerBlock("tan_bricks_slab", () -> new SlabBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56721_)));
    public static final RegistryObject<Block> DARK_BRICKS_SLAB  = registerBlock("dark_bricks_slab", () -> new SlabBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56721_)));
    public static final RegistryObject<Block> OLD_BRICKS_SLAB  = registerBlock("old_bricks_slab", () -> new SlabBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56721_)));


    /**
     * Both duck board variants construct DuckBoardBlock and so share its fixed 12-pixel-high
     * shape. The builder adds m_60955_(), as it does for every block in this class that is built
     * from a custom block class.
     */
    public static final RegistryObject<Block> DUCK_BOARD = registerBlock("duck_board", () -> new DuckBoardBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60955_()));
    public static final RegistryObject<Block> DUCK_BOARD_TWO = registerBlock("duck_board2", () -> new DuckBoardBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60955_()));
    /**
     * VineBlock gives the trench walls vine-style attachment to neighbouring faces. m_60910_() is
     * added here, as it is on the barbed wire, spent shells and banners.
     */
    public static final RegistryObject<Block> TRENCH_WALL = registerBlock("trench_wall", () -> new VineBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60910_()));
    public static final RegistryObject<Block> METAL_TRENCH_WALL = registerBlock("trench_wall_2", () -> new VineBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_154663_).m_60910_()));


    /**
     * BURNED_LOG_TWO is a separate plain Block registered as "burned_log_horizontal" rather than a
     * rotated state of BURNED_LOG, so each orientation has its own item and id.
     */
    public static final RegistryObject<Block> BURNED_LOG = registerBlock("burned_log", () -> new Block(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_)));
    public static final RegistryObject<Block> BURNED_LOG_TWO = registerBlock("burned_log_horizontal", () -> new Block(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_)));


    /**
     * Unlike the other full brick blocks, TAN_BRICKS and RED_BRICKS append m_60955_() to their
     * builder.
     */
    public static final RegistryObject<Block> TAN_BRICKS = registerBlock("tan_bricks",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56721_).m_60955_()));

    public static final RegistryObject<Block> RED_BRICKS = registerBlock("red_bricks",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56721_).m_60955_()));


    public static final RegistryObject<Block> NEW_BRICKS = registerBlock("new_bricks",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56721_)));

    public static final RegistryObject<Block> DARK_BRICKS = registerBlock("dark_bricks",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56721_)));

    public static final RegistryObject<Block> OLD_BRICKS = registerBlock("old_bricks",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56721_)));
    /**
     * Nine rubble variants, rub1 to rub9, differ only in registry name, and each one constructs
     * RubbleBlock with f_56721_ and m_60955_().
     */
    public static final RegistryObject<Block> RUB1 = registerBlock("rub1",
            () -> new RubbleBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56721_).m_60955_()));

    public static final RegistryObject<Block> RUB2 = registerBlock("rub2",
            () -> new RubbleBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56721_).m_60955_()));

    public static final RegistryObject<Block> RUB3 = registerBlock("rub3",
            () -> new RubbleBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56721_).m_60955_()));

    public static final RegistryObject<Block> RUB4 = registerBlock("rub4",
            () -> new RubbleBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56721_).m_60955_()));

    public static final RegistryObject<Block> RUB5 = registerBlock("rub5",
            () -> new RubbleBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56721_).m_60955_()));

    public static final RegistryObject<Block> RUB6 = registerBlock("rub6",
            () -> new RubbleBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56721_).m_60955_()));

    public static final RegistryObject<Block> RUB7 = registerBlock("rub7",
            () -> new RubbleBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56721_).m_60955_()));

    public static final RegistryObject<Block> RUB8 = registerBlock("rub8",
            () -> new RubbleBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56721_).m_60955_()));

    public static final RegistryObject<Block> RUB9 = registerBlock("rub9",
            () -> new RubbleBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56721_).m_60955_()));


    /**
     * Grave markers share GraveStoneBlock and change only their sound constant. grave_stone,
     * grave_cross and special_cross use f_56742_, while wooden_cross and cross_4
     * (GRAVE_CROSS_FOUR, declared further down) use f_56736_.
     */
    public static final RegistryObject<Block> GRAVE_STONE = registerBlock("grave_stone",
            () -> new GraveStoneBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60955_()));

    public static final RegistryObject<Block> GRAVE_CROSS = registerBlock("grave_cross",
            () -> new GraveStoneBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60955_()));
    public static final RegistryObject<Block> GRAVE_CROSS_TWO = registerBlock("wooden_cross",
            () -> new GraveStoneBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60955_()));
    public static final RegistryObject<Block> GRAVE_CROSS_THREE = registerBlock("special_cross",
            () -> new GraveStoneBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60955_()));


    /**
     * Each sandbag entry has its own block class (SandBagFullBlock, SandBagMidBlock,
     * SandbagBlock), and the three share f_56742_ and m_60955_().
     */
    public static final RegistryObject<Block> SANDBAG_WALL = registerBlock("sandbag_wall",
            () -> new SandBagFullBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60955_()));
    public static final RegistryObject<Block> SANDBAG_THIRD = registerBlock("sandbag_third",
            () -> new SandBagMidBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60955_()));

    public static final RegistryObject<Block> SANDBAG = registerBlock("sandbag",
    () -> new SandbagBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60955_()));

    /**
     * "error" and the later "defenses" entry both construct DefensesBlock, with f_56742_ here and
     * f_56736_ there, so one class backs two separate ids and items.
     */
    public static final RegistryObject<Block> ERROR = registerBlock("error",
            () -> new DefensesBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60955_()));


    public static final RegistryObject<Block> CHEVAL_DE_FRISE = registerBlock("chevaldefrise",
            () -> new ChevalDeFriseBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60955_()));

    /**
     * Barbed wire variants 1 to 4 share f_56736_, and barbed_wire5 alone switches to f_56762_. All
     * five add both m_60955_() and m_60910_().
     */
    public static final RegistryObject<Block> BARBED_WIRE_1 = registerBlock("barbed_wire1",
            () -> new BarbedWireBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60955_().m_60910_()));
    public static final RegistryObject<Block> BARBED_WIRE_2 = registerBlock("barbed_wire2",
            () -> new BarbedWireBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60955_().m_60910_()));
    public static final RegistryObject<Block> BARBED_WIRE_3 = registerBlock("barbed_wire3",
            () -> new BarbedWireBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60955_().m_60910_()));
    public static final RegistryObject<Block> BARBED_WIRE_4 = registerBlock("barbed_wire4",
            () -> new BarbedWireBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60955_().m_60910_()));
    public static final RegistryObject<Block> BARBED_WIRE_5 = registerBlock("barbed_wire5",
            () -> new BarbedWireBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56762_).m_60955_().m_60910_()));

    /**
     * O_DRUM is registered as "oil_drum" and is the only block here that uses f_56749_.
     */
    public static final RegistryObject<Block> O_DRUM = registerBlock("oil_drum",
            () -> new OilDrumBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56749_).m_60955_()));

    /**
     * storage_crate is a plain Block rather than a custom class, so it carries no behaviour beyond
     * a full block.
     */
    public static final RegistryObject<Block> CRATE_BLOCK = registerBlock("storage_crate",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_)));

    /**
     * f_56743_ is also used by the bunker door, both mortar blocks and both gas cans.
     */
    public static final RegistryObject<Block> SHELL_BLOCK = registerBlock("spent_shells",
            () -> new SpentShellsBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60910_().m_60955_()));


    /**
     * kaiser_banner, nugget_banner and steve_banner all construct CustomBannerBlock with f_56728_,
     * m_60910_() and m_60955_(), and differ only by id.
     */
    public static final RegistryObject<Block> GERMAN_BANNER = registerBlock("kaiser_banner",
            () -> new CustomBannerBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56728_).m_60910_().m_60955_()));

    public static final RegistryObject<Block> AMMOCRATE = registerBlock("ammo_crate",
            () -> new AmmoCrateBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60955_()));

    private static BlockBehaviour doorBlock;

    /**
     * Each door passes a BlockSetType constant to DoorBlock as its first argument. BUNKER_DOOR
     * ("b_door") takes a different set type and the f_56743_ sound, while the blue and green doors
     * use f_56736_.
     */
    public static final RegistryObject<Block> BLUE_DOOR = registerBlock("blue_door",
            () -> new DoorBlock(BlockSetType.f_271528_, BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60955_()));

    public static final RegistryObject<Block> BUNKER_DOOR = registerBlock("b_door",
            () -> new DoorBlock(BlockSetType.f_271132_, BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60955_()));

    public static final RegistryObject<Block> GREEN_DOOR = registerBlock("green_door",
            () -> new DoorBlock(BlockSetType.f_271198_, BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60955_()));
public static final RegistryObject<Block> NEW_BRICKS_SLAB  = registerBlock("new_bricks_slab", () -> new SlabBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56721_)));
    /**
     * STOKE_MORTAR and MORSER each have their own block class and share f_56743_ and m_60955_().
     */
    public static final RegistryObject<Block> STOKE_MORTAR = registerBlock("stoke_mortar",
            () -> new StokeMortarBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60955_()));
    public static final RegistryObject<Block> MORSER = registerBlock("morser",
            () -> new MorserBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60955_()));

    /**
     * The field name AMALGAMATION and the id "defenses" differ: code refers to the field, while
     * resources and worlds refer to the id.
     */
    public static final RegistryObject<Block> AMALGAMATION = registerBlock("defenses",
            () -> new DefensesBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60955_()));

    public static final RegistryObject<Block> NUGGET_BANNER = registerBlock("nugget_banner",
            () -> new CustomBannerBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56728_).m_60955_().m_60910_()));

    public static final RegistryObject<Block> STEVE_BANNER = registerBlock("steve_banner",
            () -> new CustomBannerBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56728_).m_60955_().m_60910_()));

    /**
     * GAS_CAN and GAS_CAN2 use separate classes, and the second is registered as "gas_canb", not
     * "gas_can2".
     */
    public static final RegistryObject<Block> GAS_CAN = registerBlock("gas_can",
            () -> new GasCanBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60955_()));

    public static final RegistryObject<Block> GAS_CAN2 = registerBlock("gas_canb",
            () -> new GasCan2Block(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60955_()));

    public static final RegistryObject<Block> GRAVE_CROSS_FOUR = registerBlock("cross_4",
            () -> new GraveStoneBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60955_()));

    /**
     * ANTITANK is registered as "ant_tank", which differs from its field name.
     */
    public static final RegistryObject<Block> ANTITANK = registerBlock("ant_tank",
            () -> new AntiTankBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60955_()));
    /**
     * DEAD_GRASS reuses vanilla GrassBlock, so it inherits that class's behaviour, such as
     * bonemeal handling, and not only a grass look.
     */
    public static final RegistryObject<Block> DEAD_GRASS = registerBlock("dead_grass",
            () -> new GrassBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56740_).m_60955_()));


    /**
     * WHEEL_WOOD is registered as "wagon_wheel" and constructed from its own WagonWheelBlock
     * class.
     */
    public static final RegistryObject<Block> WHEEL_WOOD = registerBlock("wagon_wheel",
            () -> new WagonWheelBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60955_()));


    /**
     * Queues the block supplier under the given name and then a BlockItem of the same name, so
     * each block declared here also gets an item. The returned handle stays empty until the block
     * registry event fills it.
     */
    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block) {
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        registerBlockItem(name, toReturn);
        return toReturn;
    }
    /**
     * The item supplier calls block.get() only when the item registry event runs, and Forge fires
     * block registration before item registration, so the block is present by then.
     * Item.Properties stays at its defaults.
     */
    private static <T extends Block> RegistryObject<Item> registerBlockItem(String name, RegistryObject<T> block)
    {
        return ModItems.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
    }
    private static BlockBehaviour stairBlock;

    /**
     * Hooks BLOCKS onto the given mod event bus and must run during mod setup, before the
     * registration events fire. ModItems.ITEMS has to be hooked up separately for the block items
     * to appear.
     */
    public static void register(IEventBus eventBus)
    {
        BLOCKS.register(eventBus);
    }
}
