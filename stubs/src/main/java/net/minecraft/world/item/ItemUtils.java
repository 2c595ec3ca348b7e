// Stand-in for Minecraft's ItemUtils: swaps one item of a held stack for a result.
package net.minecraft.world.item;

import net.minecraft.world.entity.player.Player;

public class ItemUtils {
    /** createFilledResult: creative keeps the held stack (the result goes to the inventory unless one is
     *  there); otherwise one is used, and the result replaces an emptied stack or goes to the inventory
     *  (dropped if full). */
    public static ItemStack m_41813_(ItemStack held, Player player, ItemStack result) {
        if (player.m_150110_().f_35937_) {
            if (!player.m_150109_().m_36063_(result)) player.m_150109_().m_36054_(result);
            return held;
        }
        held.m_41774_(1);
        if (held.m_41619_()) return result;
        if (!player.m_150109_().m_36054_(result)) player.m_36176_(result, false);
        return held;
    }
}
