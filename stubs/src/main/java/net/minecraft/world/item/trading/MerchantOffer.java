// Stand-in for Minecraft's MerchantOffer: a trade of a cost for a result, with a use limit.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.ItemStack;

public class MerchantOffer {
    private final ItemStack costA, result;
    private final int maxUses, xp;
    private final float priceMultiplier;
    private int uses;
    private boolean rewardExp = true;

    public MerchantOffer(ItemStack costA, ItemStack result, int maxUses, int xp, float priceMultiplier) {
        this.costA = costA; this.result = result; this.maxUses = maxUses; this.xp = xp; this.priceMultiplier = priceMultiplier;
    }

    public boolean m_45383_() { return rewardExp; } // shouldRewardExp

    // Stand-in host hooks: what a trade screen reads and does.
    public ItemStack getCostA() { return costA; }
    public ItemStack getResult() { return result; }
    public int getXp() { return xp; }
    public float getPriceMultiplier() { return priceMultiplier; }
    public boolean isOutOfStock() { return uses >= maxUses; }
    public void increaseUses() { uses++; }
}
