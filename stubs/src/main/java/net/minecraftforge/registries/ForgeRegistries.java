// Stand-in for Forge's ForgeRegistries: the game registries the mod registers into or looks up, listed in firing order.
package net.minecraftforge.registries;

import com.mojang.serialization.Codec;
import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.common.loot.IGlobalLootModifier;

public class ForgeRegistries {
    private static final List<IForgeRegistry<?>> ALL = new ArrayList<>();

    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = make(key("sound_event"));
    public static final IForgeRegistry<MobEffect> MOB_EFFECTS = make(key("mob_effect"));
    public static final IForgeRegistry<Block> BLOCKS = make(Registries.f_256747_);
    public static final IForgeRegistry<Enchantment> ENCHANTMENTS = make(key("enchantment"));
    public static final IForgeRegistry<Attribute> ATTRIBUTES = make(key("attribute"));
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = make(Registries.f_256939_);
    public static final IForgeRegistry<Item> ITEMS = make(Registries.f_256913_);
    public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = make(key("particle_type"));
    public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = make(key("block_entity_type"));
    public static final IForgeRegistry<PaintingVariant> PAINTING_VARIANTS = make(key("painting_variant"));
    public static final IForgeRegistry<MenuType<?>> MENU_TYPES = make(key("menu"));
    public static final IForgeRegistry<RecipeSerializer<?>> RECIPE_SERIALIZERS = make(key("recipe_serializer"));
    public static final IForgeRegistry<Feature<?>> FEATURES = make(key("worldgen/feature"));
    /** Not a Forge registry in the game, but kept here like the others. */
    static final IForgeRegistry<CreativeModeTab> CREATIVE_MODE_TABS = make(Registries.f_279569_);
    /**
     * Forge exposes this publicly as a Supplier of the registry, not the registry itself.
     */
    static final IForgeRegistry<Codec<? extends IGlobalLootModifier>> GLOBAL_LOOT_MODIFIER_SERIALIZERS = make(Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS);

    public static final class Keys {
        public static final ResourceKey<Registry<Codec<? extends IGlobalLootModifier>>> GLOBAL_LOOT_MODIFIER_SERIALIZERS =
                ResourceKey.createRegistryKey(new ResourceLocation("forge", "global_loot_modifier_serializers"));
    }

    private static <T> ResourceKey<Registry<T>> key(String name) { return ResourceKey.createRegistryKey(new ResourceLocation(name)); }
    private static <T> IForgeRegistry<T> make(ResourceKey<Registry<T>> key) {
        IForgeRegistry<T> r = new ForgeRegistry<>(key);
        ALL.add(r);
        return r;
    }

    /** Every registry, in the order the host fires their RegisterEvents. */
    public static List<IForgeRegistry<?>> all() { return Collections.unmodifiableList(ALL); }

    /** The registry of a key (e.g. Registries.f_279569_), or null. */
    @SuppressWarnings("unchecked")
    public static <T> IForgeRegistry<T> get(ResourceKey<? extends Registry<T>> key) {
        for (IForgeRegistry<?> r : ALL) if (r.getRegistryKey().equals(key)) return (IForgeRegistry<T>) r;
        return null;
    }
}
