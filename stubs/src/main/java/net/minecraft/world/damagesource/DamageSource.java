// Stand-in for Minecraft's DamageSource: a damage type holder plus the direct and causing entities.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class DamageSource {
    private final Holder<DamageType> type;
    private final Entity direct, causing;
    private final Vec3 pos;
    public DamageSource(Holder<DamageType> type, Entity direct, Entity causing, Vec3 pos) { this.type = type; this.direct = direct; this.causing = causing; this.pos = pos; }
    public DamageSource(Holder<DamageType> type, Entity direct, Entity causing) { this(type, direct, causing, null); }
    public DamageSource(Holder<DamageType> type, Entity entity) { this(type, entity, entity); }
    public DamageSource(Holder<DamageType> type) { this(type, null, null); }
    public Holder<DamageType> m_269150_() { return type; } // typeHolder
    public DamageType type() { return type.value(); }
    public boolean m_276093_(ResourceKey<DamageType> key) { return type.m_203565_(key); } // is(key)
    public Entity m_7639_() { return causing; } // getEntity
    public Entity getDirectEntity() { return direct; }
    /**
     * Shows the damage type's key location, or "?" if the holder has no key, while Minecraft's
     * toString shows the type's message id.
     */
    @Override public String toString() { return "DamageSource(" + type.key().map(k -> k.location().toString()).orElse("?") + ")"; }
}
