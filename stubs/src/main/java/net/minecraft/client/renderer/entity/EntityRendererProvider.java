// Stand-in for Minecraft's EntityRendererProvider: makes a renderer from a context that bakes model layers.
package net.minecraft.client.renderer.entity;

import java.util.Map;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context ctx);

    class Context {
        private final Map<ModelLayerLocation, LayerDefinition> layers;
        private final ItemInHandRenderer itemInHand = new ItemInHandRenderer();

        /** Host side: the layer definitions registered by RegisterLayerDefinitions. */
        public Context(Map<ModelLayerLocation, LayerDefinition> layers) { this.layers = layers; }

        public ModelPart m_174023_(ModelLayerLocation loc) { // bakeLayer: a fresh part tree
            LayerDefinition def = layers.get(loc);
            if (def == null) throw new IllegalArgumentException("No model for layer " + loc);
            return def.bakeRoot();
        }

        public ItemInHandRenderer m_234598_() { return itemInHand; } // getItemInHandRenderer
    }
}
