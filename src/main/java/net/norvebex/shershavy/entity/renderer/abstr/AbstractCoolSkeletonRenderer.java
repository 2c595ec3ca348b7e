/*
 * Client-only base renderer for AbstractCoolSkeleton subclasses. It builds a CoolSkeletonModel
 * from the baked layer the caller names and passes it to MobRenderer with a shadow radius of 0.5.
 */
package net.norvebex.shershavy.entity.renderer.abstr;

import net.norvebex.shershavy.entity.abstr.AbstractCoolSkeleton;
import net.norvebex.shershavy.entity.model.abstr.CoolSkeletonModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public abstract class AbstractCoolSkeletonRenderer <T extends AbstractCoolSkeleton, M extends CoolSkeletonModel<T>> extends MobRenderer<T, M>
{
	@SuppressWarnings("unchecked")
	public AbstractCoolSkeletonRenderer(EntityRendererProvider.Context ctx, ModelLayerLocation model_layer)
	{
		// Whatever model type M a subclass declares, this passes a plain CoolSkeletonModel, cast
		// to M without a runtime check.
		super(ctx, (M) new CoolSkeletonModel<T>(ctx.m_174023_(model_layer)), 0.5f);
	}
}
