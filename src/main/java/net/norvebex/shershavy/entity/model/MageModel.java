/*
 * Builds a villager-shaped mage and poses it each frame from keyframe animations. model() nests
 * the head and beard under the body, which sits with the arms and legs under a root lifted 24
 * units to the feet. Each frame the setup method resets every part, turns the head, adds the walk
 * and idle animations, then lets the casting swing set the arms. m_6002_ walks the pose stack from
 * the root into one arm so a held item follows that arm.
 */
package net.norvebex.shershavy.entity.model;

import com.mojang.blaze3d.vertex.PoseStack;

import net.norvebex.shershavy.entity.Mage;
import net.norvebex.shershavy.entity.animation.MageAnim;
import net.norvebex.shershavy.util.ModelUtils;
import net.minecraft.client.model.ArmedModel;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Villager-like mage with a beard. Head (with the beard) hangs off body; arms and legs hang off
 * model, so MageAnim's shared dip moves body and arms together on their own channels.
 */
@OnlyIn(Dist.CLIENT)
public class MageModel<T extends Mage> extends HierarchicalModel<T> implements ArmedModel {
	private final ModelPart model;
	private final ModelPart head;
	private final ModelPart arm_right;
	private final ModelPart arm_left;

	public MageModel(ModelPart root) {
		model = root.m_171324_("model");
		// The head lives under body, so it has to be reached through it; asking model for it
		// directly would throw.
		head = model.m_171324_("body").m_171324_("head");
		arm_right = model.m_171324_("arm_right");
		arm_left = model.m_171324_("arm_left");
	}

	@Override
	public ModelPart m_142109_() {
		return model;
	}

	public static LayerDefinition model() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition model = partdefinition.m_171599_("model", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// The cube spans y −12..0 below a pivot at −12, so the body's top is 24 above the feet,
		// and the head's pivot of −12 inside it lands exactly there.
		PartDefinition body = model.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 20).m_171488_(-4.0F, -12.0F, -3.0F, 8.0F, 12.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -12.0F, 0.0F));

		// A 10-high head with a long nose, as a villager's.
		PartDefinition head = body.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -10.0F, -4.0F, 8.0F, 10.0F, 8.0F, new CubeDeformation(0.0F))
				.m_171514_(32, 0).m_171488_(-1.0F, -3.0F, -6.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -12.0F, 0.0F));

		// The beard pivots under the nose, so it swings from its top edge.
		head.m_171599_("beard", CubeListBuilder.m_171558_().m_171514_(40, 0).m_171488_(-3.0F, 0.0F, -1.0F, 6.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -2.0F, -4.0F));

		// Shoulders pivot 2 below the body's top and the cube starts at −2, so the arm's top is
		// level with it; x −5 plus −3..1 puts the arm right against the body's edge at −4.
		model.m_171599_("arm_right", CubeListBuilder.m_171558_().m_171514_(44, 22).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-5.0F, -22.0F, 0.0F));
		model.m_171599_("arm_left", CubeListBuilder.m_171558_().m_171514_(44, 22).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(5.0F, -22.0F, 0.0F));

		model.m_171599_("leg_right", CubeListBuilder.m_171558_().m_171514_(0, 22).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.0F, -12.0F, 0.0F));
		model.m_171599_("leg_left", CubeListBuilder.m_171558_().m_171514_(0, 22).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(2.0F, -12.0F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(T entity, float limb_swing, float limb_swing_amount, float age_in_ticks, float head_yaw, float head_pitch) {
		// Keyframe animations add to the current pose, so this reset keeps their offsets from
		// piling up from one frame to the next.
		m_142109_().m_171331_().forEach(ModelPart::m_233569_);
		ModelUtils.HeadRot(head, head_yaw, head_pitch);
		// The walk's clock runs at 2.0 × limb_swing and its strength is limb_swing_amount × 2.5
		// capped at 1, so it is full from an amount of 0.4 upward.
		m_267799_(MageAnim.walk, limb_swing, limb_swing_amount, 2.0F, 2.5F);
		// Plays only while idle_state is running, adding on top of the walk.
		m_233381_(entity.idle_state, MageAnim.idle, age_in_ticks);
		// Set last, so the casting pose replaces what the animations gave the arms.
		ModelUtils.ArmCastSwing(entity, arm_right, arm_left, age_in_ticks);
	}

	@Override
	public void m_6002_(HumanoidArm arm, PoseStack pose) {
		// The root's offset must go on the stack first, because the arms' pivots are given
		// relative to it.
		model.m_104299_(pose);
		(arm == HumanoidArm.RIGHT ? arm_right : arm_left).m_104299_(pose);
	}
}
