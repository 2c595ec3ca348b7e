// Stand-in for Minecraft's ArmorStand: only what this mod reads (the marker flag).
package net.minecraft.world.entity.decoration;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class ArmorStand extends LivingEntity {
    private boolean marker;
    public ArmorStand(EntityType<? extends ArmorStand> type, Level level) { super(type, level); }
    public boolean m_31677_() { return marker; } // isMarker
    /**
     * Saves only Marker; Minecraft also saves pose, size and arm tags.
     */
    @Override protected void m_7380_(CompoundTag t) { super.m_7380_(t); t.m_128379_("Marker", marker); }
    @Override protected void m_7378_(CompoundTag t) { super.m_7378_(t); marker = t.m_128471_("Marker"); }
}
