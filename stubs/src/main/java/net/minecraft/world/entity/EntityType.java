// Stand-in for Minecraft's EntityType: factory, category, size and flags, built by its Builder.
package net.minecraft.world.entity;

import java.util.function.Consumer;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> implements EntityTypeTest<Entity, T> {
    // vanilla types the mod names (factories are the stand-in's own classes)
    public static final EntityType<net.minecraft.world.entity.animal.Chicken> f_20555_ = vanilla("chicken", net.minecraft.world.entity.animal.Chicken::new, MobCategory.CREATURE, 0.4f, 0.7f);
    public static final EntityType<net.minecraft.world.entity.animal.Parrot> f_20508_ = vanilla("parrot", net.minecraft.world.entity.animal.Parrot::new, MobCategory.CREATURE, 0.5f, 0.9f);
    public static final EntityType<net.minecraft.world.entity.animal.Rabbit> f_20517_ = vanilla("rabbit", net.minecraft.world.entity.animal.Rabbit::new, MobCategory.CREATURE, 0.4f, 0.5f);
    public static final EntityType<net.minecraft.world.entity.animal.frog.Frog> f_217012_ = vanilla("frog", net.minecraft.world.entity.animal.frog.Frog::new, MobCategory.CREATURE, 0.5f, 0.5f);

    private final EntityFactory<T> factory;
    private final MobCategory category;
    private final EntityDimensions dimensions;
    private final boolean fire_immune;
    private final String id;
    private final int tracking_range, update_interval;

    EntityType(EntityFactory<T> f, MobCategory c, EntityDimensions d, boolean fire, String id, int range, int interval) {
        factory = f; category = c; dimensions = d; fire_immune = fire; this.id = id; tracking_range = range; update_interval = interval;
    }
    private static <T extends Entity> EntityType<T> vanilla(String id, EntityFactory<T> f, MobCategory c, float w, float h) {
        return new EntityType<>(f, c, EntityDimensions.m_20395_(w, h), false, "minecraft:" + id, 10, 3);
    }

    /**
     * No feature-flag check comes before the factory, so this gives null only if the factory does;
     * Minecraft's create gives null for a type whose features are not enabled in the level.
     */
    public T m_20615_(Level level) { return factory.create(this, level); }
    /** create(level, tag, consumer, pos, reason, offset, offsetMore): made, placed at the block's centre, finalised; NOT added to the level. */
    public T m_262451_(ServerLevel level, CompoundTag tag, Consumer<T> setup, BlockPos pos, MobSpawnType reason, boolean offset, boolean offset_more) {
        T e = m_20615_(level);
        if (e == null) return null;
        // offset_more is never read and offset lifts the entity by a flat block; Minecraft's
        // create works out that lift from the collision shapes at the spot.
        e.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_() + (offset ? 1 : 0), pos.m_123343_() + 0.5, level.f_46441_.m_188501_() * 360f, 0f);
        if (e instanceof Mob mob) {
            mob.m_5616_(mob.m_146908_()); mob.m_5618_(mob.m_146908_());
            mob.m_6518_(level, new net.minecraft.world.DifficultyInstance(), reason, null, tag);
        }
        if (tag != null && tag.m_128425_("EntityTag", 10)) e.load(tag.m_128469_("EntityTag"));
        if (setup != null) setup.accept(e);
        return e;
    }
    public MobCategory getCategory() { return category; }
    public EntityDimensions getDimensions() { return dimensions; }
    public float getWidth() { return dimensions.width; }
    public float getHeight() { return dimensions.f_20378_; }
    public boolean fireImmune() { return fire_immune; }
    public boolean m_204039_(TagKey<EntityType<?>> tag) { return ForgeRegistries.ENTITY_TYPES.registry().isIn(tag, this); } // is(tag)
    public String getDescriptionId() { return "entity." + id.replace(':', '.'); }
    public static ResourceLocation getKey(EntityType<?> t) { ResourceLocation k = ForgeRegistries.ENTITY_TYPES.getKey(t); return k != null ? k : new ResourceLocation(t.id); }
    @SuppressWarnings("unchecked")
    @Override public T m_141992_(Entity e) { return e.m_6095_() == this ? (T) e : null; } // tryCast
    @Override public Class<? extends Entity> m_142225_() { return Entity.class; } // getBaseClass
    @Override public String toString() { return "EntityType[" + id + "]"; }

    /** the type is passed raw so constructors taking EntityType<? extends X> match whatever the builder infers */
    @SuppressWarnings("rawtypes") @FunctionalInterface public interface EntityFactory<T extends Entity> { T create(EntityType type, Level level); }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private EntityDimensions dimensions = EntityDimensions.m_20395_(0.6f, 1.8f);
        private boolean fire_immune;
        private int tracking_range = 5, update_interval = 3;
        private Builder(EntityFactory<T> f, MobCategory c) { factory = f; category = c; }
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> f, MobCategory c) { return new Builder<>(f, c); } // of
        public Builder<T> m_20699_(float w, float h) { dimensions = EntityDimensions.m_20395_(w, h); return this; } // sized
        public Builder<T> m_20719_() { fire_immune = true; return this; } // fireImmune
        public Builder<T> setTrackingRange(int r) { tracking_range = r; return this; }
        public Builder<T> setUpdateInterval(int i) { update_interval = i; return this; }
        public EntityType<T> m_20712_(String id) { return new EntityType<>(factory, category, dimensions, fire_immune, id, tracking_range, update_interval); } // build
    }
}
