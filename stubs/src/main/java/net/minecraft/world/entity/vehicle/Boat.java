// Stand-in for Minecraft's Boat: rideable by two, floats, breaks into its drop item after enough damage.
package net.minecraft.world.entity.vehicle;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;

public class Boat extends Entity {
    private float damage;
    private int hurt_time;
    public Boat(EntityType<? extends Boat> type, Level level) { super(type, level); }
    /**
     * Fixed here; Minecraft picks the drop by the boat's wood type.
     */
    public Item m_38369_() { return Items.f_41852_; } // getDropItem
    protected int getMaxPassengers() { return 2; }
    /**
     * No water check here; Minecraft refuses riders while the boat's eyes are under water.
     */
    @Override protected boolean m_7310_(Entity e) { return m_20197_().size() < getMaxPassengers(); }
    @Override public boolean m_6087_() { return !m_213877_(); }
    @Override public boolean m_5829_() { return true; }
    @Override public boolean m_6094_() { return true; }
    @Override public ItemStack m_142340_() { return new ItemStack(m_38369_()); }
    @Override public InteractionResult m_6096_(Player p, InteractionHand h) {
        if (p.m_36341_()) return InteractionResult.PASS;
        if (!m_9236_().m_5776_()) return p.m_20329_(this) ? InteractionResult.CONSUME : InteractionResult.PASS;
        return InteractionResult.SUCCESS;
    }
    /** hurt: damage adds up (x10); over 40, or by a creative player, the boat breaks and drops its item unless creative */
    @Override public boolean m_6469_(DamageSource src, float amount) {
        if (m_6673_(src) || m_9236_().m_5776_() || m_213877_()) return false;
        hurt_time = 10; damage += amount * 10; m_5834_();
        boolean creative = src.m_7639_() instanceof Player p && p.m_150110_().f_35937_;
        if (creative || damage > 40) {
            if (!creative && m_9236_().m_46469_().m_46207_(GameRules.f_46137_)) destroy(src);
            m_146870_();
        }
        return true;
    }
    protected void destroy(DamageSource src) { m_19998_(m_38369_()); } // destroy (drops)
    @Override protected void m_8097_() {}
    @Override public void m_8119_() {
        super.m_8119_();
        if (hurt_time > 0) hurt_time--;
        if (damage > 0) damage = Math.max(0, damage - 1);
        // Only rising or falling with drag here; Minecraft's boat floats at the surface and its
        // rider paddles it.
        if (m_20069_()) m_20256_(m_20184_().m_82520_(0, 0.04, 0).m_82490_(0.9));
        else if (!m_20068_()) m_20256_(m_20184_().m_82520_(0, -0.04, 0).m_82490_(0.9));
        m_6478_(MoverType.SELF, m_20184_());
    }
    @Override protected void m_7380_(CompoundTag t) {}
    @Override protected void m_7378_(CompoundTag t) {}
}
