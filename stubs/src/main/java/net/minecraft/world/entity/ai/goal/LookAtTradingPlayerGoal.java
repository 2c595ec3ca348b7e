// Stand-in for Minecraft's LookAtTradingPlayerGoal: looks at the player trading with the merchant.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;

public class LookAtTradingPlayerGoal extends LookAtPlayerGoal {
    private final AbstractVillager villager;
    public LookAtTradingPlayerGoal(AbstractVillager v) { super(v, Player.class, 8f); villager = v; }
    @Override public boolean m_8036_() { if (villager.m_35306_()) { lookAt = villager.getTradingPlayer(); return true; } return false; }
}
