/*
 * Builds the fly mesh: a box body carrying a tilted nose plane, two flat wings and three flat leg
 * strips. Each frame, the update pass first runs m_233569_ on every part from the root, then plays
 * FlyAnim.fly from the entity's idle_state. Animations address parts by name, so renaming a part
 * here detaches it from any channel that targets that name.
 */
package net.norvebex.shershavy.entity.model;

import net.norvebex.shershavy.entity.Fly;
import net.norvebex.shershavy.entity.animation.FlyAnim;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class FlyModel<T extends Fly> extends HierarchicalModel<T> {
	/**
	 * Root of the part tree, looked up by the same "model" name that model() creates.
	 */
	private final ModelPart model;

	public FlyModel(ModelPart root) {
		model = root.m_171324_("model");
	}

	public ModelPart m_142109_() {
		return model;
	}

	public static LayerDefinition model() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The root is placed at y 24, the ground level in model space, and boxes are built upward
		// into negative y from there.
		PartDefinition model = partdefinition.m_171599_("model", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		PartDefinition body = model.m_171599_("body",
				CubeListBuilder.m_171558_().m_171514_(0, 0)
						.m_171488_(-2.0F, -5.0F, -3.0F, 5.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-0.5F, -1.0F, 0.0F));

		// The nose has no cubes of its own. It anchors cube_r1, so that child's 0.4363 radian
		// (about 25°) tilt turns around a pivot at the front of the body, z −3.
		PartDefinition nose = body.m_171599_("nose", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.5F, -2.0F, -3.0F));

		nose.m_171599_("cube_r1",
				CubeListBuilder.m_171558_().m_171514_(0, -3).m_171488_(0.0F, -1.5F, -3.0F, 0.0F, 3.0F, 3.0F,
						new CubeDeformation(0.001F)),
				PartPose.m_171423_(0.0F, 0.4531F, 0.2113F, 0.4363F, 0.0F, 0.0F));

		// The right wing is a flat 5x6 sheet at the body top (y −5) whose box runs from x −5 to 0,
		// so it extends outward from its pivot toward −x.
		body
				.m_171599_("wing_right",
						CubeListBuilder.m_171558_().m_171514_(0, 11).m_171488_(-5.0F, 0.0F, 0.0F, 5.0F, 0.0F, 6.0F,
								new CubeDeformation(0.001F)),
						PartPose.m_171419_(-1.0F, -5.0F, -1.0F));

		// The left wing uses the same texture offset (0, 11), but its box runs from x 0 to 5 and
		// its pivot is at x 2, so it extends toward +x, opposite the right wing.
		body
				.m_171599_("wing_left",
						CubeListBuilder.m_171558_().m_171514_(0, 11).m_171480_()
								.m_171488_(0.0F, 0.0F, 0.0F, 5.0F, 0.0F, 6.0F, new CubeDeformation(0.001F))
								.m_171555_(false),
						PartPose.m_171419_(2.0F, -5.0F, -1.0F));

		// The three leg strips are identical flat 3x1 pieces sharing UV (0, 17), spaced one unit
		// apart along z at −1, 0 and 1 on the underside of the body.
		body.m_171599_("legs_0",
				CubeListBuilder.m_171558_().m_171514_(0, 17)
						.m_171488_(-1.5F, 0.0F, 0.0F, 3.0F, 1.0F, 0.0F, new CubeDeformation(0.001F)),
				PartPose.m_171419_(0.5F, 0.0F, -1.0F));

		body.m_171599_("legs_1",
				CubeListBuilder.m_171558_().m_171514_(0, 17)
						.m_171488_(-1.5F, 0.0F, 0.0F, 3.0F, 1.0F, 0.0F, new CubeDeformation(0.001F)),
				PartPose.m_171419_(0.5F, 0.0F, 0.0F));

		body.m_171599_("legs_2",
				CubeListBuilder.m_171558_().m_171514_(0, 17)
						.m_171488_(-1.5F, 0.0F, 0.0F, 3.0F, 1.0F, 0.0F, new CubeDeformation(0.001F)),
				PartPose.m_171419_(0.5F, 0.0F, 1.0F));
		// 32x32 is the texture space that every UV offset in this method refers to.
		return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}

	@Override
	public void m_6973_(T entity, float limb_swing, float limb_swing_amount, float age_in_ticks, float head_yaw,
			float head_pitch) {
		// This per-part pass runs before the animation call on each frame, so the animation is
		// applied to freshly reset parts rather than on top of the previous frame's result.
		m_142109_().m_171331_().forEach(ModelPart::m_233569_);
		// The 1.5F argument scales playback against age_in_ticks, so the fly cycle runs 1.5 times
		// its authored rate.
		m_233385_(entity.idle_state, FlyAnim.fly, age_in_ticks, 1.5F);
	}
}
