/*
 * Builds the mage's trade table, keyed by villager level, and defines the listing type that turns
 * each entry into a fixed-price offer. Level 1 holds ten listings and level 2 six, written as an
 * ImmutableMap and copied into the Int2ObjectMap form used for villager trade tables. Each
 * ItemsForEmeralds fills in missing count, uses, experience and price multiplier through chained
 * constructors before m_213663_ builds the offer.
 */
package net.norvebex.shershavy.registry;

import com.google.common.collect.ImmutableMap;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;

public class ModVillagerTrades {

    /**
     * The ModItems lookups in this initializer run when the class is first loaded, so it must not
     * load before those items can be fetched. Example: (mana_star, 2, 1, 5) offers 1 mana star for
     * 2 payment items, usable 5 times.
     */
    public static final Int2ObjectMap<VillagerTrades.ItemListing[]> mage = to_int_map(ImmutableMap
            .of(1, new VillagerTrades.ItemListing[]{
                new ItemsForEmeralds(ModItems.mana_star.get(), 2, 1, 5),
                new ItemsForEmeralds(ModItems.unknown_scroll.get(), 10, 1, 1),
                new ItemsForEmeralds(Items.f_151049_, 2, 1, 7),
                new ItemsForEmeralds(Items.f_42417_, 3, 1, 5),
                new ItemsForEmeralds(Items.f_42588_, 1, 1, 5),
                new ItemsForEmeralds(Items.f_42584_, 4, 1, 3),
                new ItemsForEmeralds(Items.f_42612_, 4, 1, 1),
                new ItemsForEmeralds(Items.f_41953_, 1, 3, 8),
                new ItemsForEmeralds(ModItems.crouton.get(), 1, 3, 3),
                new ItemsForEmeralds(ModItems.brown_crouton.get(), 1, 1, 2)},

            2, new VillagerTrades.ItemListing[]{
                new ItemsForEmeralds(ModItems.mana_ingot.get(), 20),
                new ItemsForEmeralds(ModItems.scroll_fireball.get(), 20),
                new ItemsForEmeralds(ModItems.scroll_poisonball.get(), 20),
                new ItemsForEmeralds(ModItems.scroll_little_skeletons.get(), 20),
                new ItemsForEmeralds(ModItems.scroll_fire_switch.get(), 10),
                new ItemsForEmeralds(ModItems.scroll_frogification.get(), 25)}));


    /**
     * Copies the entries into a new mutable fastutil map. ImmutableMap.of throws on a duplicate
     * key, so each level can be listed only once.
     */
    private static Int2ObjectMap<VillagerTrades.ItemListing[]>
    to_int_map(ImmutableMap<Integer, VillagerTrades.ItemListing[]> map) {
        return new Int2ObjectOpenHashMap<>(map);
    }

    /**
     * Each shorter constructor fills one default and delegates: (item, cost) adds count 1 and
     * max_uses 1, then xp 1, then price multiplier 0.05. So new ItemsForEmeralds(mana_ingot, 20)
     * sells 1 ingot for 20, with 1 use and 1 xp.
     */
    record ItemsForEmeralds(ItemStack stack, int cost, int count, int max_uses, int xp,
            float price_multiplier) implements VillagerTrades.ItemListing
    {
        public ItemsForEmeralds(Item item, int cost) {
            this(item, cost, 1, 1);
        }

        public ItemsForEmeralds(Item item, int cost, int count, int max_uses) {
            this(new ItemStack(item), cost, count, max_uses, 1);
        }

        public ItemsForEmeralds(Item item, int cost, int count, int max_uses, int xp) {
            this(new ItemStack(item), cost, count, max_uses, xp);
        }

        public ItemsForEmeralds(ItemStack stack, int cost, int count, int max_uses, int xp) {
            this(stack, cost, count, max_uses, xp, 0.05f);
        }

        /**
         * The payment is cost units of Items.f_42616_. Only the stored stack's item is used, not
         * its count or other data, and the amount sold is count. trader and random are ignored, so
         * every call returns an equal offer.
         */
        public MerchantOffer m_213663_(Entity trader, RandomSource random) {
            return new MerchantOffer(new ItemStack(Items.f_42616_, this.cost),
                            new ItemStack(this.stack.m_41720_(), this.count),
                            this.max_uses,
                            this.xp,
                            this.price_multiplier);
        }
    }
}
