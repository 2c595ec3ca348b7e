// Stand-in for Minecraft's ItemStack (with Forge's stack hooks): an item, a count, a tag and wear.
package net.minecraft.world.item;

import java.util.function.Consumer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null); // EMPTY

    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(ItemLike item) { this(item, 1); }
    public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.m_5456_(); this.count = count; }

    public boolean m_41619_() { // isEmpty
        return this == f_41583_ || item == null || item == Items.f_41852_ || count <= 0;
    }
    public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; } // getItem
    public boolean m_150930_(Item i) { return m_41720_() == i; } // is(Item)
    public boolean m_204117_(TagKey<Item> t) { // is(TagKey): membership comes from loaded tag data
        return ForgeRegistries.ITEMS.getHolder(m_41720_()).map(h -> h.m_203656_(t)).orElse(false);
    }

    public int m_41613_() { return m_41619_() ? 0 : count; } // getCount
    public void m_41764_(int n) { count = n; } // setCount
    public void m_41769_(int n) { m_41764_(count + n); } // grow
    public void m_41774_(int n) { m_41769_(-n); } // shrink
    public int m_41741_() { return m_41720_().maxStackSize; } // getMaxStackSize

    public ItemStack m_41777_() { // copy
        if (m_41619_()) return f_41583_;
        ItemStack c = new ItemStack(item, count);
        if (tag != null) c.tag = tag.m_6426_();
        return c;
    }
    public ItemStack m_41620_(int n) { // split
        int k = Math.min(n, count);
        ItemStack c = m_41777_();
        c.m_41764_(k);
        m_41774_(k);
        return c;
    }

    public boolean m_41782_() { return !m_41619_() && tag != null && !tag.isEmpty(); } // hasTag
    public CompoundTag m_41783_() { return tag; } // getTag
    public CompoundTag m_41784_() { if (tag == null) tag = new CompoundTag(); return tag; } // getOrCreateTag
    public void setTag(CompoundTag t) { tag = t; }

    /** save: {id, Count, tag?} into the given compound. */
    public CompoundTag m_41739_(CompoundTag out) {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(m_41720_());
        out.m_128359_("id", id == null ? "minecraft:air" : id.toString());
        out.m_128344_("Count", (byte) count);
        if (tag != null) out.m_128365_("tag", tag.m_6426_());
        return out;
    }
    /** of: reads what save wrote; an unknown id gives EMPTY. */
    public static ItemStack m_41712_(CompoundTag in) {
        Item i = ForgeRegistries.ITEMS.getValue(new ResourceLocation(in.m_128461_("id")));
        if (i == null) return f_41583_;
        ItemStack s = new ItemStack(i, in.getByte("Count"));
        if (in.m_128425_("tag", 10)) s.tag = in.m_128469_("tag").m_6426_();
        return s;
    }

    // Wear, kept as the "Damage" int of the tag.
    public int getMaxDamage() { return m_41720_().maxDamage; }
    public boolean isDamageableItem() { return !m_41619_() && item.maxDamage > 0; }
    public int getDamageValue() { return tag == null ? 0 : tag.m_128451_("Damage"); }
    public void setDamageValue(int d) { m_41784_().m_128405_("Damage", Math.max(0, d)); }

    /** hurt: adds wear; true when the wear reached the maximum (the stack is not removed here). */
    public boolean m_220157_(int amount, RandomSource random, ServerPlayer player) {
        if (!isDamageableItem() || amount <= 0) return false;
        int d = getDamageValue() + amount;
        setDamageValue(d);
        return d >= getMaxDamage();
    }
    /** hurtAndBreak: wear for a non-creative holder; when it breaks, onBreak runs and the stack is used up. */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBreak) {
        if (!isDamageableItem() || (entity instanceof Player p && p.m_150110_().f_35937_)) return;
        if (m_220157_(amount, entity.m_9236_().m_213780_(), entity instanceof ServerPlayer sp ? sp : null)) {
            onBreak.accept(entity);
            m_41774_(1);
            setDamageValue(0);
        }
    }
    /** hurtEnemy: lets the item react to a hit it dealt. */
    public void m_41640_(LivingEntity target, Player attacker) { m_41720_().hurtEnemy(this, target, attacker); } // hurtEnemy

    public int m_41779_() { return m_41720_().m_8105_(this); } // getUseDuration

    // Forge stack hooks
    public FoodProperties getFoodProperties(LivingEntity entity) { return m_41720_().getFoodProperties(); }
    public boolean onEntitySwing(LivingEntity entity) { return m_41720_().onEntitySwing(this, entity); } // true cancels the swing
    public boolean canPerformAction(ToolAction action) { return m_41720_().canPerformAction(this, action); }
    public AABB getSweepHitBox(Player player, Entity target) {
        AABB b = target.m_20191_();
        return new AABB(b.f_82288_ - 1, b.f_82289_ - 0.25, b.f_82290_ - 1, b.f_82291_ + 1, b.f_82292_ + 0.25, b.f_82293_ + 1);
    }

    @Override public String toString() { return m_41613_() + " " + m_41720_(); }
}
