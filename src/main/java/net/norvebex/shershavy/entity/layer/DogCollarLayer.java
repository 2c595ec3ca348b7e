/*
 * Generic collar layer for any Dog subtype and its model: when the dog passes the m_21824_ check
 * and fails the m_20145_ check, it redraws the model with the texture given at construction,
 * tinted by the dog's collar colour.
 */
package net.norvebex.shershavy.entity.layer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.norvebex.shershavy.entity.abstr.Dog;
import net.norvebex.shershavy.entity.model.abstr.DogModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class DogCollarLayer<T extends Dog, R extends DogModel<T>> extends RenderLayer<T, R> {
	/**
	 * Set per instance rather than static, so different dog kinds can use this one layer with
	 * their own collar art.
	 */
	private final ResourceLocation texture;

	public DogCollarLayer(RenderLayerParent<T, R> renderer, ResourceLocation texture) {
		super(renderer);
		this.texture = texture;
	}

	@Override
	public void m_6494_(PoseStack pose, MultiBufferSource buffer, int light, T entity, float limb_swing,
			float limb_swing_amount, float partial_tick, float age_in_ticks, float head_yaw, float head_pitch) {
		if (entity.m_21824_() && !entity.m_20145_()) {
			// m_41068_ on the collar colour gives a float array whose indexes 0, 1 and 2 are
			// passed straight through as the red, green and blue tint.
			float[] color = entity.get_collar_color().m_41068_();
			m_117376_(m_117386_(), texture, pose, buffer, light, entity, color[0], color[1], color[2]);
		}
	}
}
