// Stand-in of Minecraft 1.21: who runs a command.
package net.minecraft.commands;

import net.minecraft.world.entity.Entity;

/**
 * Minecraft's also holds a position, level, name and more.
 */
public record CommandSourceStack(Entity entity, boolean silent, int permission) {
    public CommandSourceStack withSuppressedOutput() {
        return new CommandSourceStack(entity, true, permission);
    }

    public CommandSourceStack withPermission(int permission) {
        return new CommandSourceStack(entity, silent, permission);
    }
}
