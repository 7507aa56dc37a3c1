// Stand-in of Minecraft 1.21: a player; client and server players share one inventory.
package net.minecraft.world.entity.player;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final Inventory inventory;
    public boolean creative;
    private boolean sprinting;
    private boolean fallFlying;

    protected Player(Level level, Inventory inventory) {
        super(EntityType.PLAYER, level);
        this.inventory = inventory;
    }

    public Inventory getInventory() {
        return inventory;
    }

    @Override
    public ItemStack getItemInHand(InteractionHand hand) {
        // The off hand is always empty here; Minecraft has an off-hand slot.
        return hand == InteractionHand.MAIN_HAND ? inventory.getSelected() : ItemStack.EMPTY;
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        // The hand is ignored; the selected slot is always set.
        inventory.setItem(inventory.selected, stack);
    }

    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return inventory.armor.get(slot.ordinal());
    }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        inventory.armor.set(slot.ordinal(), stack);
    }

    public Iterable<ItemStack> getArmorSlots() {
        return inventory.armor;
    }

    public boolean isCreative() {
        return creative;
    }

    public boolean isSprinting() {
        return sprinting;
    }

    public void setSprinting(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public boolean isFallFlying() {
        return fallFlying;
    }

    public void startFallFlying() {
        fallFlying = true;
    }

    @Override
    public double getEyeY() {
        return getY() + 1.62;
    }

    /**
     * The pose follows the movement each tick: standing, or fall flying with an elytra.
     */
    @Override
    public void tick() {
        setPose(fallFlying ? Pose.FALL_FLYING : Pose.STANDING);
    }

    /**
     * Hits with the base damage of 1 plus the held item's attack damage.
     */
    public void attack(Entity target) {
        // Skips the cooldown, enchantments, critical hits and knockback that Minecraft applies.
        target.hurt(damageSources().playerAttack(this), (float) (1 + getMainHandItem().getItem().attributes.attackDamage()));
    }

    public CommandSourceStack createCommandSourceStack() {
        return new CommandSourceStack(this, false, 0);
    }
}
