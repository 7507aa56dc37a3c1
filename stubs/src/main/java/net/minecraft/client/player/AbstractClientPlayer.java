// Stand-in of Minecraft 1.21: a player as the client sees it.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.resources.PlayerSkin;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

public abstract class AbstractClientPlayer extends Player {
    private static final PlayerSkin SKIN = new PlayerSkin(ResourceLocation.parse("textures/entity/player/wide/steve.png"));

    protected AbstractClientPlayer(ClientLevel level, Inventory inventory) {
        super(level, inventory);
    }

    public PlayerSkin getSkin() {
        // Every player gets the same fixed skin; Minecraft looks the skin up for each player.
        return SKIN;
    }
}
