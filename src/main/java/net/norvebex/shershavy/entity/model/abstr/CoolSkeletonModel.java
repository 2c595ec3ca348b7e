package net.norvebex.shershavy.entity.model.abstr;

import com.mojang.blaze3d.vertex.PoseStack;

import net.norvebex.shershavy.entity.CoolSkeleton;
import net.norvebex.shershavy.entity.abstr.AbstractCoolSkeleton;
import net.norvebex.shershavy.entity.ai.spell_casting.SpellCastable;
import net.norvebex.shershavy.entity.animation.CoolSkeletonAnim;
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
 * Model of every cool skeleton; the mage only gets a different layer (model() or mage_model()),
 * both with the same part names. The mohawk cube is part of the mesh and shows only where the
 * mohawk layer's texture paints it.
 */
@OnlyIn(Dist.CLIENT)
public class CoolSkeletonModel<T extends AbstractCoolSkeleton> extends HierarchicalModel<T> implements ArmedModel {
	private final ModelPart model;
	private final ModelPart head;
	private final ModelPart arm_right;
	private final ModelPart arm_left;

	public CoolSkeletonModel(ModelPart root) {
		model = root.m_171324_("model");
		// The head hangs off body so it follows the body's turn; the arms hang off model, so the
		// animations move them on their own channels.
		head = model.m_171324_("body").m_171324_("head");
		arm_right = model.m_171324_("arm_right");
		arm_left = model.m_171324_("arm_left");
	}

	@Override
	public ModelPart m_142109_() {
		return model;
	}

	public static LayerDefinition model() {
		return mesh(false);
	}

	/**
	 * The same skeleton with a hood over the head and a robe over the body.
	 */
	public static LayerDefinition mage_model() {
		return mesh(true);
	}

	private static LayerDefinition mesh(boolean mage) {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition model = partdefinition.m_171599_("model", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		CubeListBuilder body_cubes = CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, -12.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F));
		if (mage) body_cubes.m_171514_(32, 32).m_171488_(-4.0F, -12.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.25F));
		PartDefinition body = model.m_171599_("body", body_cubes, PartPose.m_171419_(0.0F, -12.0F, 0.0F));

		// The mohawk is a 1-wide ridge along the top of the head, front to back.
		CubeListBuilder head_cubes = CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
				.m_171514_(32, 0).m_171488_(-0.5F, -11.0F, -4.0F, 1.0F, 3.0F, 8.0F, new CubeDeformation(0.0F));
		if (mage) head_cubes.m_171514_(0, 32).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F));
		body.m_171599_("head", head_cubes, PartPose.m_171419_(0.0F, -12.0F, 0.0F));

		// Arms pivot at the shoulders, 22 above the feet, like a vanilla skeleton's.
		model.m_171599_("arm_right", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-1.0F, -2.0F, -1.0F, 2.0F, 12.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-5.0F, -22.0F, 0.0F));
		model.m_171599_("arm_left", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -2.0F, -1.0F, 2.0F, 12.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(5.0F, -22.0F, 0.0F));

		model.m_171599_("leg_right", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 12.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.0F, -12.0F, 0.0F));
		model.m_171599_("leg_left", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 12.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(2.0F, -12.0F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(T entity, float limb_swing, float limb_swing_amount, float age_in_ticks, float head_yaw, float head_pitch) {
		m_142109_().m_171331_().forEach(ModelPart::m_233569_);
		ModelUtils.HeadRot(head, head_yaw, head_pitch);
		// An aggressive skeleton runs at twice the walk speed.
		boolean run = entity.m_5912_();
		m_267799_(run ? CoolSkeletonAnim.run : CoolSkeletonAnim.walk, limb_swing, limb_swing_amount, run ? 3.0F : 1.5F, 2.5F);
		m_233381_(entity.idle_state, CoolSkeletonAnim.idle, age_in_ticks);
		// The attack is swung with the main arm. Playing it here also advances attack_state's
		// time, which CoolSkeleton reads to restart it.
		if (entity instanceof CoolSkeleton cool_skeleton)
			m_233381_(cool_skeleton.attack_state, entity.m_5737_() == HumanoidArm.RIGHT ? CoolSkeletonAnim.attack_right : CoolSkeletonAnim.attack_left, age_in_ticks);
		// Set last, so the casting pose replaces what the animations gave the arms.
		if (entity instanceof SpellCastable)
			ModelUtils.ArmCastSwing(entity, arm_right, arm_left, age_in_ticks);
	}

	@Override
	public void m_6002_(HumanoidArm arm, PoseStack pose) {
		model.m_104299_(pose);
		(arm == HumanoidArm.RIGHT ? arm_right : arm_left).m_104299_(pose);
	}
}
