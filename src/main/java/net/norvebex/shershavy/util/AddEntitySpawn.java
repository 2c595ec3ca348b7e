package net.norvebex.shershavy.util;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.registries.RegistryObject;

/**
 * Spawn placement rules for natural spawning: on the ground, on the highest non-leaf block, with
 * the vanilla check of each kind. The biomes come from the has_* biome tags and biome modifiers.
 */
public class AddEntitySpawn {
    /**
     * Monster rules: dark enough and not on peaceful.
     */
    public static <T extends Monster> void Monster(RegistryObject<EntityType<T>> type) {
        SpawnPlacements.m_21754_(type.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::m_219013_);
    }

    /**
     * Animal rules: on grass and in light.
     */
    public static <T extends Animal> void Animal(RegistryObject<EntityType<T>> type) {
        SpawnPlacements.m_21754_(type.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Animal::m_218104_);
    }

    /**
     * Plain mob rules, for any mob that is neither.
     */
    public static <T extends Mob> void Ambient(RegistryObject<EntityType<T>> type) {
        SpawnPlacements.m_21754_(type.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mob::m_217057_);
    }
}
