// Stand-in for Minecraft's Equipable: an item worn in a slot; using it swaps it with what is worn there.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public interface Equipable {
    EquipmentSlot m_40402_(); // getEquipmentSlot

    /** swapWithEquipmentSlot: the held stack goes to the slot, what was worn comes to the hand. */
    default InteractionResultHolder<ItemStack> m_269277_(Item item, Level level, Player player, InteractionHand hand) {
        ItemStack held = player.m_21120_(hand);
        EquipmentSlot slot = m_40402_();
        ItemStack worn = player.m_6844_(slot);
        if (!worn.m_41619_() && worn.m_41720_() == held.m_41720_()) return InteractionResultHolder.m_19100_(held);
        ItemStack back = worn.m_41619_() ? ItemStack.f_41583_ : worn.m_41777_();
        player.m_8061_(slot, held.m_41777_());
        player.m_21008_(hand, back);
        return InteractionResultHolder.m_19092_(back, level.m_5776_());
    }
}
