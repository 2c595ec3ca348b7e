/*
 * Draws a second pass of the blockling's model with the crown texture, but only when the entity
 * reports a crown and the m_20145_ check is false.
 */
package net.norvebex.shershavy.entity.layer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.norvebex.shershavy.entity.abstr.Blockling;
import net.norvebex.shershavy.entity.model.BlocklingModel;
import net.norvebex.shershavy.util.ModLoc;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class BlocklingCrownLayer extends RenderLayer<Blockling, BlocklingModel<Blockling>> {
	/**
	 * Static, so every instance of this layer shares one location object.
	 */
	private static final ResourceLocation texture = new ModLoc("textures/entity/blockling/crown.png");

	public BlocklingCrownLayer(RenderLayerParent<Blockling, BlocklingModel<Blockling>> renderer) {
		super(renderer);
	}

	@Override
	public void m_6494_(PoseStack pose, MultiBufferSource buffer, int light, Blockling entity, float limb_swing,
			float limb_swing_amount, float partial_tick, float age_in_ticks, float head_yaw, float head_pitch) {
		// Both conditions must hold. A blockling without a crown, or one for which m_20145_
		// returns true, gets no crown pass this frame. The three 1.0F arguments are a white tint,
		// so the texture's own colours show unchanged.
		if (entity.get_crown() && !entity.m_20145_()) {
			m_117376_(m_117386_(), texture, pose, buffer, light, entity, 1.0F, 1.0F, 1.0F);
		}
	}
}
