/*
 * Generates the biome tag data for the "shershavy" namespace, filling each tag declared in
 * ModTags.Biomes. The constructor hands the pack output, the registry lookup future and the file
 * helper to the parent provider. The overridden method then gives each tag its contents in one of
 * two ways: it lists biome keys from Biomes directly, or it includes a whole other tag. The tags
 * included this way are has_insects, has_bobachs, has_dogs and one vanilla BiomeTags tag, so
 * changing one of those also changes every tag that includes it.
 */
package net.norvebex.shershavy.datagen;

import java.util.concurrent.CompletableFuture;

import net.norvebex.shershavy.registry.ModTags;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.BiomeTagsProvider;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.level.biome.Biomes;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class BiomeTagGen extends BiomeTagsProvider {
  public BiomeTagGen(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
    // The namespace string passed here sets where the generated tag files go, so it has to match
    // the namespace that ModTags uses for its tag keys.
    super(output, lookupProvider, "shershavy", existingFileHelper);
  }

  @Override
  public void m_6577_(HolderLookup.Provider provider) {
    // has_insects is also the source for has_fly, has_locust and has_tick further down. Any biome
    // added to this list therefore also shows up in those three tags.
    m_206424_(ModTags.Biomes.has_insects).m_211101_(
        Biomes.f_48202_, Biomes.f_48205_, Biomes.f_48149_, Biomes.f_48151_, Biomes.f_48206_, Biomes.f_271432_, Biomes.f_48222_, Biomes.f_186769_, Biomes.f_48208_, Biomes.f_48176_, Biomes.f_48207_, Biomes.f_48157_);

    // has_man and has_topayeteh include this tag, so they get exactly these nine biomes.
    m_206424_(ModTags.Biomes.has_bobachs).m_211101_(
        Biomes.f_48152_, Biomes.f_48148_, Biomes.f_186761_, Biomes.f_186756_, Biomes.f_186759_, Biomes.f_186760_, Biomes.f_186755_, Biomes.f_186758_, Biomes.f_48182_);

    // These four biomes are also the first four entries of has_insects. has_pug, has_tigerdog and
    // has_volt include this tag and get these biomes.
    m_206424_(ModTags.Biomes.has_dogs).m_211101_(
        Biomes.f_48202_, Biomes.f_48205_, Biomes.f_48149_, Biomes.f_48151_);

    // has_cool_skeleton, has_village_basalt and has_avrlupah all include the same vanilla tag, so
    // they always cover the same biomes as each other.
    m_206424_(ModTags.Biomes.has_cool_skeleton).m_206428_(BiomeTags.f_215817_);

    // Including the tag, rather than copying its list, keeps this tag in step with has_insects.
    m_206424_(ModTags.Biomes.has_fly).m_206428_(ModTags.Biomes.has_insects);

    m_206424_(ModTags.Biomes.has_locust).m_206428_(ModTags.Biomes.has_insects);

    m_206424_(ModTags.Biomes.has_long_chicken).m_211101_(
        Biomes.f_48202_, Biomes.f_48205_, Biomes.f_48149_);

    m_206424_(ModTags.Biomes.has_man).m_206428_(ModTags.Biomes.has_bobachs);

    m_206424_(ModTags.Biomes.has_pug).m_206428_(ModTags.Biomes.has_dogs);

    m_206424_(ModTags.Biomes.has_tick).m_206428_(ModTags.Biomes.has_insects);

    m_206424_(ModTags.Biomes.has_tigerdog).m_206428_(ModTags.Biomes.has_dogs);

    m_206424_(ModTags.Biomes.has_topayeteh).m_206428_(ModTags.Biomes.has_bobachs);

    m_206424_(ModTags.Biomes.has_volt).m_206428_(ModTags.Biomes.has_dogs);

    m_206424_(ModTags.Biomes.has_goblin_house).m_211101_(
        Biomes.f_48202_, Biomes.f_48205_, Biomes.f_48149_, Biomes.f_48151_, Biomes.f_48206_);

    m_206424_(ModTags.Biomes.has_pile_of_feces).m_211101_(
        Biomes.f_48202_, Biomes.f_48205_, Biomes.f_48149_, Biomes.f_48151_, Biomes.f_48159_, Biomes.f_48217_, Biomes.f_48157_, Biomes.f_48207_);

    // m_255204_ takes one biome key, while m_211101_ above takes several.
    m_206424_(ModTags.Biomes.has_sugar_castle).m_255204_(Biomes.f_48202_);

    m_206424_(ModTags.Biomes.has_desert_house).m_255204_(Biomes.f_48203_);

    m_206424_(ModTags.Biomes.has_lkars_house).m_211101_(Biomes.f_186754_, Biomes.f_48215_);

    m_206424_(ModTags.Biomes.has_village_basalt).m_206428_(BiomeTags.f_215817_);

    m_206424_(ModTags.Biomes.has_burritto_basement).m_255204_(Biomes.f_48205_);

    m_206424_(ModTags.Biomes.has_mage_house).m_255204_(Biomes.f_48151_);

    m_206424_(ModTags.Biomes.has_skull_pot_with_fern_monument).m_211101_(Biomes.f_48206_, Biomes.f_186763_, Biomes.f_186764_);

    m_206424_(ModTags.Biomes.has_crouton_tree).m_255204_(Biomes.f_48202_);

    m_206424_(ModTags.Biomes.has_grape).m_255204_(Biomes.f_48202_);

    m_206424_(ModTags.Biomes.has_annona).m_211101_(Biomes.f_48222_, Biomes.f_186769_);

    m_206424_(ModTags.Biomes.has_mana_plant).m_211101_(
        Biomes.f_48149_, Biomes.f_186762_, Biomes.f_48151_, Biomes.f_48206_, Biomes.f_48152_, Biomes.f_186763_, Biomes.f_186764_);

    m_206424_(ModTags.Biomes.has_avrlupah).m_206428_(BiomeTags.f_215817_);

    m_206424_(ModTags.Biomes.has_icicle).m_211101_(
        Biomes.f_48182_, Biomes.f_186757_, Biomes.f_186755_, Biomes.f_186761_, Biomes.f_186756_, Biomes.f_48152_);
  }
}
