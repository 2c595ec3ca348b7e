/*
 * Declares tag keys for four registries, one nested class each, so other code can test blocks,
 * items, entity types and biomes against named tags without spelling out ids. Each nested class
 * has a static factory that pairs its registry key with a location. Block, item and biome keys get
 * their location from ModLoc, while the single entity-type key uses the forge namespace. A TagKey
 * only names a tag: its entries come from tag data the game loads, not from this code. Each set of
 * keys is built once, when its nested class is first used.
 */
package net.norvebex.shershavy.registry;

import net.norvebex.shershavy.util.ModLoc;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;

public class ModTags {

    public static class Blocks {
        /**
         * Block names that reappear in Items below still give separate keys, since a tag key is
         * identified by its registry as well as its name, and each key's entries come from that
         * registry's tag data.
         */
        public static final TagKey<Block> crouton_logs =        tag("crouton_logs");
        public static final TagKey<Block> grape_logs =          tag("grape_logs");
        public static final TagKey<Block> annona_logs =         tag("annona_logs");
        public static final TagKey<Block> wooden_tables =       tag("wooden_tables");
        public static final TagKey<Block> tables =              tag("tables");
        public static final TagKey<Block> rs_passable =          tag("rs_passable");
        public static final TagKey<Block> icicle_ground =       tag("icicle_ground");
        public static final TagKey<Block> icicle_placeable =    tag("icicle_placeable");

        /**
         * Builds the key from the block registry and a location made by ModLoc from name. It is
         * public, so callers can make block keys not listed here. Creating a key does not check
         * that any tag data for it exists.
         */
        public static TagKey<Block> tag(String name) {
            return TagKey.m_203882_(Registries.f_256747_, new ModLoc(name));
        }
    }

    public static class Items {
        public static final TagKey<Item> crouton_logs =         tag("crouton_logs");
        public static final TagKey<Item> grape_logs =           tag("grape_logs");
        public static final TagKey<Item> annona_logs =          tag("annona_logs");
        public static final TagKey<Item> wooden_tables =        tag("wooden_tables");
        public static final TagKey<Item> tables =               tag("tables");
        /**
         * emit_mana and display_mana exist only as item tags; no block keys with these names are
         * declared.
         */
        public static final TagKey<Item> emit_mana =            tag("emit_mana");
        public static final TagKey<Item> display_mana =         tag("display_mana");
        public static final TagKey<Item> scrolls =              tag("scrolls");
        public static final TagKey<Item> enhanced_scrolls =     tag("enhanced_scrolls");

        public static TagKey<Item> tag(String name) {
            // Same as Blocks.tag but on the item registry, so the same name in both classes yields
            // two different keys.
            return TagKey.m_203882_(Registries.f_256913_, new ModLoc(name));
        }
    }


    public static class EntityTypes {
        public static final TagKey<EntityType<?>> bosses =      forge_tag("bosses");

        /**
         * Builds the key under the forge namespace instead of through ModLoc, so bosses names the
         * forge:bosses tag.
         */
        public static TagKey<EntityType<?>> forge_tag(String name) {
            return TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge", name));
        }
    }


    /**
     * Each name includes its group folder, such as has_entity/insects, so the three groups below
     * sit in three subfolders of one biome tag path.
     */
    public static class Biomes {
        /* Tags in shershavy:has_entity represent if a biome contains the following entities. */

        public static final TagKey<Biome> has_insects =         tag("has_entity/insects");
        public static final TagKey<Biome> has_bobachs =         tag("has_entity/bobachs");
        public static final TagKey<Biome> has_dogs =            tag("has_entity/dogs");
        public static final TagKey<Biome> has_cool_skeleton =   tag("has_entity/cool_skeleton");
        public static final TagKey<Biome> has_fly =             tag("has_entity/fly");
        public static final TagKey<Biome> has_locust =          tag("has_entity/locust");
        public static final TagKey<Biome> has_long_chicken =    tag("has_entity/long_chicken");
        public static final TagKey<Biome> has_man =             tag("has_entity/man");
        public static final TagKey<Biome> has_pug =             tag("has_entity/pug");
        public static final TagKey<Biome> has_tick =            tag("has_entity/tick");
        public static final TagKey<Biome> has_tigerdog =        tag("has_entity/tigerdog");
        public static final TagKey<Biome> has_topayeteh =       tag("has_entity/topayeteh");
        public static final TagKey<Biome> has_volt =            tag("has_entity/volt");

        /* Tags in shershavy:has_structure represent if a biome contains the following structures. */

        public static final TagKey<Biome> has_goblin_house =    tag("has_structure/goblin_house");
        public static final TagKey<Biome> has_pile_of_feces =   tag("has_structure/pile_of_feces");
        public static final TagKey<Biome> has_sugar_castle =    tag("has_structure/sugar_castle");
        public static final TagKey<Biome> has_desert_house =    tag("has_structure/desert_house");
        public static final TagKey<Biome> has_lkars_house =     tag("has_structure/lkars_house");
        public static final TagKey<Biome> has_village_basalt =  tag("has_structure/village_basalt");
        public static final TagKey<Biome> has_burritto_basement = tag("has_structure/burritto_basement");
        public static final TagKey<Biome> has_mage_house =      tag("has_structure/mage_house");
        public static final TagKey<Biome> has_skull_pot_with_fern_monument =
                tag("has_structure/skull_pot_with_fern_monument");

        /* Tags in shershavy:has_feature represent if a biome contains the following features. */

        public static final TagKey<Biome> has_crouton_tree =    tag("has_feature/crouton_tree");
        public static final TagKey<Biome> has_grape =           tag("has_feature/grape");
        public static final TagKey<Biome> has_annona =          tag("has_feature/annona");
        public static final TagKey<Biome> has_mana_plant =      tag("has_feature/mana_plant");
        public static final TagKey<Biome> has_avrlupah =        tag("has_feature/avrlupah");
        public static final TagKey<Biome> has_icicle =          tag("has_feature/icicle");

        /**
         * The whole path, slash included, goes to ModLoc, so moving a group to another folder
         * means changing every string above.
         */
        public static TagKey<Biome> tag(String name) {
            return TagKey.m_203882_(Registries.f_256952_, new ModLoc(name));
        }
    }
}
