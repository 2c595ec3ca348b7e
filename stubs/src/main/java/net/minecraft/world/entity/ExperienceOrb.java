// Stand-in for Minecraft's ExperienceOrb: an amount of experience at a place.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ExperienceOrb extends Entity {
    public static final EntityType<ExperienceOrb> TYPE = EntityType.Builder.<ExperienceOrb>m_20704_(ExperienceOrb::new, MobCategory.MISC).m_20699_(0.5f, 0.5f).m_20712_("minecraft:experience_orb");
    private int value, age;
    public ExperienceOrb(EntityType<? extends ExperienceOrb> type, Level level) { super(type, level); }
    public ExperienceOrb(Level level, double x, double y, double z, int value) { this(TYPE, level); m_6034_(x, y, z); this.value = value; }
    /** award: drops orbs worth the amount at the position */
    public static void m_147082_(ServerLevel level, Vec3 pos, int amount) { if (amount > 0) level.m_7967_(new ExperienceOrb(level, pos.f_82479_, pos.f_82480_, pos.f_82481_, amount)); }
    public int getValue() { return value; }
    @Override protected void m_8097_() {}
    @Override public void m_8119_() {
        super.m_8119_();
        if (!m_20068_()) m_20256_(m_20184_().m_82520_(0, -0.03, 0));
        m_6478_(MoverType.SELF, m_20184_());
        // Motion scales by 0.98 even on the ground, where Minecraft uses block friction, and this
        // orb never moves toward players.
        m_20256_(m_20184_().m_82490_(0.98));
        if (++age >= 6000) m_146870_();
    }
    @Override protected void m_7380_(CompoundTag t) { t.m_128405_("Value", value); t.m_128376_("Age", (short) age); }
    @Override protected void m_7378_(CompoundTag t) { value = t.m_128451_("Value"); age = t.m_128451_("Age"); }
}
