// Stand-in for Minecraft's BlockEntityRendererProvider: makes a block-entity renderer from a context that bakes layers.
package net.minecraft.client.renderer.blockentity;

import java.util.Map;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.level.block.entity.BlockEntity;

@FunctionalInterface
public interface BlockEntityRendererProvider<T extends BlockEntity> {
    BlockEntityRenderer<T> create(Context ctx);

    class Context {
        private final Map<ModelLayerLocation, LayerDefinition> layers;

        /** Host side: the layer definitions registered by RegisterLayerDefinitions. */
        public Context(Map<ModelLayerLocation, LayerDefinition> layers) { this.layers = layers; }

        public ModelPart m_173582_(ModelLayerLocation loc) { // bakeLayer: a fresh part tree
            LayerDefinition def = layers.get(loc);
            if (def == null) throw new IllegalArgumentException("No model for layer " + loc);
            return def.bakeRoot();
        }
    }
}
