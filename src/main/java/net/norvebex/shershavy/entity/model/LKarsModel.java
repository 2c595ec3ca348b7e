/*
 * Builds the LKars part tree and poses it each frame in a fixed order: reset, head turn, leg
 * swing, attack arm swing, then the walk and idle keyframes on top. Head and arms are children of
 * the body, so anything that moves the body carries them with it. The legs hang from the root and
 * are not moved by the body.
 */
package net.norvebex.shershavy.entity.model;

import net.norvebex.shershavy.entity.LKars;
import net.norvebex.shershavy.entity.animation.LKarsAnim;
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
 * Tall humanoid laid out like the goblin: head and arms hang off body, legs off model.
 */
@OnlyIn(Dist.CLIENT)
public class LKarsModel<T extends LKars> extends HierarchicalModel<T> {
	/**
	 * Written by the renderer before each frame, so it holds that frame's partial tick.
	 * The arm swing is read with it.
	 */
	public float partial_tick = 0;

	private final ModelPart model;
	private final ModelPart head;
	private final ModelPart arm_right;
	private final ModelPart arm_left;
	private final ModelPart leg_right;
	private final ModelPart leg_left;

	/**
	 * Part names here must match those built in model().
	 */
	public LKarsModel(ModelPart root) {
		model = root.m_171324_("model");
		head = model.m_171324_("body").m_171324_("head");
		arm_right = model.m_171324_("body").m_171324_("arm_right");
		arm_left = model.m_171324_("body").m_171324_("arm_left");
		leg_right = model.m_171324_("leg_right");
		leg_left = model.m_171324_("leg_left");
	}

	@Override
	public ModelPart m_142109_() {
		return model;
	}

	/**
	 * From the root, the legs span 14, the body 13 above them and the head 8 on top, 35 in all. In
	 * UV space the 8-cube head at 0,0 takes 32 by 16. The legs at 0,16 take 16 by 18, the body
	 * beside them at 16,16 takes 24 by 17, and the arms at 40,16 end at 56, inside the 64 texture.
	 */
	public static LayerDefinition model() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition model = partdefinition.m_171599_("model", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		PartDefinition body = model.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, -13.0F, -2.0F, 8.0F, 13.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -14.0F, 0.0F));

		body.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -13.0F, 0.0F));

		// The pivot is 2 below the body's top; the box runs from x -8 to -4, flush with the body's
		// side at -4.
		body.m_171599_("arm_right", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 13.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-5.0F, -11.0F, 0.0F));
		body.m_171599_("arm_left", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 13.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(5.0F, -11.0F, 0.0F));

		model.m_171599_("leg_right", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 14.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.0F, -14.0F, 0.0F));
		model.m_171599_("leg_left", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 14.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(2.0F, -14.0F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(T entity, float limb_swing, float limb_swing_amount, float age_in_ticks, float head_yaw, float head_pitch) {
		m_142109_().m_171331_().forEach(ModelPart::m_233569_);
		ModelUtils.HeadRot(head, head_yaw, head_pitch);
		// LKarsAnim.walk moves only body, head and arms; the legs swing here, half a cycle apart.
		leg_right.f_104203_ = Mth.m_14089_(limb_swing * 0.6662F) * 1.4F * limb_swing_amount * 0.5F;
		// Adding PI flips the cosine's sign, so the left leg's angle is always the negative of the
		// right. The peak is 1.4 * 0.5 = 0.7 radians times limb_swing_amount, about 40 degrees at
		// amount 1.
		leg_left.f_104203_ = Mth.m_14089_(limb_swing * 0.6662F + (float)Math.PI) * 1.4F * limb_swing_amount * 0.5F;
		// Called before the keyframe passes, which add onto whatever arm pose it leaves.
		ModelUtils.ArmSwing(entity, arm_right, arm_left, entity.m_21324_(partial_tick));
		m_267799_(LKarsAnim.walk, limb_swing, limb_swing_amount, 2.0F, 2.5F);
		m_233381_(entity.idle_state, LKarsAnim.idle, age_in_ticks);
	}
}
