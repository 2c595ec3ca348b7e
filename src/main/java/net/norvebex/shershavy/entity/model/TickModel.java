/*
 * Builds and animates the client-side model for the Tick entity on a 16x16 texture. The model has
 * a body with two alternative shells, a small head, and eight legs, each split into a placed pivot
 * and a rotated child that carries the plane. On each frame, m_6973_ resets every part and aims
 * the head. It then shows body_big only when the entity's fullness equals Tick.max_full, and
 * body_small otherwise, before layering the walk and idle animations.
 */
package net.norvebex.shershavy.entity.model;

import net.norvebex.shershavy.entity.Tick;
import net.norvebex.shershavy.entity.animation.TickAnim;
import net.norvebex.shershavy.util.ModelUtils;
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
public class TickModel<T extends Tick> extends HierarchicalModel<T> {
	private final ModelPart model;
	/**
	 * Shown whenever get_full() differs from Tick.max_full, including values above it.
	 */
	private final ModelPart body_small;
	/**
	 * Shown only when get_full() equals Tick.max_full.
	 */
	private final ModelPart body_big;
	/**
	 * Child of body, so it moves with the body before the look rotation is added.
	 */
	private final ModelPart head;

	/**
	 * The names here must match model(). "body" is looked up twice, once for the shells and once
	 * again to reach head.
	 */
	public TickModel(ModelPart root) {
		this.model = root.m_171324_("model");
		ModelPart body = this.model.m_171324_("body");
		this.body_small = body.m_171324_("body_small");
		this.body_big = body.m_171324_("body_big");
		this.head = this.model.m_171324_("body").m_171324_("head");
	}

	@Override
	public ModelPart m_142109_() {
		return this.model;
	}

	/**
	 * The root is at y 24 and the body 1 above it, so the body pivot is at 23. Both shells rotate
	 * -1.5708 rad (-90 degrees about x), which maps box y to z: the y range -3 to 2 becomes z 3 to
	 * -2, so each shell is 4 wide and 5 long.
	 */
	public static LayerDefinition model() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition model = partdefinition.m_171599_("model", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		PartDefinition body = model.m_171599_("body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -1.0F, 0.0F));

		// After the rotation this box's 1-unit depth becomes its height, against 3 for body_big.
		// That height is the only size difference between the two fullness states.
		PartDefinition body_small = body.m_171599_("body_small", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-2.0F, -3.0F, -1.0F, 4.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -1.5708F, 0.0F, 0.0F));

		PartDefinition body_big = body.m_171599_("body_big", CubeListBuilder.m_171558_().m_171514_(0, 6).m_171488_(-2.0F, -3.0F, -3.0F, 4.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -1.5708F, 0.0F, 0.0F));

		// The head pivot at z -2 matches the body's front edge after rotation, where box y 2 lands
		// at z -2.
		PartDefinition head = body.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(10, 0).m_171488_(-1.0F, -0.5F, -1.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 14).m_171488_(-0.5F, -0.5F, -2.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -0.5F, -2.0F));

		// Leg pivots sit at x plus or minus 2 and z -2, -1, 0 and 1 from front to back. Putting
		// the angle on a child keeps placement and splay separate.
		PartDefinition leg_fl = model.m_171599_("leg_fl", CubeListBuilder.m_171558_(), PartPose.m_171419_(2.0F, -1.0F, -2.0F));

