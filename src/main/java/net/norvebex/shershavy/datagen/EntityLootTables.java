/*
 * Supplies one entity loot table, for cool_skeleton, to the consumer under its "entities/..."
 * location.
 */
package net.norvebex.shershavy.datagen;

import java.util.function.BiConsumer;

import net.norvebex.shershavy.util.ModLoc;
import net.minecraft.data.loot.LootTableSubProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.LootingEnchantFunction;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

public class EntityLootTables implements LootTableSubProvider {
    public void m_245126_(BiConsumer<ResourceLocation, LootTable.Builder> consumer) {
        // The single pool gives a stack of 0 to 2, then the looting function adds a further 0 to 1
        // per looting level, so a kill without looting can drop nothing.
        consumer.accept(
                new ModLoc("entities/cool_skeleton"),
                LootTable.m_79147_().m_79161_(LootPool.m_79043_().m_79076_(LootItem.m_79579_(Items.f_42500_)
                        .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(0, 2)))
                        .m_79078_(LootingEnchantFunction.m_165229_(UniformGenerator.m_165780_(0, 1))))
                )
        );
    }
}
