/*
 * Base renderer for Dog subclasses. It adds a collar layer at construction and darkens the model
 * by the dog's wet shade for the draw. It also scales baby dogs to half size. Subclasses supply
 * the model, the shadow radius and the collar texture location.
 */
package net.norvebex.shershavy.entity.renderer.abstr;

import com.mojang.blaze3d.vertex.PoseStack;

import net.norvebex.shershavy.entity.abstr.Dog;
import net.norvebex.shershavy.entity.layer.DogCollarLayer;
import net.norvebex.shershavy.entity.model.abstr.DogModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public abstract class DogRenderer <T extends Dog, R extends DogModel<T>> extends MobRenderer<T, R>
{
	public DogRenderer(EntityRendererProvider.Context ctx, R model, float _shadow_radius, ResourceLocation _collar)
	{
		super(ctx, model, _shadow_radius);
		// The collar layer is registered once per renderer, so every dog drawn by this renderer
		// gets it, using the given texture.
		m_115326_(new DogCollarLayer<>(this, _collar));
	}
	
	@Override
	public void m_7392_(T dog, float yaw, float partial_tick, PoseStack pose,
	                    MultiBufferSource buffer, int light)
	{
		// The model object is shared by every dog this renderer draws, so the shade is set right
		// before super draws this dog.
		if (dog.is_wet())
		{
			float wet_shade = dog.get_wet_shade(partial_tick);
			f_115290_.m_170501_(wet_shade, wet_shade, wet_shade);
		}
		
		super.m_7392_(dog, yaw, partial_tick, pose, buffer, light);
		
		// The colour is reset to 1,1,1 after the draw, so a dry dog drawn next with the same model
		// is not left darkened.
		if (dog.is_wet())
			f_115290_.m_170501_(1.0F, 1.0F, 1.0F);
	}
	
	@Override
	protected void m_7546_(T dog, PoseStack pose, float partial_tick)
	{
		// When dog.m_6162_() holds, the pose shrinks to 0.5 on every axis; otherwise it is scaled
		// by 1.0, which leaves it unchanged.
		if (dog.m_6162_())
			pose.m_85841_(0.5f, 0.5f, 0.5f);
		else
			pose.m_85841_(1.0f, 1.0f, 1.0f);
	}
}
