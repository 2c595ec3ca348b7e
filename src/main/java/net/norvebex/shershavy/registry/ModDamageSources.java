/*
 * Supplies damage sources for the mod's damage types, whose keys are built from a name through
 * ModLoc. falling_icicle looks its key up in the level's registry access, so it needs a live
 * Level. It then builds a new DamageSource from a value read off that first lookup result.
 */
package net.norvebex.shershavy.registry;

import net.norvebex.shershavy.util.ModLoc;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.level.Level;

public class ModDamageSources {

    public static DamageSource falling_icicle(Level level) {
        return new DamageSource(source(level, ModDamageSources.falling_icicle).m_269150_());
    }

    private static final ResourceKey<DamageType> falling_icicle = reg("falling_icicle");

    private static ResourceKey<DamageType> reg(String name) {
        return ResourceKey.m_135785_(Registries.f_268580_, new ModLoc(name));
    }

    private static DamageSource source(Level level, ResourceKey<DamageType> key) {
        return new DamageSource(level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(key));
    }

}
