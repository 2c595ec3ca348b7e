/*
 * Draws the blockling mob with a model from the blockling layer and adds a crown layer on top. The
 * texture is chosen per entity by its b_type.
 */
package net.norvebex.shershavy.entity.renderer;

import net.norvebex.shershavy.entity.abstr.Blockling;
import net.norvebex.shershavy.entity.layer.BlocklingCrownLayer;
import net.norvebex.shershavy.entity.model.BlocklingModel;
import net.norvebex.shershavy.registry.ModModelLayers;
import net.norvebex.shershavy.util.ModLoc;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class BlocklingRenderer extends MobRenderer<Blockling, BlocklingModel<Blockling>> {
    public BlocklingRenderer(EntityRendererProvider.Context ctx) {
        // 0.75f goes to MobRenderer as the shadow radius.
        super(ctx, new BlocklingModel<>(ctx.m_174023_(ModModelLayers.blockling)), 0.75f);
        this.m_115326_(new BlocklingCrownLayer(this));
    }

    @Override
    public ResourceLocation m_5478_(Blockling entity) {
        // The file name is b_type itself. For example, a b_type of X gives
        // textures/entity/blockling/X.png, so every b_type value needs a matching texture file.
        return new ModLoc("textures/entity/blockling/" + entity.b_type + ".png");
    }
}
