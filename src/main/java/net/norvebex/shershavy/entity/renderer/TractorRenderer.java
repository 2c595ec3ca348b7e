package net.norvebex.shershavy.entity.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.norvebex.shershavy.entity.Tractor;
import net.norvebex.shershavy.entity.model.TractorModel;
import net.norvebex.shershavy.registry.ModModelLayers;
import net.norvebex.shershavy.registry.ModParticles;
import net.norvebex.shershavy.util.ModLoc;
import net.norvebex.shershavy.util.Utils;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import org.jetbrains.annotations.NotNull;

/**
 * Draws the tractor model by hand and spawns exhaust smoke from the render path.
 */
@OnlyIn(Dist.CLIENT)
public class TractorRenderer extends EntityRenderer<Tractor> {

	private final TractorModel<Tractor> model;

	public TractorRenderer(EntityRendererProvider.Context ctx) {
		super(ctx);

		model = new TractorModel<>(ctx.m_174023_(ModModelLayers.tractor));

		this.f_114477_ = 0.75f;
	}

	@Override
	public ResourceLocation m_5478_(Tractor entity) {
		return new ModLoc("textures/entity/tractor.png");
	}

	@Override
	public void m_7392_(@NotNull Tractor entity, float yaw, float partial_tick, @NotNull PoseStack pose, @NotNull MultiBufferSource buffer, int light) {
		// The model is posed from the entity and partial_tick before any drawing.
		model.Setup(entity, partial_tick);

		// Render the tractor
		pose.m_85836_();
		// Order matters: flip, then yaw, then translate, so the -1.5 offset applies in the rotated
		// frame.
		pose.m_252781_(Axis.f_252529_.m_252977_(180)); // Flip upright

		// Interpolated by partial_tick between the two yaw values so turning looks smooth between
		// ticks.
		float i_yaw = Mth.m_14179_(partial_tick, entity.f_19859_, entity.m_146908_());
		pose.m_252781_(Axis.f_252436_.m_252977_(i_yaw)); // Rotate to the tractor's angle

		pose.m_252880_(0.0F, -1.5F, 0.0F); // Translate down the right distance

		// Render the model
		this.model.m_7695_(pose, buffer.m_6299_(RenderType.m_110452_(m_5478_(entity))), light,
				OverlayTexture.f_118083_, 1.0f, 1.0f, 1.0f, 1.0f);

		pose.m_85849_(); // Pop the last pushPose() to balance out the matrix manipulations

		// Render the name tag, etc., after the pop, so it is not drawn in the flipped, rotated pose.
		super.m_7392_(entity, yaw, partial_tick, pose, buffer, light);

		// Render smoke particles if the game isn't paused and it is time to do so
		Minecraft mc = Minecraft.m_91087_();
		// Each time smoke_cd passes 1000 it resets to 0 and one puff is emitted.
		if (!mc.m_91104_() && entity.smoke_cd > 1000) {
			entity.smoke_cd = 0;

			// Exhaust offset in the tractor's own frame, turned by its yaw and added to its
			// position.
			Vec3 pos = Utils.pos_relative_y_rot(entity.m_146908_(), -0.375, 1.3125, 0.3125);
			entity.m_9236_().m_7106_(ModParticles.exhaust_smoke.get(),
					entity.m_20185_() + pos.f_82479_,
					entity.m_20186_() + pos.f_82480_,
					entity.m_20189_() + pos.f_82481_,
					0, 0.2, 0);
		}
	}
}
