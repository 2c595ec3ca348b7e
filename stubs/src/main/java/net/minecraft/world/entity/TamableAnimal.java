// Stand-in for Minecraft's TamableAnimal: tame flag, owner, ordered-to-sit and sitting pose.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal implements OwnableEntity {
    /**
     * Plain fields here, whereas Minecraft keeps the tame flag, the sitting pose and the owner in
     * synched entity data.
     */
    private boolean tame, ordered_to_sit, sitting;
    private UUID owner;
    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }
    @Override public UUID m_21805_() { return owner; } // getOwnerUUID
    public void m_21816_(UUID id) { owner = id; } // setOwnerUUID
    public boolean m_21824_() { return tame; } // isTame
    public void m_7105_(boolean b) { tame = b; } // setTame
    public void m_21828_(Player p) { m_7105_(true); m_21816_(p.m_20148_()); } // tame
    /**
     * Compares UUIDs, so an owner that is not loaded still counts, while Minecraft compares the
     * entity with the resolved owner.
     */
    public boolean m_21830_(LivingEntity e) { return e != null && e.m_20148_().equals(owner); } // isOwnedBy
    public boolean m_21827_() { return ordered_to_sit; } // isOrderedToSit
    public void m_21839_(boolean b) { ordered_to_sit = b; } // setOrderedToSit
    public boolean m_21825_() { return sitting; } // isInSittingPose
    public void setInSittingPose(boolean b) { sitting = b; }
    public boolean m_7757_(LivingEntity target, LivingEntity owner) { return true; } // wantsToAttack
    @Override public boolean canAttack(LivingEntity e) { return !m_21830_(e) && super.canAttack(e); }
    @Override public boolean m_7307_(net.minecraft.world.entity.Entity e) {
        if (tame) { LivingEntity o = m_269323_(); if (e == o) return true; if (o != null) return o.m_7307_(e); }
        return super.m_7307_(e);
    }
    @Override protected void m_7380_(CompoundTag t) { super.m_7380_(t); if (owner != null) t.m_128362_("Owner", owner); t.m_128379_("Sitting", ordered_to_sit); }
    @Override protected void m_7378_(CompoundTag t) {
        super.m_7378_(t);
        if (t.m_128441_("Owner")) { m_21816_(t.m_128342_("Owner")); m_7105_(true); } else { m_21816_(null); m_7105_(false); }
        ordered_to_sit = t.m_128471_("Sitting"); setInSittingPose(ordered_to_sit);
    }
}
