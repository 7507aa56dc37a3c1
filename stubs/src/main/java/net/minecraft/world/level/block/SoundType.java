// Stand-in of Minecraft 1.21: block sound sets.
package net.minecraft.world.level.block;

/**
 * Holds only a name, while Minecraft's SoundType also carries volume, pitch and its sound events.
 */
public record SoundType(String name) {
    public static final SoundType WOOD = new SoundType("wood");
    public static final SoundType GRAVEL = new SoundType("gravel");
    public static final SoundType GRASS = new SoundType("grass");
    public static final SoundType STONE = new SoundType("stone");
    public static final SoundType METAL = new SoundType("metal");
    public static final SoundType WOOL = new SoundType("wool");
    public static final SoundType ANVIL = new SoundType("anvil");
    public static final SoundType LANTERN = new SoundType("lantern");
    public static final SoundType WET_GRASS = new SoundType("wet_grass");
    public static final SoundType NETHER_BRICKS = new SoundType("nether_bricks");
    public static final SoundType CHAIN = new SoundType("chain");
    public static final SoundType COPPER = new SoundType("copper");
    public static final SoundType MUD_BRICKS = new SoundType("mud_bricks");
}
