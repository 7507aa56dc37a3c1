// Stand-in of Minecraft 1.21: door and trapdoor sets.
package net.minecraft.world.level.block.state.properties;

/**
 * This keeps only the name, whereas Minecraft's also carries sounds.
 */
public record BlockSetType(String name) {
    public static final BlockSetType IRON = new BlockSetType("iron");
    public static final BlockSetType OAK = new BlockSetType("oak");
    public static final BlockSetType SPRUCE = new BlockSetType("spruce");
    public static final BlockSetType DARK_OAK = new BlockSetType("dark_oak");
}
