/*
 * Draws the volt with a VoltModel built from the part that ctx.m_174023_ returns for
 * ModModelLayers.volt. It hands DogRenderer 0.4F and the volt's collar texture, and it always uses
 * one body texture.
 */
package net.norvebex.shershavy.entity.renderer;

import net.norvebex.shershavy.entity.Volt;
import net.norvebex.shershavy.entity.model.VoltModel;
import net.norvebex.shershavy.entity.renderer.abstr.DogRenderer;
import net.norvebex.shershavy.registry.ModModelLayers;
import net.norvebex.shershavy.util.ModLoc;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import org.jetbrains.annotations.NotNull;

@OnlyIn(Dist.CLIENT)
public class VoltRenderer extends DogRenderer<Volt, VoltModel<Volt>> {
	public VoltRenderer(EntityRendererProvider.Context ctx) {
		super(ctx,
				new VoltModel<>(ctx.m_174023_(ModModelLayers.volt)),
				0.4F,
				new ModLoc("textures/entity/volt/collar.png"));
	}

	@NotNull
	@Override
	public ResourceLocation m_5478_(@NotNull Volt entity) {
		return new ModLoc("textures/entity/volt/volt.png");
	}
}
