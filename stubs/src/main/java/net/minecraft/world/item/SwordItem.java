// Stand-in for Minecraft's SwordItem: a tiered weapon that wears by one per hit and can sweep.
package net.minecraft.world.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

public class SwordItem extends Item {
    public SwordItem(Tier tier, int damage, float speed, Properties props) {
        super(props.durability(tier.m_6609_())); // damage and speed would be attribute modifiers; the stand-in has none
    }

    @Override boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        stack.m_41622_(1, attacker, e -> {}); // the break animation is not shown in the stand-in
        return true;
    }
    @Override public boolean canPerformAction(ItemStack stack, ToolAction action) { return action == ToolActions.SWORD_SWEEP; }
}
