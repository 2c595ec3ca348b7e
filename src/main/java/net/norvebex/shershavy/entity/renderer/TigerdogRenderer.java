/*
 * Draws the tigerdog with a TigerdogModel built from the part that ctx.m_174023_ returns for
 * ModModelLayers.tigerdog. It hands DogRenderer 0.4F and the tigerdog's collar texture, and it
 * always uses one body texture.
 */
package net.norvebex.shershavy.entity.renderer;

import net.norvebex.shershavy.entity.Tigerdog;
import net.norvebex.shershavy.entity.model.TigerdogModel;
import net.norvebex.shershavy.entity.renderer.abstr.DogRenderer;
import net.norvebex.shershavy.registry.ModModelLayers;
import net.norvebex.shershavy.util.ModLoc;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import org.jetbrains.annotations.NotNull;

@OnlyIn(Dist.CLIENT)
public class TigerdogRenderer extends DogRenderer<Tigerdog, TigerdogModel<Tigerdog>> {
	public TigerdogRenderer(EntityRendererProvider.Context ctx) {
		super(ctx,
				new TigerdogModel<>(ctx.m_174023_(ModModelLayers.tigerdog)),
				0.4F,
				new ModLoc("textures/entity/tigerdog/collar.png"));
	}

	@NotNull
	@Override
	public ResourceLocation m_5478_(@NotNull Tigerdog entity) {
		return new ModLoc("textures/entity/tigerdog/tigerdog.png");
	}
}
