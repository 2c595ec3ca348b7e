/*
 * Draws the topayeteh through MobRenderer, with a TopayetehModel built from the part that
 * ctx.m_174023_ returns for ModModelLayers.topayeteh. It uses one fixed texture.
 */
package net.norvebex.shershavy.entity.renderer;

import net.norvebex.shershavy.entity.Topayeteh;
import net.norvebex.shershavy.entity.model.TopayetehModel;
import net.norvebex.shershavy.registry.ModModelLayers;
import net.norvebex.shershavy.util.ModLoc;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class TopayetehRenderer extends MobRenderer<Topayeteh, TopayetehModel<Topayeteh>> {
	public TopayetehRenderer(EntityRendererProvider.Context ctx) {
		// The 0.5F passed to MobRenderer is the shadow radius.
		super(ctx, new TopayetehModel<>(ctx.m_174023_(ModModelLayers.topayeteh)), 0.5F);
	}

	@Override
	public ResourceLocation m_5478_(Topayeteh entity) {
		return new ModLoc("textures/entity/topayeteh.png");
	}
}
