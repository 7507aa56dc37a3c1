// Stand-in of Forge: a received packet's context.
package net.minecraftforge.event.network;

import host.game.Game;
import net.minecraft.server.level.ServerPlayer;

public class CustomPayloadEvent {
    public static class Context {
        private final boolean serverSide;

        public Context(boolean serverSide) {
            this.serverSide = serverSide;
        }

        /**
         * Runs the work at once, whereas Forge queues it for the main thread.
         */
        public void enqueueWork(Runnable work) {
            work.run();
        }

        public ServerPlayer getSender() {
            return serverSide ? Game.serverPlayer() : null;
        }

        public boolean isServerSide() {
            return serverSide;
        }

        public boolean isClientSide() {
            return !serverSide;
        }
    }
}
