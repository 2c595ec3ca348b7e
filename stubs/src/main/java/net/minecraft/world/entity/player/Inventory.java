// Stand-in for Minecraft's Inventory: 36 main slots (0-8 hotbar), 4 armour, 1 off-hand, and the selected slot.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));
    public final List<ItemStack> armor = new ArrayList<>(Collections.nCopies(4, ItemStack.f_41583_));
    public final List<ItemStack> offhand = new ArrayList<>(Collections.nCopies(1, ItemStack.f_41583_));
    public int selected;
    public final Player f_35978_; // player
    public Inventory(Player p) { f_35978_ = p; }
    public ItemStack getSelected() { return items.get(selected); }
    public int getContainerSize() { return 41; }
    private List<ItemStack> list(int slot) { return slot < 36 ? items : slot < 40 ? armor : offhand; }
    private int index(int slot) { return slot < 36 ? slot : slot < 40 ? slot - 36 : 0; }
    @Override public ItemStack m_8020_(int slot) { return slot < 0 || slot >= 41 ? ItemStack.f_41583_ : list(slot).get(index(slot)); } // getItem
    public void setItem(int slot, ItemStack s) { if (slot >= 0 && slot < 41) list(slot).set(index(slot), s == null ? ItemStack.f_41583_ : s); }
    public boolean m_36063_(ItemStack s) { for (int i = 0; i < 41; i++) { ItemStack o = m_8020_(i); if (!o.m_41619_() && same(o, s)) return true; } return false; } // contains
    /** add: merges into matching stacks, then empty main slots; what is left stays in the stack (a creative player's is discarded). true when all of it went in. */
    public boolean m_36054_(ItemStack s) {
        if (s.m_41619_()) return false;
        // Minecraft tries the selected slot and the off-hand before the other main slots.
        for (int i = 0; i < 36 && !s.m_41619_(); i++) {
            ItemStack o = items.get(i);
            if (!o.m_41619_() && same(o, s)) { int n = Math.min(s.m_41613_(), o.m_41741_() - o.m_41613_()); if (n > 0) { o.m_41769_(n); s.m_41774_(n); } }
        }
        for (int i = 0; i < 36 && !s.m_41619_(); i++)
            if (items.get(i).m_41619_()) { int n = Math.min(s.m_41613_(), s.m_41741_()); items.set(i, s.m_41620_(n)); }
        // Minecraft empties a creative stack only when none of it fitted and returns true when any
        // of it went in; here any rest is emptied and true means all of it fitted.
        if (f_35978_.m_150110_().f_35937_) s.m_41764_(0);
        return s.m_41619_();
    }
    private static boolean same(ItemStack a, ItemStack b) { return a.m_41720_() == b.m_41720_() && java.util.Objects.equals(a.m_41783_(), b.m_41783_()); }
    @Override public void m_6211_() { Collections.fill(items, ItemStack.f_41583_); Collections.fill(armor, ItemStack.f_41583_); Collections.fill(offhand, ItemStack.f_41583_); } // clearContent
}
