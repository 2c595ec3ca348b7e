/*
 * Draws the pug with a PugModel built from the part that ctx.m_174023_ returns for
 * ModModelLayers.pug. It hands DogRenderer 0.4F and the pug's collar texture, and it always uses
 * one body texture.
 */
package net.norvebex.shershavy.entity.renderer;

import net.norvebex.shershavy.entity.Pug;
import net.norvebex.shershavy.entity.model.PugModel;
import net.norvebex.shershavy.entity.renderer.abstr.DogRenderer;
import net.norvebex.shershavy.registry.ModModelLayers;
import net.norvebex.shershavy.util.ModLoc;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import org.jetbrains.annotations.NotNull;

@OnlyIn(Dist.CLIENT)
public class PugRenderer extends DogRenderer<Pug, PugModel<Pug>> {
	public PugRenderer(EntityRendererProvider.Context ctx) {
		super(ctx,
				new PugModel<>(ctx.m_174023_(ModModelLayers.pug)),
				0.4F,
				new ModLoc("textures/entity/pug/collar.png"));
	}

	@NotNull
	@Override
	public ResourceLocation m_5478_(@NotNull Pug entity) {
		return new ModLoc("textures/entity/pug/pug.png");
	}
}
