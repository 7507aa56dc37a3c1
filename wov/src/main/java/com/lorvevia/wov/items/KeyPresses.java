/*
 * Binds three client keys (shoot on the left mouse button, reload on R, crawl on C) and turns
 * shoot and reload presses into gun actions. The input handlers need a present player and a fresh
 * press, then pass to handleShoot or handleReload. Those read the held GunItem stack, drive the
 * shared RiflePose singleton and send packets through Channel for the server to act on.
 * calculateBulletVector takes a ServerPlayer and recoil angles and returns a bullet velocity.
 */
package com.lorvevia.wov.items;

import com.mojang.blaze3d.platform.InputConstants;
import com.lorvevia.wov.items.pose.RiflePose;
import com.lorvevia.wov.networking.Channel;
import com.lorvevia.wov.networking.Damage;
import com.lorvevia.wov.networking.RemoveItem;
import com.lorvevia.wov.sound.ModSounds;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.settings.KeyConflictContext;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(modid = "wov", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class KeyPresses {

    //Keys
    public static KeyMapping SHOOT_KEY = new KeyMapping("key.wov.shoot", KeyConflictContext.IN_GAME, InputConstants.Type.MOUSE, GLFW.GLFW_MOUSE_BUTTON_LEFT, "key.categories.wov");
    /**
     * Unlike the shoot key, this and CRAWL pass no conflict context or input type, so they use
     * KeyMapping's defaults.
     */
    public static KeyMapping RELOAD = new KeyMapping("key.wov.reload", GLFW.GLFW_KEY_R, "key.categories.wov");
    public static KeyMapping CRAWL = new KeyMapping("key.wov.crawl", GLFW.GLFW_KEY_C, "key.categories.wov");

    @SubscribeEvent
    public static void registerKeys(RegisterKeyMappingsEvent event) {
        System.out.println("REGISTER KEYS");
        event.register(SHOOT_KEY);
        event.register(RELOAD);
        event.register(CRAWL);
    }

    //Shoot
    @SubscribeEvent
    public void onKeyInput(InputEvent.MouseButton event) {
        Minecraft mc = Minecraft.getInstance();
        LocalPlayer player = mc.player;

        if (player != null) {
            // isDown only says the shoot binding is held, while the GLFW_PRESS check below keeps a
            // release of the button from firing.
            if (SHOOT_KEY.isDown()) {
                if (event.getAction() == GLFW.GLFW_PRESS) {
                    handleShoot(player);
                }
            }
        }
    }

    //Reload
    @SubscribeEvent
    public void onKeyInput(InputEvent.Key event) {
        Minecraft mc = Minecraft.getInstance();
        LocalPlayer player = mc.player;

        if (player != null) {
            if (RELOAD.isDown()) {
                if (event.getAction() == GLFW.GLFW_PRESS) {
                    handleReload(player);
                }
            }
        }
    }

    /**
     * Runs on the client only: it starts the reload animation and asks the server to remove one
     * ammo item, but adds no ammo to the stack itself.
     */
    public void handleReload(Player player) {
        ItemStack gun = player.getMainHandItem();
        if (gun.getItem() instanceof GunItem) {
            GunItem gunItem = (GunItem) gun.getItem();
            // Example: 3 rounds loaded and a map value of 5 for this ammo item give 8, which
            // passes against a maxAmmo of 10 but not against 7, so a reload that would overfill
            // the gun is refused.
            int resultAmount = GunItem.getAmmo(gun) +
                        ModItems.AMMO_AMMOUNTS_MAP.get(gunItem.ammoItem);
            if (resultAmount <= gunItem.maxAmmo && (player.isCreative() || player.getInventory().contains(gunItem.getAmmoItem()))) {
                RiflePose.get().triggerReload();

                // Creative players reload without an ammo item in the inventory, so nothing is
                // removed for them.
                if (!(player.isCreative())) {
                    Channel.sendToServer(new RemoveItem(gunItem.getAmmoItem()));
                }
            }
        }

    }

    /**
     * With ammo left, a shot happens only when triggerRecoil returns true. An empty gun plays the
     * dry fire sound locally and sends nothing.
     */
    public void handleShoot(Player player) {
        ItemStack gun = player.getMainHandItem();
        if (gun.getItem() instanceof GunItem) {
            GunItem gunItem = (GunItem) gun.getItem();

            //Check to see ammo
            if(GunItem.getAmmo(gun) > 0) {
                //The bolt is back we can shoot
                if(RiflePose.get().triggerRecoil()){
                    // The pose's current rotations go to the server, which needs them to add
                    // recoil to the shot.
                    Channel.sendToServer(new Damage(RiflePose.get().xRotation, RiflePose.get().yRotation , RiflePose.get().zRotation));
                }
            } else {
                //Cannot shoot
                player.level().playLocalSound(player.blockPosition(), ModSounds.DRYFIRE.get(), SoundSource.HOSTILE, 1.0F, 1.0F, true);
            }
        }
    }

    //Calculate vector for bullet based on players orientation and recoil vector
    public static Vec3 calculateBulletVector(ServerPlayer player, float gunYaw, float gunPitch, double speed) {
        // Get player's yaw and pitch (rotation around Y and X axis)

        System.out.println("Calculate bullet vector");

        System.out.println("Get players pitch and yaw");
        float playerYaw = player.getYRot();
        float playerPitch = player.getXRot();

        System.out.println("Add players orientation to the guns");
        // Add gun's recoil rotations
        float totalYaw = playerYaw + gunYaw;
        float totalPitch = playerPitch + gunPitch;

        System.out.println("Convert angles to radians");
        // Convert angles to radians
        double yawRad = Math.toRadians(totalYaw);
        double pitchRad = Math.toRadians(totalPitch);

        System.out.println("Calculate the direction vector for the bullet");
        // Calculate the direction vector for the bullet
        double dx = -Math.cos(pitchRad) * Math.sin(yawRad);
        double dy = -Math.sin(pitchRad);
        // The three parts always make a unit vector, since cos²(pitch)·(sin²(yaw) + cos²(yaw)) +
        // sin²(pitch) = 1, so the returned length equals speed.
        double dz = Math.cos(pitchRad) * Math.cos(yawRad);

        System.out.println("Scale the direction vector by desired speed");
        // Scale the direction vector by desired speed
        return new Vec3(dx * speed, dy * speed, dz * speed);
    }
}
