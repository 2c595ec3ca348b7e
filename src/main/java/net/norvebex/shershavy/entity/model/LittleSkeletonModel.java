/*
 * Builds a small skeleton whose parts all hang straight from the root, so the head and arms do not
 * follow the body. Each frame it poses the skeleton by reset, head turn, walking limb swing, then
 * attack arm swing. The attack progress comes from the model's own attack time field, not from the
 * entity as in LKarsModel.
 */
package net.norvebex.shershavy.entity.model;

import net.norvebex.shershavy.entity.LittleSkeleton;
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

/**
 * Small skeleton with no keyframe animations: limbs swing procedurally while walking, and the
 * attacking arm swings on top.
 */
@OnlyIn(Dist.CLIENT)
public class LittleSkeletonModel<T extends LittleSkeleton> extends HierarchicalModel<T> {
	private final ModelPart model;
	private final ModelPart head;
	private final ModelPart arm_right;
	private final ModelPart arm_left;
	private final ModelPart leg_right;
	/**
	 * The body is not kept: nothing moves it in code, so it stays at its built pose after the
	 * reset.
	 */
	private final ModelPart leg_left;

	public LittleSkeletonModel(ModelPart root) {
		model = root.m_171324_("model");
		head = model.m_171324_("head");
		arm_right = model.m_171324_("arm_right");
		arm_left = model.m_171324_("arm_left");
		leg_right = model.m_171324_("leg_right");
		leg_left = model.m_171324_("leg_left");
	}

	@Override
	public ModelPart m_142109_() {
		return model;
	}

	/**
	 * Offsets from the root: body -8 to -4, head -13 to -8, legs -4 to 0, and arms from -8 down to
	 * -4, so they end level with the body's bottom. The legs sit at x ±1 and are 1 wide, leaving a
	 * gap of 1 between them.
	 */
	public static LayerDefinition model() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition model = partdefinition.m_171599_("model", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// 4-high legs, a 4-high body and a 5-high head: 13 in all, within the 0.8 entity height.
		model.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 10).m_171488_(-2.0F, -4.0F, -1.0F, 4.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -4.0F, 0.0F));
		model.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-2.5F, -5.0F, -2.5F, 5.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -8.0F, 0.0F));

		// The box from x -1 to 0 on a pivot at -2 puts the arm at -3 to -2, just outside the
		// body's side.
		model.m_171599_("arm_right", CubeListBuilder.m_171558_().m_171514_(20, 0).m_171488_(-1.0F, 0.0F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.0F, -8.0F, 0.0F));
		model.m_171599_("arm_left", CubeListBuilder.m_171558_().m_171514_(20, 0).m_171480_().m_171488_(0.0F, 0.0F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(2.0F, -8.0F, 0.0F));

		model.m_171599_("leg_right", CubeListBuilder.m_171558_().m_171514_(24, 0).m_171488_(-0.5F, 0.0F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.0F, -4.0F, 0.0F));
		model.m_171599_("leg_left", CubeListBuilder.m_171558_().m_171514_(24, 0).m_171480_().m_171488_(-0.5F, 0.0F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(1.0F, -4.0F, 0.0F));
		// In the 32 texture the 5-cube head at 0,0 takes 20 by 10, so the body sits at row 10 and
		// the arms and legs at x 20 and 24, each 4 wide.
		return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}

	@Override
	public void m_6973_(T entity, float limb_swing, float limb_swing_amount, float age_in_ticks, float head_yaw, float head_pitch) {
		// Reset first, so the swings start from the built pose each frame instead of from the last
		// frame's.
		m_142109_().m_171331_().forEach(ModelPart::m_233569_);
		ModelUtils.HeadRot(head, head_yaw, head_pitch);
		ModelUtils.LimbSwing(arm_right, arm_left, leg_right, leg_left, limb_swing, limb_swing_amount);
		// Added after LimbSwing, which sets the arms' base pose.
		ModelUtils.ArmSwing(entity, arm_right, arm_left, f_102608_);
	}
}
