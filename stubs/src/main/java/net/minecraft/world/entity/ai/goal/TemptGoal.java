// Stand-in for Minecraft's TemptGoal: follows the nearest player within 10 holding a tempting item.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.Ingredient;

public class TemptGoal extends Goal {
    protected final PathfinderMob mob;
    private final double speed;
    private final Ingredient items;
    private final boolean can_scare;
    protected Player player;
    private int cooldown;
    public TemptGoal(PathfinderMob mob, double speed, Ingredient items, boolean can_scare) { this.mob = mob; this.speed = speed; this.items = items; this.can_scare = can_scare; m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK)); }
    private boolean tempted(Player p) { return items.test(p.m_21205_()) || items.test(p.m_21206_()); }
    @Override public boolean m_8036_() {
        if (cooldown > 0) { cooldown--; return false; }
        Player best = null; double bd = 100;
        for (Player p : mob.m_9236_().m_45976_(Player.class, mob.m_20191_().m_82400_(10))) { if (!p.m_5833_() && tempted(p) && p.m_20280_(mob) < bd) { bd = p.m_20280_(mob); best = p; } }
        player = best;
        return best != null;
    }
    /**
     * The scare flag is ignored here; with it set, Minecraft's goal stops when the player, within
     * 6 blocks, moves or turns sharply.
     */
    @Override public boolean m_8045_() { return player != null && player.m_6084_() && tempted(player) && player.m_20280_(mob) < 100; }
    @Override public void m_8041_() { player = null; mob.m_21573_().m_26573_(); cooldown = m_186073_(100); }
    @Override public void m_8037_() {
        mob.m_21563_().m_24960_(player, mob.m_8085_() + 20, mob.m_8132_());
        if (mob.m_20280_(player) < 6.25) mob.m_21573_().m_26573_(); else mob.m_21573_().m_5624_(player, speed);
    }
}
