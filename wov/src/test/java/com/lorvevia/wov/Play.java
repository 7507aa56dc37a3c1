package com.lorvevia.wov;

import host.launch.Launch;
import host.launch.Session;

/**
 * Plays typed commands in a new game, as the start command does.
 */
public final class Play {
    public final Session game = Launch.session();

    public Play(String... commands) {
        run(commands);
    }

    public String run(String... commands) {
        StringBuilder printed = new StringBuilder();
        for (String command : commands) {
            printed.append(game.run(command));
        }
        return printed.toString();
    }

    /**
     * A creative player aiming a gewehr98 with a full clip, the reload animation over.
     */
    public static Play aimingLoadedRifle() {
        return new Play("gamemode creative", "give wov:gewehr98", "key R", "tick 350", "use", "tick 30");
    }
}
