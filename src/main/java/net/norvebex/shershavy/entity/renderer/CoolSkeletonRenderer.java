/*
 * Draws the cool skeleton on the shared base renderer with a fixed texture. On top of it, three
 * layers are added in order: the stock held-item layer, a mohawk layer, and a glow layer with its
 * own texture.
 */
package net.norvebex.shershavy.entity.renderer;

import net.norvebex.shershavy.entity.CoolSkeleton;
import net.norvebex.shershavy.entity.layer.CoolSkeletonMohawkLayer;
import net.norvebex.shershavy.entity.layer.GlowLayer;
import net.norvebex.shershavy.entity.model.abstr.CoolSkeletonModel;
import net.norvebex.shershavy.entity.renderer.abstr.AbstractCoolSkeletonRenderer;
import net.norvebex.shershavy.registry.ModModelLayers;
import net.norvebex.shershavy.util.ModLoc;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CoolSkeletonRenderer extends AbstractCoolSkeletonRenderer<CoolSkeleton, CoolSkeletonModel<CoolSkeleton>> {
    public CoolSkeletonRenderer(EntityRendererProvider.Context ctx) {
        super(ctx, ModModelLayers.cool_skeleton);
        // Unlike the mage variant, this uses the stock ItemInHandLayer, so held items are drawn
        // without any casting condition.
        this.m_115326_(new ItemInHandLayer<>(this, ctx.m_234598_()));
        this.m_115326_(new CoolSkeletonMohawkLayer(this));
        // Glow texture is separate from the body texture returned by m_5478_.
        this.m_115326_(new GlowLayer<>(this, new ModLoc("textures/entity/cool_skeleton/glow.png")));
    }

    @Override
    public ResourceLocation m_5478_(CoolSkeleton entity) {
        return new ModLoc("textures/entity/cool_skeleton/cool_skeleton.png");
    }
}
