// Stand-in of Forge: delivers each message in-process, encoded and decoded, to its consumer on the other side.
package net.minecraftforge.network;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;

import host.game.Game;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class SimpleChannel {
    private final Map<Class<?>, MessageBuilder<?>> messages = new HashMap<>();

    SimpleChannel(ResourceLocation name) {
        Game.print("channel " + name + " registered");
    }

    /**
     * Ignores the id and keys messages by class; Forge uses the id on the wire.
     */
    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id, NetworkDirection direction) {
        MessageBuilder<M> builder = new MessageBuilder<>(direction);
        messages.put(type, builder);
        return builder;
    }

    @SuppressWarnings("unchecked")
    public <M> void send(M message, PacketDistributor.PacketTarget target) {
        MessageBuilder<M> builder = (MessageBuilder<M>) messages.get(message.getClass());
        if (builder.direction != target.direction()) {
            throw new IllegalStateException(message.getClass().getSimpleName() + " cannot be sent " + target.direction());
        }
        FriendlyByteBuf buf = new FriendlyByteBuf();
        builder.encoder.accept(message, buf);
        M decoded = builder.decoder.apply(buf);
        builder.consumer.accept(decoded, new CustomPayloadEvent.Context(target.direction() == NetworkDirection.PLAY_TO_SERVER));
    }

    public static class MessageBuilder<M> {
        private final NetworkDirection direction;
        private Function<FriendlyByteBuf, M> decoder;
        private BiConsumer<M, FriendlyByteBuf> encoder;
        private BiConsumer<M, CustomPayloadEvent.Context> consumer;

        MessageBuilder(NetworkDirection direction) {
            this.direction = direction;
        }

        public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) {
            this.decoder = decoder;
            return this;
        }

        public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> encoder) {
            this.encoder = encoder;
            return this;
        }

        /**
         * Runs at once on the sender's thread; Forge queues it onto the main thread.
         */
        public MessageBuilder<M> consumerMainThread(BiConsumer<M, CustomPayloadEvent.Context> consumer) {
            this.consumer = consumer;
            return this;
        }

        /**
         * Empty, since messageBuilder already stored the builder; Forge's add() completes the
         * registration.
         */
        public void add() {
        }
    }
}
