// Stand-in for Minecraft's ThrowableProjectile: flies with drag and gravity and hits what lies on its path.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class ThrowableProjectile extends Projectile {
    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) { super(type, level); }
    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, double x, double y, double z, Level level) { this(type, level); m_6034_(x, y, z); }
    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, LivingEntity shooter, Level level) { this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_(), level); m_5602_(shooter); }
    protected float getGravity() { return 0.03f; }
    @Override public void m_8119_() {
        super.m_8119_();
        HitResult hit = ProjectileUtil.m_278158_(this, this::m_5603_);
        // No portal handling here; Minecraft sends a throwable through a nether portal or end
        // gateway it hits instead of calling the hit.
        if (hit.m_6662_() != HitResult.Type.MISS && !net.minecraftforge.event.ForgeEventFactory.onProjectileImpact(this, hit)) m_6532_(hit);
        if (m_213877_()) return;
        Vec3 v = m_20184_();
        m_6034_(m_20185_() + v.f_82479_, m_20186_() + v.f_82480_, m_20189_() + v.f_82481_);
        ProjectileUtil.m_37284_(this, 0.2f);
        float drag = m_20069_() ? 0.8f : 0.99f;
        v = v.m_82490_(drag);
        m_20334_(v.f_82479_, v.f_82480_ - (m_20068_() ? 0 : getGravity()), v.f_82481_);
    }
}
