/*
 * Defines three tool tiers as Forge tiers, assigned once in a static block so the final fields are
 * set when the class loads. Each ForgeTier takes, in order, harvest level, durability, mining
 * speed, extra attack damage, enchantability, the block tag for the tier and a repair ingredient
 * supplier.
 */
package net.norvebex.shershavy.registry;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.ForgeTier;
import net.minecraftforge.common.Tags;

public class ModTiers {

    public static final Tier long_egg, icicle, bloodlust;

    static {
        // The repair ingredient is a lambda, so ModItems.long_egg.get() runs only when a repair
        // ingredient is asked for, not when ModTiers loads.
        long_egg = new ForgeTier(
                                0,
                                59,
                                2.f,
                                0.f,
                                15,
                                Tags.Blocks.NEEDS_WOOD_TOOL,
                                () -> Ingredient.m_43929_(ModItems.long_egg.get()));

        icicle = new ForgeTier(
                                1,
                                131,
                                2.f,
                                0.f,
                                5,
                                Tags.Blocks.NEEDS_WOOD_TOOL,
                                () -> Ingredient.m_43929_(Blocks.f_50354_));

        // The only tier using a vanilla block tag instead of the Forge one, with twice the mining
        // speed of the other two.
        bloodlust = new ForgeTier(
                                2,
                                250,
                                4.f,
                                0.f, 14,
                                BlockTags.f_144286_,
                                () -> Ingredient.m_43929_(Items.f_42500_));
    }
}
