/*
 * Entity-type tag provider for the "shershavy" namespace; it passes its output, registry lookup
 * and file helper to the parent and declares no entries of its own.
 */
package net.norvebex.shershavy.datagen;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.EntityTypeTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class EntityTagGen extends EntityTypeTagsProvider {
	
	public EntityTagGen(PackOutput output, CompletableFuture<HolderLookup.Provider> lookup_provider, @Nullable ExistingFileHelper efh) {
		super(output, lookup_provider, "shershavy", efh);
	}
	
	/**
	 * The body is empty, so no entity-type tag entries come from this provider.
	 */
	public void m_6577_(HolderLookup.Provider provider) {
		
	}
	
}
