// Stand-in for Minecraft's DamageSources: makes the sources the mod asks for, each with its type key.
package net.minecraft.world.damagesource;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    public static final DamageSources SHARED = new DamageSources();
    private final Map<ResourceKey<DamageType>, Holder<DamageType>> holders = new HashMap<>();

    /** a holder carrying the key, so DamageSource.is(key) works for these built-in types */
    public Holder<DamageType> holder(ResourceKey<DamageType> key) {
        return holders.computeIfAbsent(key, k -> {
            // The msgId copies the key path, unlike the game's data, where mob_attack's msg id is
            // mob.
            DamageType v = new DamageType(k.location().m_135815_());
            return new Holder<DamageType>() {
                public DamageType value() { return v; }
                public Optional<ResourceKey<DamageType>> key() { return Optional.of(k); }
            };
        });
    }
    public DamageSource source(ResourceKey<DamageType> key) { return new DamageSource(holder(key)); }
    public DamageSource source(ResourceKey<DamageType> key, Entity direct, Entity causing) { return new DamageSource(holder(key), direct, causing); }
    public DamageSource m_269341_() { return source(DamageTypes.GENERIC); } // generic
    public DamageSource m_268989_() { return source(DamageTypes.f_268671_); } // fall
    public DamageSource m_269333_(LivingEntity mob) { return source(DamageTypes.MOB_ATTACK, mob, mob); } // mobAttack
    public DamageSource m_269075_(Player p) { return source(DamageTypes.PLAYER_ATTACK, p, p); } // playerAttack
    public DamageSource m_269390_(Entity projectile, Entity owner) { return source(DamageTypes.THROWN, projectile, owner); } // thrown
    public DamageSource m_269103_(Entity e) { return source(DamageTypes.FALLING_STALACTITE, e, e); } // fallingStalactite
    /**
     * Always the explosion type; the real method picks player_explosion when both entities are
     * non-null.
     */
    public DamageSource m_269093_(Entity direct, Entity causing) { return source(DamageTypes.EXPLOSION, direct, causing); } // explosion
}
