// Stand-in for Minecraft's ChestBoat: a boat for one with a 27-slot chest, saved with it and dropped when it breaks.
package net.minecraft.world.entity.vehicle;

import java.util.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Nothing opens the chest here; Minecraft's chest boat opens it when a player sneak-uses it or
 * cannot board.
 */
public class ChestBoat extends Boat {
    private final List<ItemStack> items = new ArrayList<>(Collections.nCopies(27, ItemStack.f_41583_));
    public ChestBoat(EntityType<? extends Boat> type, Level level) { super(type, level); }
    @Override protected int getMaxPassengers() { return 1; }
    public List<ItemStack> getItemStacks() { return items; }
    @Override protected void destroy(DamageSource src) { super.destroy(src); for (ItemStack s : items) if (!s.m_41619_()) m_19983_(s); }
    @Override protected void m_7380_(CompoundTag t) {
        super.m_7380_(t); ListTag l = new ListTag();
        for (int i = 0; i < items.size(); i++) if (!items.get(i).m_41619_()) { CompoundTag c = items.get(i).m_41739_(new CompoundTag()); c.m_128344_("Slot", (byte) i); l.add(c); }
        t.m_128365_("Items", l);
    }
    @Override protected void m_7378_(CompoundTag t) {
        super.m_7378_(t); Collections.fill(items, ItemStack.f_41583_);
        ListTag l = t.m_128437_("Items", 10);
        for (int i = 0; i < l.size(); i++) { CompoundTag c = l.m_128728_(i); int s = c.getByte("Slot") & 255; if (s < items.size()) items.set(s, ItemStack.m_41712_(c)); }
    }
}
