// Stand-in of Minecraft 1.21: the in-game GUI: camera overlay, crosshair and hotbar, then what mods add.
package net.minecraft.client.gui;

import host.game.Game;

public class Gui {
    public final LayeredDraw layers = new LayeredDraw()
            .add((graphics, delta) -> Game.draw("layer camera overlay"))
            .add((graphics, delta) -> Game.draw("layer crosshair"))
            .add((graphics, delta) -> Game.draw("layer hotbar"));
}
