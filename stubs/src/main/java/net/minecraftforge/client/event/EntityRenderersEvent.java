// Stand-in for Forge's EntityRenderersEvent (mod bus, client): layer definitions, renderers and added layers, recorded for the host.
package net.minecraftforge.client.event;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.Event;

public class EntityRenderersEvent extends Event {
    public static class RegisterLayerDefinitions extends EntityRenderersEvent {
        public final Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new LinkedHashMap<>();
        public void registerLayerDefinition(ModelLayerLocation location, Supplier<LayerDefinition> supplier) {
            if (layers.putIfAbsent(location, supplier) != null) throw new IllegalArgumentException("Duplicate layer definition " + location);
        }
    }

    public static class RegisterRenderers extends EntityRenderersEvent {
        public final Map<EntityType<?>, EntityRendererProvider<?>> entityRenderers = new LinkedHashMap<>();
        public final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> blockEntityRenderers = new LinkedHashMap<>();
        public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> type, EntityRendererProvider<T> provider) { entityRenderers.put(type, provider); }
        public <T extends BlockEntity> void registerBlockEntityRenderer(BlockEntityType<? extends T> type, BlockEntityRendererProvider<T> provider) { blockEntityRenderers.put(type, provider); }
    }

    /** After the renderers are built: the player renderers by skin name ("default", "slim"). */
    public static class AddLayers extends EntityRenderersEvent {
        private final Map<String, ?> skins;
        /**
         * AddLayers holds only the skins here. Forge's event also gives the renderers by entity
         * type and the entity models.
         */
        public AddLayers(Map<String, ?> skins) { this.skins = skins; }
        public Set<String> getSkins() { return skins.keySet(); }
        /**
         * R is unbounded here, while Forge bounds it to a player living-entity renderer. A name
         * that is not a skin gives null in both.
         */
        @SuppressWarnings("unchecked") public <R> R getSkin(String name) { return (R) skins.get(name); }
    }
}
