// Stand-in for Minecraft's AreaEffectCloud: after its wait time, gives its effects to living entities within its radius until its duration ends.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class AreaEffectCloud extends Entity {
    public static final EntityType<AreaEffectCloud> TYPE = EntityType.Builder.<AreaEffectCloud>m_20704_(AreaEffectCloud::new, MobCategory.MISC).m_20699_(6f, 0.5f).m_20712_("minecraft:area_effect_cloud");
    private final List<MobEffectInstance> effects = new ArrayList<>();
    private final Map<Entity, Integer> victims = new HashMap<>();
    private float radius = 3f;
    private int duration = 600, wait_time = 20, reapplication_delay = 20;
    private LivingEntity owner;
    public AreaEffectCloud(EntityType<? extends AreaEffectCloud> type, Level level) { super(type, level); f_19794_ = true; }
    public AreaEffectCloud(Level level, double x, double y, double z) { this(TYPE, level); m_6034_(x, y, z); }
    public void m_19712_(float r) { radius = r; } // setRadius
    public void m_19734_(int d) { duration = d; } // setDuration
    public int getDuration() { return duration; }
    public void m_19740_(int w) { wait_time = w; } // setWaitTime
    public void m_19716_(MobEffectInstance e) { effects.add(e); } // addEffect
    public List<MobEffectInstance> effects() { return effects; }
    public void m_19718_(LivingEntity o) { owner = o; } // setOwner
    public LivingEntity m_19749_() { return owner; } // getOwner
    @Override protected void m_8097_() {}
    @Override public void m_8119_() {
        super.m_8119_();
        if (m_9236_().m_5776_()) return;
        if (f_19797_ >= wait_time + duration) { m_146870_(); return; }
        if (f_19797_ < wait_time || f_19797_ % 5 != 0) return;
        victims.entrySet().removeIf(e -> f_19797_ >= e.getValue());
        // The searched box runs from half a block below to one block above the cloud's y, which is
        // taller than the real cloud's own 0.5-high box.
        AABB box = new AABB(m_20185_() - radius, m_20186_() - 0.5, m_20189_() - radius, m_20185_() + radius, m_20186_() + 1, m_20189_() + radius);
        for (LivingEntity l : m_9236_().m_45976_(LivingEntity.class, box)) {
            if (victims.containsKey(l)) continue;
            double dx = l.m_20185_() - m_20185_(), dz = l.m_20189_() - m_20189_();
            if (dx * dx + dz * dz > radius * radius) continue;
            victims.put(l, f_19797_ + reapplication_delay);
            for (MobEffectInstance e : effects) l.addEffect(new MobEffectInstance(e), this);
        }
    }
    /**
     * Effects and owner are neither saved nor loaded in this stub, unlike the real cloud, which
     * stores them along with its reapplication delay.
     */
    @Override protected void m_7380_(CompoundTag t) { t.m_128405_("Age", f_19797_); t.m_128405_("Duration", duration); t.m_128405_("WaitTime", wait_time); t.m_128350_("Radius", radius); }
    @Override protected void m_7378_(CompoundTag t) { f_19797_ = t.m_128451_("Age"); duration = t.m_128451_("Duration"); wait_time = t.m_128451_("WaitTime"); radius = t.m_128457_("Radius"); }
}
