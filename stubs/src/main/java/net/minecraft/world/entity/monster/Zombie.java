// Stand-in of Minecraft 1.21: the target mob, a plain living entity.
package net.minecraft.world.entity.monster;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Zombie extends LivingEntity {
    public Zombie(EntityType<Zombie> type, Level level) {
        super(type, level);
    }

    @Override
    public ItemStack getItemInHand(InteractionHand hand) {
        // Always empty here; a Minecraft zombie can hold items.
        return ItemStack.EMPTY;
    }
}
