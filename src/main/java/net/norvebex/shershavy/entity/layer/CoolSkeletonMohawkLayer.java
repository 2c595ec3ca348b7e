/*
 * Draws the mohawk texture over the cool skeleton's model on every frame, with no condition,
 * tinted by the colour the entity reports, so one texture can show any mohawk colour.
 */
package net.norvebex.shershavy.entity.layer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.norvebex.shershavy.entity.CoolSkeleton;
import net.norvebex.shershavy.entity.model.abstr.CoolSkeletonModel;
import net.norvebex.shershavy.util.ModLoc;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CoolSkeletonMohawkLayer extends RenderLayer<CoolSkeleton, CoolSkeletonModel<CoolSkeleton>> {
	private static final ResourceLocation texture = new ModLoc("textures/entity/cool_skeleton/mohawk.png");

	public CoolSkeletonMohawkLayer(RenderLayerParent<CoolSkeleton, CoolSkeletonModel<CoolSkeleton>> renderer) {
		super(renderer);
	}

	@Override
	public void m_6494_(PoseStack pose, MultiBufferSource buffer, int light, CoolSkeleton entity, float limb_swing,
			float limb_swing_amount, float partial_tick, float age_in_ticks, float net_head_yaw, float head_pitch) {
		int color = entity.get_mohawk_color();
		// The colour is a packed 0xRRGGBB int: each byte is shifted down, masked with 255 and
		// divided by 255 to give a 0 to 1 tint. For example 0xFF8000 gives red 255/255 = 1.0,
		// green 128/255 ≈ 0.502 and blue 0. Any bits above the low 24 are dropped by the masks.
		m_117376_(m_117386_(), texture, pose, buffer, light, entity, (color >> 16 & 255) / 255.0F,
				(color >> 8 & 255) / 255.0F, (color & 255) / 255.0F);
	}
}
