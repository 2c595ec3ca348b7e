// Stand-in for Minecraft's VillagerTrades: only the trade-listing kind this mod implements.
package net.minecraft.world.entity.npc;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.trading.MerchantOffer;

public class VillagerTrades {
    public interface ItemListing {
        MerchantOffer m_213663_(Entity trader, RandomSource random); // getOffer
    }
}
