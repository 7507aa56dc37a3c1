/*
 * Builds one Forge SimpleChannel named wov:damage and registers five message types on it, each
 * with a decoder constructor, an encoder and a handler run on the main thread. register() must run
 * before sendToServer or sendToPlayer, because both use the static INSTANCE it sets. Four of the
 * messages travel from client to server, and SetClientAmmo travels the other way.
 */
package com.lorvevia.wov.networking;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.ChannelBuilder;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.SimpleChannel;

public class Channel {
    /**
     * Null until register() runs, so a send before that has no channel to use.
     */
    private static SimpleChannel INSTANCE;

    private static int packetId = 0;

    /**
     * Returns 0, 1, 2 and so on in call order, so each message's id comes from its position in
     * register(). Both sides must register the same messages in the same order for the ids to
     * match.
     */
    private static int id(){
        return packetId++;
    }

    public static void register(){
        // Both version checks accept every status and version, so no version difference turns a
        // connection away.
        SimpleChannel net = ChannelBuilder.named(ResourceLocation.fromNamespaceAndPath("wov", "damage"))
                .serverAcceptedVersions((status, version) -> true)
                .clientAcceptedVersions((status, version) -> true)
                .networkProtocolVersion(1)
                .simpleChannel();

        INSTANCE = net;

        // On the first register() call the ids come out as Damage 0, SpawnBulletCasing 1, SetAmmo
        // 2, SetClientAmmo 3 and RemoveItem 4.
        net.messageBuilder(Damage.class, id(), NetworkDirection.PLAY_TO_SERVER)
                .decoder(Damage::new)
                .encoder(Damage::toBytes)
                .consumerMainThread(Damage::handle)
                .add();

        net.messageBuilder(SpawnBulletCasing.class, id(), NetworkDirection.PLAY_TO_SERVER)
                .decoder(SpawnBulletCasing::new)
                .encoder(SpawnBulletCasing::toBytes)
                .consumerMainThread(SpawnBulletCasing::handle)
                .add();

        net.messageBuilder(SetAmmo.class, id(), NetworkDirection.PLAY_TO_SERVER)
                .decoder(SetAmmo::new)
                .encoder(SetAmmo::toBytes)
                .consumerMainThread(SetAmmo::handle)
                .add();

        net.messageBuilder(SetClientAmmo.class, id(), NetworkDirection.PLAY_TO_CLIENT)
                .decoder(SetClientAmmo::new)
                .encoder(SetClientAmmo::toBytes)
                .consumerMainThread(SetClientAmmo::handle)
                .add();

        net.messageBuilder(RemoveItem.class, id(), NetworkDirection.PLAY_TO_SERVER)
                .decoder(RemoveItem::new)
                .encoder(RemoveItem::toBytes)
                .consumerMainThread(RemoveItem::handle)
                .add();


    }

    public static <MSG> void sendToServer(MSG message) {
        INSTANCE.send(message, PacketDistributor.SERVER.noArg());
    }

    public static <MSG> void sendToPlayer(MSG message, ServerPlayer player){
        INSTANCE.send(message, PacketDistributor.PLAYER.with(player));
    }

}
