/*
 * Builds the long chicken's mesh and poses it each frame by code alone, with no keyframe data.
 * model() puts body, head, wings and legs straight under one root part, lifted 24 units so the
 * feet sit at y = 0, and the constructor fetches parts by those same names. Each frame every part
 * is reset, the head is turned, the legs get their pitch and, off the ground only, the wings get
 * their roll.
 */
package net.norvebex.shershavy.entity.model;

import net.norvebex.shershavy.entity.LongChicken;
import net.norvebex.shershavy.util.ModelUtils;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * A chicken with a long body. No keyframe animations: legs swing while walking, the wings flap
 * while it is in the air, and a baby's head is drawn twice as large (the renderer halves the
 * whole baby).
 */
@OnlyIn(Dist.CLIENT)
public class LongChickenModel<T extends LongChicken> extends HierarchicalModel<T> {
	/**
	 * Root of the hierarchy and what m_142109_ returns, so resetting and rendering start here.
	 */
	private final ModelPart model;
	private final ModelPart head;
	private final ModelPart wing_right;
	private final ModelPart wing_left;
	private final ModelPart leg_right;
	private final ModelPart leg_left;

	/**
	 * Each name must match one given in model(); a name that is not in the layer makes the lookup
	 * throw.
	 */
	public LongChickenModel(ModelPart root) {
		model = root.m_171324_("model");
		head = model.m_171324_("head");
		wing_right = model.m_171324_("wing_right");
		wing_left = model.m_171324_("wing_left");
		leg_right = model.m_171324_("leg_right");
		leg_left = model.m_171324_("leg_left");
	}

	@Override
	public ModelPart m_142109_() {
		return model;
	}

	public static LayerDefinition model() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition model = partdefinition.m_171599_("model", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// A 6-wide body, 16 long, on 5-high legs.
		model.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-3.0F, -5.0F, -8.0F, 6.0F, 5.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -5.0F, 0.0F));

		// Head with beak and wattle at the front end of the body.
		model.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(44, 0).m_171488_(-2.0F, -6.0F, -2.0F, 4.0F, 6.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(44, 9).m_171488_(-2.0F, -4.0F, -4.0F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(44, 13).m_171488_(-1.0F, -2.0F, -3.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -9.0F, -8.0F));

		// The wings hang from the body's top edge (y −10) at its sides (x ±3), so their 4-high
		// cubes drop down along the flanks.
		model.m_171599_("wing_right", CubeListBuilder.m_171558_().m_171514_(16, 21).m_171488_(-1.0F, 0.0F, -3.0F, 1.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-3.0F, -10.0F, -2.0F));
		// Reuses the right wing's texture area mirrored, then switches mirroring back off for any
		// later cube.
		model.m_171599_("wing_left", CubeListBuilder.m_171558_().m_171514_(16, 21).m_171480_().m_171488_(0.0F, 0.0F, -3.0F, 1.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(3.0F, -10.0F, -2.0F));

		// Legs pivot at the body's underside; their 5-unit cubes reach from y −5 down to the
		// ground at 0.
		model.m_171599_("leg_right", CubeListBuilder.m_171558_().m_171514_(0, 21).m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.5F, -5.0F, 0.0F));
		model.m_171599_("leg_left", CubeListBuilder.m_171558_().m_171514_(0, 21).m_171480_().m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(1.5F, -5.0F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(T entity, float limb_swing, float limb_swing_amount, float age_in_ticks, float head_yaw, float head_pitch) {
		// The reset matters because the wing roll is only set in the air: without it a chicken
		// that lands would keep its last flap.
		m_142109_().m_171331_().forEach(ModelPart::m_233569_);
		ModelUtils.HeadRot(head, head_yaw, head_pitch);
		ModelUtils.HeadBabyScale(entity, head);
		// Pitch is cos(limb_swing × 0.6662) × 1.4 × limb_swing_amount, so 1.4 rad is the widest
		// swing; at limb_swing 0 and amount 1 this leg sits at 1.4 rad.
		leg_right.f_104203_ = Mth.m_14089_(limb_swing * 0.6662F) * 1.4F * limb_swing_amount;
		// Adding π flips the cosine, so this leg is always the other's negative: −1.4 rad in that
		// example.
		leg_left.f_104203_ = Mth.m_14089_(limb_swing * 0.6662F + (float)Math.PI) * 1.4F * limb_swing_amount;
		// Off the ground the wings flap outward, up to about 0.6 rad.
		if (!entity.m_20096_()) {
			// sin + 1 lies in 0..2, so flap lies in 0..0.6; at age_in_ticks × 1.5 one beat takes
			// 2π / 1.5 ≈ 4.2 ticks.
			float flap = (Mth.m_14031_(age_in_ticks * 1.5F) + 1.0F) * 0.3F;
			wing_right.f_104205_ = flap;
			// The opposite sign rolls both wings away from the body at once.
			wing_left.f_104205_ = -flap;
		}
	}
}
