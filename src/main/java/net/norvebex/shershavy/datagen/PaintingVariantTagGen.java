/*
 * Pairs six of the mod's paintings, named by their registry keys, with vanilla
 * PaintingVariantTags.f_215870_ in the "shershavy" namespace.
 */
package net.norvebex.shershavy.datagen;

import java.util.concurrent.CompletableFuture;

import net.norvebex.shershavy.registry.ModPaintings;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.PaintingVariantTagsProvider;
import net.minecraft.tags.PaintingVariantTags;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class PaintingVariantTagGen extends PaintingVariantTagsProvider {
	
	public PaintingVariantTagGen(PackOutput output, CompletableFuture<HolderLookup.Provider> cfh, @Nullable ExistingFileHelper efh) {
		super(output, cfh, "shershavy", efh);
	}
	
	@Override
	protected void m_6577_(HolderLookup.Provider provider) {
		// getKey() supplies each RegistryObject's key, so the painting values themselves are never
		// fetched here. A new painting must be added to this list to join the tag.
		m_206424_(PaintingVariantTags.f_215870_).m_211101_(
				ModPaintings.volt.getKey(),
				ModPaintings.long_chicken.getKey(),
				ModPaintings.damik.getKey(),
				ModPaintings.lorax.getKey(),
				ModPaintings.soldier.getKey(),
				ModPaintings.green_man.getKey()
		);
	}
	
}
