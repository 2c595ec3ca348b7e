/*
 * Render layer that draws the parent's model again with a second texture, at a fixed light value
 * and with no hurt overlay, after the renderer's main pass.
 */
package net.norvebex.shershavy.entity.layer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Draws the parent model a second time with the glow texture at full brightness.
 */
@OnlyIn(Dist.CLIENT)
public class GlowLayer<T extends LivingEntity, M extends EntityModel<T>> extends RenderLayer<T, M> {
	/**
	 * Texture for the glow pass only; the base texture belongs to the parent renderer.
	 */
	private final ResourceLocation texture;

	public GlowLayer(RenderLayerParent<T, M> renderer, ResourceLocation texture) {
		super(renderer);
		this.texture = texture;
	}

	/**
	 * Uses the pose the parent model already holds for this frame, because nothing here sets up
	 * animation. White colour at alpha 1 leaves the texture's own colours as they are.
	 */
	@Override
	public void m_6494_(PoseStack pose, MultiBufferSource buffer, int light, T entity, float limb_swing,
			float limb_swing_amount, float partial_tick, float age_in_ticks, float net_head_yaw, float head_pitch) {
		// Fixed packed light, so the glow ignores the light passed in.
		m_117386_().m_7695_(pose, buffer.m_6299_(RenderType.m_110488_(texture)), 0xF00000, OverlayTexture.f_118083_,
				1.0F, 1.0F, 1.0F, 1.0F);
	}
}
