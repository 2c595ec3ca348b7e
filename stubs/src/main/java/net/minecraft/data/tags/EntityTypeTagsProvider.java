// Stand-in for Minecraft's EntityTypeTagsProvider (with Forge's mod id and file helper): tags under data/<ns>/tags/entity_types.
package net.minecraft.data.tags;

import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class EntityTypeTagsProvider extends IntrinsicHolderTagsProvider<EntityType<?>> {
    public EntityTypeTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, ExistingFileHelper existingFileHelper) {
        super(output, "entity_types", lookupProvider, type -> ForgeRegistries.ENTITY_TYPES.getKey(type), modId, existingFileHelper);
    }
}
