// Stand-in for Minecraft's NeutralMob: anger time and anger target kept by the mob, with the shared rules.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public interface NeutralMob {
    int m_6784_(); // getRemainingPersistentAngerTime
    void m_7870_(int t); // setRemainingPersistentAngerTime
    UUID m_6120_(); // getPersistentAngerTarget
    void m_6925_(UUID id); // setPersistentAngerTarget
    void m_6825_(); // startPersistentAngerTimer
    void m_6703_(LivingEntity e); // setLastHurtByMob
    void m_6710_(LivingEntity e); // setTarget
    LivingEntity m_5448_(); // getTarget
    boolean canAttack(LivingEntity e);

    default void m_21678_(CompoundTag t) { t.m_128405_("AngerTime", m_6784_()); if (m_6120_() != null) t.m_128362_("AngryAt", m_6120_()); } // addPersistentAngerSaveData
    default void m_147285_(Level level, CompoundTag t) { // readPersistentAngerSaveData
        m_7870_(t.m_128451_("AngerTime"));
        if (level instanceof ServerLevel sl && t.m_128441_("AngryAt")) {
            UUID id = t.m_128342_("AngryAt"); m_6925_(id);
            if (sl.m_8791_(id) instanceof LivingEntity l) { m_6703_(l); if (l instanceof Player) m_6710_(l); }
        }
    }
    default void updatePersistentAnger(ServerLevel level, boolean update) { // updatePersistentAnger: counts the anger down, follows a new target
        LivingEntity t = m_5448_();
        if (t != null && t.m_6084_() && !t.m_20148_().equals(m_6120_())) { m_6925_(t.m_20148_()); m_6825_(); }
        if (m_6784_() > 0 && (t == null || !update)) { m_7870_(m_6784_() - 1); if (m_6784_() == 0) stopBeingAngry(); }
    }
    default boolean m_21660_() { return m_6784_() > 0; } // isAngry
    default boolean m_21674_(LivingEntity e) { return canAttack(e) && e.m_20148_().equals(m_6120_()); } // isAngryAt
    default void stopBeingAngry() { m_6703_(null); m_6925_(null); m_6710_(null); m_7870_(0); }
}
