/*
 * Triggers the ability of any AbilitySword held in either hand, with a cooldown between uses:
 * m_8036_ counts cd down and m_8037_ fires the sword and reloads cd.
 */
package net.norvebex.shershavy.entity.ai;

import net.norvebex.shershavy.item.abstr.AbilitySword;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.item.ItemStack;

public class UseAbilitySwordGoal extends Goal {
    protected final Mob mob;
    protected final float cd_modifier;
    protected int cd;
    public UseAbilitySwordGoal(Mob mob, float cd_modifier) {
        this.mob = mob;
        this.cd_modifier = cd_modifier;
    }
    @Override
    public boolean m_8036_() {
        // cd is post-decremented, and only while m_5912_ holds. Starting from cd 2 the checks give
        // false, false, then true, leaving cd at -1.
        return mob.m_5912_() && (cd--) <= 0;
    }

    @Override
    public void m_8037_() {
        for (var hand: InteractionHand.values()) {
            ItemStack stack = mob.m_21120_(hand);
            if (stack.m_41720_() instanceof AbilitySword sword) {
                sword.Use(mob, stack);
                // The cooldown is scaled, e.g. 40 × 0.5 = 20. With swords in both hands, the
                // second hand's value stands.
                cd = Math.round(sword.cd * cd_modifier);
            }
        }
    }
}
