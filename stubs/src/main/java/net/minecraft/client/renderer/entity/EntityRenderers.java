// Stand-in for Minecraft's EntityRenderers: the registry of renderer providers per entity type.
package net.minecraft.client.renderer.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderers {
    public static final Map<EntityType<?>, EntityRendererProvider<?>> providers = new LinkedHashMap<>();

    public static <T extends Entity> void m_174036_(EntityType<? extends T> type, EntityRendererProvider<T> provider) { providers.put(type, provider); } // register

    /** Host side: builds the renderer registered for a type (null if none). */
    @SuppressWarnings("unchecked")
    public static <T extends Entity> EntityRenderer<T> create(EntityType<? extends T> type, EntityRendererProvider.Context ctx) {
        EntityRendererProvider<T> p = (EntityRendererProvider<T>) providers.get(type);
        return p == null ? null : p.create(ctx);
    }
}