		// The front legs tilt -1.1345 rad (65 degrees) about x and 0.5236 (30 degrees) about y and
		// z. The back pair uses +1.1345, so it angles the other way along the body.
		PartDefinition leg_fl_rot = leg_fl.m_171599_("leg_fl_rot", CubeListBuilder.m_171558_().m_171514_(10, 2).m_171488_(0.0F, -0.5F, 0.0F, 2.0F, 3.0F, 0.0F, new CubeDeformation(0.001F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -1.1345F, 0.5236F, -0.5236F));

		PartDefinition leg_fr = model.m_171599_("leg_fr", CubeListBuilder.m_171558_(), PartPose.m_171419_(-2.0F, -1.0F, -2.0F));

		// Right-side legs move the box to x -2..0, mirror the UVs, and negate the y and z angles,
		// so each one mirrors its left partner.
		PartDefinition leg_fr_rot = leg_fr.m_171599_("leg_fr_rot", CubeListBuilder.m_171558_().m_171514_(10, 2).m_171480_().m_171488_(-2.0F, -0.5F, 0.0F, 2.0F, 3.0F, 0.0F, new CubeDeformation(0.001F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -1.1345F, -0.5236F, 0.5236F));

		PartDefinition leg_fml = model.m_171599_("leg_fml", CubeListBuilder.m_171558_(), PartPose.m_171419_(2.0F, -1.0F, -1.0F));

		// The middle pairs use shorter 2-tall planes from UV 11,5 and smaller angles of 0.2618 (15
		// degrees) and 0.0873 (5 degrees). The front-middle pair tilts negative about x and the
		// back-middle pair positive.
		PartDefinition leg_fml_rot = leg_fml.m_171599_("leg_fml_rot", CubeListBuilder.m_171558_().m_171514_(11, 5).m_171488_(0.0F, -0.5F, 0.0F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.001F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.2618F, 0.0873F, -0.2618F));

		PartDefinition leg_fmr = model.m_171599_("leg_fmr", CubeListBuilder.m_171558_(), PartPose.m_171419_(-2.0F, -1.0F, -1.0F));

		PartDefinition leg_fmr_rot = leg_fmr.m_171599_("leg_fmr_rot", CubeListBuilder.m_171558_().m_171514_(11, 5).m_171480_().m_171488_(-2.0F, -0.5F, 0.0F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.001F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.2618F, -0.0873F, 0.2618F));

		PartDefinition leg_bml = model.m_171599_("leg_bml", CubeListBuilder.m_171558_(), PartPose.m_171419_(2.0F, -1.0F, 0.0F));

		PartDefinition leg_bml_rot = leg_bml.m_171599_("leg_bml_rot", CubeListBuilder.m_171558_().m_171514_(11, 5).m_171488_(0.0F, -0.5F, 0.0F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.001F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.2618F, 0.0873F, -0.2618F));

		PartDefinition leg_bmr = model.m_171599_("leg_bmr", CubeListBuilder.m_171558_(), PartPose.m_171419_(-2.0F, -1.0F, 0.0F));

		PartDefinition leg_bmr_rot = leg_bmr.m_171599_("leg_bmr_rot", CubeListBuilder.m_171558_().m_171514_(11, 5).m_171480_().m_171488_(-2.0F, -0.5F, 0.0F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.001F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.2618F, -0.0873F, 0.2618F));

		PartDefinition leg_bl = model.m_171599_("leg_bl", CubeListBuilder.m_171558_(), PartPose.m_171419_(2.0F, -1.0F, 1.0F));

		PartDefinition leg_bl_rot = leg_bl.m_171599_("leg_bl_rot", CubeListBuilder.m_171558_().m_171514_(10, 2).m_171488_(0.0F, -0.5F, 0.0F, 2.0F, 3.0F, 0.0F, new CubeDeformation(0.001F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 1.1345F, -0.5236F, -0.5236F));

		PartDefinition leg_br = model.m_171599_("leg_br", CubeListBuilder.m_171558_(), PartPose.m_171419_(-2.0F, -1.0F, 1.0F));

		PartDefinition leg_br_rot = leg_br.m_171599_("leg_br_rot", CubeListBuilder.m_171558_().m_171514_(10, 2).m_171480_().m_171488_(-2.0F, -0.5F, 0.0F, 2.0F, 3.0F, 0.0F, new CubeDeformation(0.001F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 1.1345F, 0.5236F, 0.5236F));
		// All UV areas above are sized to fit this 16x16 texture. For example, the head box at
		// 10,0 uses 2*(1+2) = 6 columns, ending at 16.
		return LayerDefinition.m_171565_(meshdefinition, 16, 16);
	}

	@Override
	public void m_6973_(T entity, float limb_swing, float limb_swing_amount, float age_in_ticks, float head_yaw, float head_pitch) {
		// Resetting first gives the head turn and animations a clean pose to work from.
		this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
		ModelUtils.HeadRot(this.head, head_yaw, head_pitch);
		// Both flags come from the same comparison with Tick.max_full, so one shell is hidden
		// whenever the other is shown.
		this.body_small.f_104207_ = (entity.get_full() != Tick.max_full);
		this.body_big.f_104207_ = (entity.get_full() == Tick.max_full);

		// The walk animation scales with limb_swing_amount. The idle animation is driven by
		// age_in_ticks under idle_state.
		this.m_267799_(TickAnim.walk, limb_swing, limb_swing_amount, 3f, 2.5f);
		this.m_233381_(entity.idle_state, TickAnim.idle, age_in_ticks);
	}
}
