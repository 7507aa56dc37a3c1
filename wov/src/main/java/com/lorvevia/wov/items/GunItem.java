/*
 * A gun item that keeps its loaded round count in the stack's custom data under the Ammo key, so
 * each stack holds its own count. reload adds the per-reload amount looked up by ammoItem, writes
 * the new count locally and sends a SetAmmo message to the server. Using the item starts a long
 * hold.
 */
package com.lorvevia.wov.items;

import com.lorvevia.wov.networking.Channel;
import com.lorvevia.wov.networking.SetAmmo;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;

public class GunItem extends Item {
    public int maxAmmo;
    public String ammoItem;

    public GunItem(Item.Properties properties, int maxAmmo, String ammoItem) {
        super(properties);
        this.maxAmmo = maxAmmo;
        this.ammoItem = ammoItem;
    }

    // The loaded rounds are kept on the stack itself
    public static int getAmmo(ItemStack stack) {
        // A stack with no custom data reads as CustomData.EMPTY, and a missing key reads as 0, so
        // any stack without the tag gives 0.
        return stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getInt("Ammo");
    }

    public static void setAmmo(ItemStack stack, int ammo) {
        CustomData.update(DataComponents.CUSTOM_DATA, stack, tag -> tag.putInt("Ammo", ammo));
    }

    public ItemStack getAmmoItem() {
        return new ItemStack(ModItems.AMMO_MAP.get(ammoItem).get());
    }

    // Adds one clip and tells the server the new count
    public void reload(ItemStack stack) {
        // With 3 rounds loaded and 79257mauser's 5 per reload, this gives 8.
        int ammo = getAmmo(stack) + ModItems.AMMO_AMMOUNTS_MAP.get(ammoItem);
        setAmmo(stack, ammo);
        Channel.sendToServer(new SetAmmo(stack, ammo));
    }

    // Holding right click aims the gun
    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        player.startUsingItem(hand);
        return InteractionResultHolder.consume(player.getItemInHand(hand));
    }

    @Override
    public int getUseDuration(ItemStack stack, LivingEntity entity) {
        // 72000 ticks is one hour at 20 ticks per second.
        return 72000;
    }
}
