// Stand-in for Minecraft's ItemEntity: a dropped item stack that falls, can be picked up after its delay, and despawns after 6000 ticks.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ItemEntity extends Entity {
    public static final EntityType<ItemEntity> TYPE = EntityType.Builder.<ItemEntity>m_20704_(ItemEntity::new, MobCategory.MISC).m_20699_(0.25f, 0.25f).m_20712_("minecraft:item");
    private static final EntityDataAccessor<ItemStack> DATA_ITEM = SynchedEntityData.m_135353_(ItemEntity.class, EntityDataSerializers.f_135033_);
    private int age, pickup_delay;
    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) { super(type, level); }
    public ItemEntity(Level level, double x, double y, double z, ItemStack s) {
        this(TYPE, level);
        m_6034_(x, y, z);
        m_146922_(f_19796_.m_188501_() * 360f);
        m_20334_(f_19796_.m_188500_() * 0.2 - 0.1, 0.2, f_19796_.m_188500_() * 0.2 - 0.1);
        setItem(s);
    }
    public ItemEntity(Level level, double x, double y, double z, ItemStack s, double dx, double dy, double dz) { this(level, x, y, z, s); m_20334_(dx, dy, dz); }
    @Override protected void m_8097_() { f_19804_.m_135372_(DATA_ITEM, ItemStack.f_41583_); }
    public ItemStack m_32055_() { return f_19804_.m_135370_(DATA_ITEM); } // getItem
    public void setItem(ItemStack s) { f_19804_.m_135381_(DATA_ITEM, s); }
    public void setPickUpDelay(int ticks) { pickup_delay = ticks; }
    public int getAge() { return age; }
    /**
     * Nearby matching stacks never merge here and items sink in water; Minecraft merges them and
     * makes items float.
     */
    @Override public void m_8119_() {
        if (m_32055_().m_41619_()) { m_146870_(); return; }
        super.m_8119_();
        if (pickup_delay > 0 && pickup_delay != 32767) pickup_delay--;
        Vec3 v = m_20184_();
        if (!m_20068_()) v = v.m_82520_(0, -0.04, 0);
        m_20256_(v);
        m_6478_(MoverType.SELF, v);
        // Ground friction is a fixed 0.6 here; Minecraft uses the friction of the block below, so
        // items slide on ice.
        double f = m_20096_() ? 0.98 * 0.6 : 0.98;
        m_20256_(m_20184_().m_82542_(f, 0.98, f));
        if (age != -32768) age++;
        if (!m_9236_().m_5776_() && age >= 6000) m_146870_();
    }
    /** playerTouch: an adult player takes what fits into their inventory once the delay is over */
    public void playerTouch(Player p) {
        if (m_9236_().m_5776_() || pickup_delay > 0) return;
        ItemStack s = m_32055_();
        // No picked-up stat is awarded here, unlike Minecraft.
        p.m_150109_().m_36054_(s);
        if (s.m_41619_()) m_146870_();
    }
    @Override protected void m_7380_(CompoundTag t) { t.m_128376_("Age", (short) age); t.m_128376_("PickupDelay", (short) pickup_delay); if (!m_32055_().m_41619_()) t.m_128365_("Item", m_32055_().m_41739_(new CompoundTag())); }
    @Override protected void m_7378_(CompoundTag t) { age = t.m_128451_("Age"); pickup_delay = t.m_128451_("PickupDelay"); setItem(ItemStack.m_41712_(t.m_128469_("Item"))); if (m_32055_().m_41619_()) m_146870_(); }
}
