// Stand-in for Minecraft's TradeWithPlayerGoal: holds the merchant still while a nearby player trades.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;

public class TradeWithPlayerGoal extends Goal {
    private final AbstractVillager mob;
    public TradeWithPlayerGoal(AbstractVillager mob) { this.mob = mob; m_7021_(EnumSet.of(Flag.JUMP, Flag.MOVE)); }
    @Override public boolean m_8036_() {
        if (!mob.m_6084_() || !mob.m_20096_()) return false;
        Player p = mob.getTradingPlayer();
        // Minecraft's goal also requires the merchant out of water and the player's menu open.
        return p != null && mob.m_20280_(p) <= 16.0;
    }
    @Override public void m_8056_() { mob.m_21573_().m_26573_(); }
    @Override public void m_8041_() { mob.m_7189_(null); }
}
