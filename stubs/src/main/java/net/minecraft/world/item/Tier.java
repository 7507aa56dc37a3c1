// Stand-in of Minecraft 1.21: a tool tier.
package net.minecraft.world.item;

public interface Tier {
    float getAttackDamageBonus();
}
