// Stand-in for Minecraft's DamageTypes: keys of the damage types this mod and the stand-in name.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface DamageTypes {
    ResourceKey<DamageType> f_268585_ = key("on_fire");
    ResourceKey<DamageType> f_268722_ = key("drown");
    ResourceKey<DamageType> f_268671_ = key("fall");
    // keys the stand-in's own sources use (no field of the mod names them)
    ResourceKey<DamageType> GENERIC = key("generic");
    ResourceKey<DamageType> MOB_ATTACK = key("mob_attack");
    ResourceKey<DamageType> PLAYER_ATTACK = key("player_attack");
    ResourceKey<DamageType> THROWN = key("thrown");
    ResourceKey<DamageType> FALLING_STALACTITE = key("falling_stalactite");
    ResourceKey<DamageType> EXPLOSION = key("explosion");
    ResourceKey<DamageType> MAGIC = key("magic");
    ResourceKey<DamageType> OUT_OF_WORLD = key("out_of_world");

    private static ResourceKey<DamageType> key(String id) { return ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("minecraft", id)); }
}
