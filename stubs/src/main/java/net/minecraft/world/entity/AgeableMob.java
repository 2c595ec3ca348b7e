// Stand-in for Minecraft's AgeableMob: age (negative = baby, positive = breeding cooldown) and offspring.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public abstract class AgeableMob extends PathfinderMob {
    public static final int BABY_START_AGE = -24000;
    private int age;
    protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) { super(type, level); }
    public abstract AgeableMob m_142606_(ServerLevel level, AgeableMob other); // getBreedOffspring
    public int getAge() { return age; }
    public void m_146762_(int a) { boolean was = m_6162_(); age = a; if (was != m_6162_()) refreshDimensions(); }
    public void ageUp(int seconds) { if (age < 0) m_146762_(Math.min(0, age + seconds * 20)); }
    @Override public boolean m_6162_() { return age < 0; } // isBaby
    public void setBaby(boolean baby) { m_146762_(baby ? BABY_START_AGE : 0); }
    @Override public EntityDimensions m_6972_(Pose p) { EntityDimensions d = super.m_6972_(p); return m_6162_() ? d.scale(0.5f) : d; }
    @Override public void m_8107_() {
        super.m_8107_();
        if (!m_9236_().m_5776_() && m_6084_()) { if (age < 0) m_146762_(age + 1); else if (age > 0) m_146762_(age - 1); }
    }
    /**
     * Only Age is written and read here; the real class also saves ForcedAge, so any forced-age
     * value is lost on save.
     */
    @Override protected void m_7380_(CompoundTag t) { super.m_7380_(t); t.m_128405_("Age", age); }
    @Override protected void m_7378_(CompoundTag t) { super.m_7378_(t); m_146762_(t.m_128451_("Age")); }
}
