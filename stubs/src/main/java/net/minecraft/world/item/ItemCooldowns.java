// Stand-in for Minecraft's ItemCooldowns: per-item cooldowns of a player, counted in its ticks.
package net.minecraft.world.item;

import java.util.*;

public class ItemCooldowns {
    private final Map<Item, int[]> cooldowns = new HashMap<>(); // item -> {start, end}
    private int tick_count;
    public boolean m_41519_(Item item) { return getCooldownPercent(item, 0f) > 0f; } // isOnCooldown
    public float getCooldownPercent(Item item, float pt) {
        int[] c = cooldowns.get(item);
        if (c == null) return 0f;
        float total = c[1] - c[0], left = c[1] - (tick_count + pt);
        return total <= 0 ? 0f : Math.max(0f, Math.min(1f, left / total));
    }
    public void m_41524_(Item item, int ticks) { cooldowns.put(item, new int[]{tick_count, tick_count + ticks}); } // addCooldown
    public void tick() { tick_count++; cooldowns.values().removeIf(c -> c[1] <= tick_count); }
}
