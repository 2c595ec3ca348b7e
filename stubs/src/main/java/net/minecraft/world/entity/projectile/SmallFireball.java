// Stand-in for Minecraft's SmallFireball: self-propelled along its direction; sets what it hits on fire and hurts it by 5.
package net.minecraft.world.entity.projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Hitting a block sets no fire here; Minecraft's small fireball places fire next to the block when
 * mob griefing allows.
 */
public class SmallFireball extends Projectile {
    public static final EntityType<SmallFireball> TYPE = EntityType.Builder.<SmallFireball>m_20704_(SmallFireball::new, MobCategory.MISC).m_20699_(0.3125f, 0.3125f).m_20712_("minecraft:small_fireball");
    private Vec3 power = Vec3.f_82478_;
    public SmallFireball(EntityType<? extends SmallFireball> type, Level level) { super(type, level); }
    public SmallFireball(Level level, LivingEntity shooter, double dx, double dy, double dz) {
        this(TYPE, level);
        m_5602_(shooter);
        m_7678_(shooter.m_20185_(), shooter.m_20186_(), shooter.m_20189_(), shooter.m_146908_(), shooter.m_146909_());
        double d = Math.sqrt(dx * dx + dy * dy + dz * dz);
        if (d != 0) power = new Vec3(dx / d * 0.1, dy / d * 0.1, dz / d * 0.1);
    }
    public Vec3 power() { return power; }
    @Override protected void m_8097_() {}
    @Override public void m_8119_() {
        super.m_8119_();
        if (f_19797_ > 1200) { m_146870_(); return; }
        HitResult hit = ProjectileUtil.m_278158_(this, this::m_5603_);
        // Unlike Forge, this stub posts no projectile-impact event here, so the hit cannot be
        // cancelled.
        if (hit.m_6662_() != HitResult.Type.MISS) m_6532_(hit);
        if (m_213877_()) return;
        Vec3 v = m_20184_();
        m_6034_(m_20185_() + v.f_82479_, m_20186_() + v.f_82480_, m_20189_() + v.f_82481_);
        m_20256_(v.m_82549_(power).m_82490_(m_20069_() ? 0.8 : 0.95));
    }
    @Override protected void m_5790_(EntityHitResult hit) {
        if (m_9236_().m_5776_()) return;
        Entity e = hit.m_82443_();
        int fire = e.getRemainingFireTicks();
        e.m_20254_(5);
        if (!e.m_6469_(m_269291_().m_269390_(this, m_19749_()), 5f)) e.setRemainingFireTicks(fire);
    }
    @Override protected void m_6532_(HitResult hit) { super.m_6532_(hit); if (!m_9236_().m_5776_()) m_146870_(); }
    @Override protected void m_7380_(CompoundTag t) { super.m_7380_(t); t.m_128365_("power", m_20063_(power.f_82479_, power.f_82480_, power.f_82481_)); }
    @Override protected void m_7378_(CompoundTag t) { super.m_7378_(t); var l = t.m_128437_("power", 6); if (l.size() == 3) power = new Vec3(l.m_128772_(0), l.m_128772_(1), l.m_128772_(2)); }
}
