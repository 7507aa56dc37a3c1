// Stand-in of Minecraft 1.21: the player on the server.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public ServerPlayer(ServerLevel level, Inventory inventory) {
        super(level, inventory);
    }
}
