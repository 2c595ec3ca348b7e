/*
 * Draws the tick with a TickModel and one fixed texture. A tick that is still below Tick.max_full
 * and has a sucked entity is first moved onto that entity. PositionToTarget does this using the
 * tick's stored offset, and then MobRenderer draws the tick as usual.
 */
package net.norvebex.shershavy.entity.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.norvebex.shershavy.entity.Tick;
import net.norvebex.shershavy.entity.model.TickModel;
import net.norvebex.shershavy.registry.ModModelLayers;
import net.norvebex.shershavy.util.ModLoc;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class TickRenderer extends MobRenderer<Tick, TickModel<Tick>> {
	public TickRenderer(EntityRendererProvider.Context ctx) {
		// The 0.2F passed to MobRenderer is the shadow radius.
		super(ctx, new TickModel<>(ctx.m_174023_(ModModelLayers.tick)), 0.2F);
	}

	@Override
	public ResourceLocation m_5478_(Tick entity) {
		return new ModLoc("textures/entity/tick.png");
	}

	@Override
	public void m_7392_(Tick entity, float yaw, float partial_tick, PoseStack pose, MultiBufferSource buffer, int light) {
		// This runs before super.m_7392_, so the tick is drawn at the position it has just been
		// given. Once get_full() reaches max_full, or there is no sucked entity, the tick keeps
		// its own position.
		if (entity.get_full() < Tick.max_full && entity.get_sucked_entity() != null) {
			// If we are hanging off a mob, lock to it
			LivingEntity target = entity.get_sucked_entity();
			entity.PositionToTarget(target, entity.get_offset());
		}
		super.m_7392_(entity, yaw, partial_tick, pose, buffer, light);
	}

}
