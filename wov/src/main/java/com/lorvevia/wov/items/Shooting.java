/*
 * Handles the client side of firing and reloading a held GunItem. Key and mouse events on the
 * Forge bus check the bound keys, then handleShoot or handleReload test the main-hand stack's ammo
 * and pose state, play local sounds, and send Damage or RemoveItem packets to the server. The
 * server-side shoot method spawns a Bullet whose velocity comes from calculateBulletVector, then
 * takes one round from the stack. A lazily created Renderer is shared through get.
 */
package com.lorvevia.wov.items;

import com.lorvevia.wov.entity.bullet.Bullet;
import com.lorvevia.wov.items.pose.Renderer;
import com.lorvevia.wov.items.pose.RiflePose;
import com.lorvevia.wov.networking.Channel;
import com.lorvevia.wov.networking.Damage;
import com.lorvevia.wov.networking.RemoveItem;
import com.lorvevia.wov.sound.ModSounds;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(modid = "wov", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class Shooting {

    private static Renderer instance;

    /**
     * Creates the Renderer on the first call and returns that same one on every later call.
     */
    public static Renderer get() {
        if (instance == null) {
            instance = new Renderer();
        }
        return instance;
    }

    // The mappings KeyPresses registers, so they are in the controls list and can be rebound
    public static KeyMapping SHOOT_KEY = KeyPresses.SHOOT_KEY;

    public static KeyMapping RELOAD = KeyPresses.RELOAD;

    public static KeyMapping CRAWL = KeyPresses.CRAWL;

    // Register the key when the game is ready
    @SubscribeEvent
    public static void registerKeys(RegisterKeyMappingsEvent event) {
        event.register(SHOOT_KEY);
        event.register(RELOAD);
        event.register(CRAWL);
    }

    @SubscribeEvent
    public static void onKeyInput(InputEvent.MouseButton event) {
        Minecraft mc = Minecraft.getInstance();
        LocalPlayer player = mc.player;

        // The event fires for any mouse button, so whether SHOOT_KEY is held decides if it counts;
        // player is null outside a world.
        if (player != null && SHOOT_KEY.isDown()) {
            // Ensure it's a press action
            if (event.getAction() == GLFW.GLFW_PRESS) {
                handleShoot(player);
            }
        }
    }

    @SubscribeEvent
    public static void onKeyInput(InputEvent.Key event) {
        Minecraft mc = Minecraft.getInstance();
        LocalPlayer player = mc.player;

        // Keyboard input follows the same pattern: any key event checks RELOAD, and only the press
        // action reloads, not a repeat or a release.
        if (player != null && RELOAD.isDown()) {
            // Ensure it's a press action
            if (event.getAction() == GLFW.GLFW_PRESS) {
                handleReload(player);
            }
        }
    }

    public static void handleReload(Player player) {
        ItemStack gun = player.getMainHandItem();
        if (gun.getItem() instanceof GunItem) {
            GunItem gunItem = (GunItem) gun.getItem();
            // A reload adds a whole ammo item's rounds and is refused if they would overflow. With
            // five per item, an empty gewehr98 (max 5) gives 0+5=5 and reloads, while one round
            // left gives 6 and nothing happens. The ammo name must be in the map, or unboxing null
            // throws.
            int resultAmount = GunItem.getAmmo(gun) + ModItems.AMMO_AMMOUNTS_MAP.get(gunItem.ammoItem);
            if (resultAmount <= gunItem.maxAmmo) {
                // Creative players need no ammo in the inventory and lose none; for other players
                // the server removes the ammo item through a RemoveItem packet.
                if (player.isCreative() || player.getInventory().contains(gunItem.getAmmoItem())) {
                    RiflePose.triggerReload();
                    if (!player.isCreative()) {
                        Channel.sendToServer(new RemoveItem(gunItem.getAmmoItem()));
                    }
                }
            }
        }
    }

    public static void handleShoot(Player player) {
        // Handle custom shoot logic here
        ItemStack gun = player.getMainHandItem();
        if (gun.getItem() instanceof GunItem) {
            GunItem gunItem = (GunItem) gun.getItem();
                if (GunItem.getAmmo(gun) > 0) {
                    // The shot only happens when triggerRecoil returns true; then the fire sound
                    // plays locally and the pose's rotations go to the server in a Damage packet.
                    if (RiflePose.triggerRecoil()) {
                        // The sound key is "fire_" plus the item's registry path, such as
                        // "fire_gewehr98"; if the key is missing, get returns null and the call
                        // throws.
                        player.level().playLocalSound(player.blockPosition(), ModSounds.gunSounds.get("fire_"+itemName(gun)).get(), SoundSource.HOSTILE, 1.0F, 1.0F, true);
                        Channel.sendToServer(new Damage(RiflePose.xRotation,RiflePose.yRotation,RiflePose.zRotation));
                    }
                }else{
                    player.level().playLocalSound(player.blockPosition(), ModSounds.DRYFIRE.get(), SoundSource.HOSTILE, 1.0F, 1.0F, true);

                }

        }
    }

    private static String itemName(ItemStack item) {
        String id = item.getItem().getDescriptionId();
        // Keeps the text after the last dot, so "item.wov.gewehr98" gives "gewehr98"; an id with
        // no dot comes back whole.
        return id.substring(id.lastIndexOf(".") + 1);
    }

    public static Vec3 calculateBulletVector(Player player, float gunYaw, float gunPitch, double speed) {
        // Get player's current yaw and pitch
        float playerYaw = player.getYRot();
        float playerPitch = player.getXRot();

        // Combine the player's yaw/pitch with the gun's yaw/pitch
        float totalYaw = playerYaw + gunYaw;
        float totalPitch = playerPitch + gunPitch;

        // Convert yaw and pitch to radians
        double yawRadians = Math.toRadians(totalYaw);
        double pitchRadians = Math.toRadians(totalPitch);

        // Calculate direction vector components
        double x = -Math.cos(pitchRadians) * Math.sin(yawRadians);
        double y = -Math.sin(pitchRadians);
        double z = Math.cos(pitchRadians) * Math.cos(yawRadians);

        // Return the bullet vector scaled by the bullet speed
        return new Vec3(x * speed, y * speed, z * speed);
    }

    public void shoot(Player player, float xRotation, float yRotation, float zRotation) {
        ItemStack item = player.getMainHandItem();
        Level level = player.getCommandSenderWorld(); // Use player's level
        // Only the server spawns the bullet and changes the ammo count, so a call on the client
        // does nothing.
        if (!level.isClientSide) {
            // Create the bullet entity
            Bullet bullet = new Bullet(player.level(), player.getX(), player.getEyeY(), player.getZ(), player);

            // Set the bullet velocity based on gun rotations
            bullet.setVelocity(calculateBulletVector(player, -yRotation, zRotation, 6));
            // Add the bullet to the world
            level.addFreshEntity(bullet);

            // The round is taken only after the bullet is added, and from the same main-hand stack
            // read at the start.
            GunItem.setAmmo(item, GunItem.getAmmo(item)-1);
        }
    }
}
