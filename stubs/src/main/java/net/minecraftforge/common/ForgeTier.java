// Stand-in of Forge: a tool tier made from its values.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;

/**
 * Through Tier this serves only the attack bonus, unlike Forge's full tier.
 */
public record ForgeTier(int uses, float speed, float attackDamageBonus, int enchantmentValue, TagKey<Block> tag,
                        Supplier<Ingredient> repairIngredient, TagKey<Block> incorrectBlocksForDrops) implements Tier {
    @Override
    public float getAttackDamageBonus() {
        return attackDamageBonus;
    }
}
