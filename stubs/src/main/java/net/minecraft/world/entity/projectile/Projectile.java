// Stand-in for Minecraft's Projectile: an owner, shooting, and hit dispatch.
package net.minecraft.world.entity.projectile;

import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    private UUID owner_id;
    private Entity owner;
    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }
    public void m_5602_(Entity e) { owner = e; owner_id = e == null ? null : e.m_20148_(); } // setOwner
    public Entity m_19749_() { // getOwner
        if (owner != null && !owner.m_213877_()) return owner;
        if (owner_id != null && m_9236_() instanceof ServerLevel sl) owner = sl.m_8791_(owner_id);
        return owner;
    }
    /** shoot: along (x, y, z) at the velocity, spread by inaccuracy; faces the motion */
    public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
        Vec3 v = new Vec3(x, y, z).m_82541_();
        v = v.m_82520_(f_19796_.m_188583_() * 0.0075 * inaccuracy, f_19796_.m_188583_() * 0.0075 * inaccuracy, f_19796_.m_188583_() * 0.0075 * inaccuracy).m_82490_(velocity);
        m_20256_(v);
        double h = Math.sqrt(v.f_82479_ * v.f_82479_ + v.f_82481_ * v.f_82481_);
        m_146922_((float) (Math.atan2(v.f_82479_, v.f_82481_) * 180 / Math.PI)); m_146926_((float) (Math.atan2(v.f_82480_, h) * 180 / Math.PI));
        f_19859_ = m_146908_(); f_19860_ = m_146909_();
    }
    /** shootFromRotation: along the shooter's x/y rotation, adding the shooter's motion */
    public void m_37251_(Entity shooter, float x_rot, float y_rot, float z, float velocity, float inaccuracy) {
        float r = (float) Math.PI / 180f;
        double x = -Math.sin(y_rot * r) * Math.cos(x_rot * r), y = -Math.sin((x_rot + z) * r), zz = Math.cos(y_rot * r) * Math.cos(x_rot * r);
        shoot(x, y, zz, velocity, inaccuracy);
        Vec3 m = shooter.m_20184_();
        m_20256_(m_20184_().m_82520_(m.f_82479_, shooter.m_20096_() ? 0 : m.f_82480_, m.f_82481_));
    }
    protected boolean m_5603_(Entity e) { // canHitEntity
        if (e.m_5833_() || !e.m_6084_() || !e.m_6087_()) return false;
        Entity o = m_19749_();
        // The owner can never be hit in this stub; Minecraft lets a projectile hit its owner once
        // it has left the owner's box.
        return o == null || !o.m_20365_(e) && o != e;
    }
    protected void m_6532_(HitResult hit) { // onHit
        if (hit.m_6662_() == HitResult.Type.ENTITY) m_5790_((EntityHitResult) hit);
        else if (hit.m_6662_() == HitResult.Type.BLOCK) onHitBlock((BlockHitResult) hit);
    }
    protected void m_5790_(EntityHitResult hit) {} // onHitEntity
    protected void onHitBlock(BlockHitResult hit) { var s = m_9236_().m_8055_(hit.m_82425_()); s.m_60669_(m_9236_(), s, hit, this); }
    /**
     * Only the owner is saved here; Minecraft also saves whether the projectile has left its
     * owner.
     */
    @Override protected void m_7380_(CompoundTag t) { if (owner_id != null) t.m_128362_("Owner", owner_id); }
    @Override protected void m_7378_(CompoundTag t) { if (t.m_128441_("Owner")) { owner_id = t.m_128342_("Owner"); owner = null; } }
}
