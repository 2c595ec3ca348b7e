/*
 * Builds the goblin mesh and poses it each frame. Every part is first passed through m_233569_.
 * Then the head follows the look angles, the arms get a swing driven by f_102608_, a walk
 * animation is scaled by limb movement, and an idle animation plays from the entity's idle_state.
 * The head and arms are cached at construction because they are posed directly. The legs are never
 * cached and can only be moved by animation channels that name them.
 */
package net.norvebex.shershavy.entity.model;

import net.norvebex.shershavy.entity.Goblin;
import net.norvebex.shershavy.entity.animation.GoblinAnim;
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
public class GoblinModel<T extends Goblin> extends HierarchicalModel<T> {
	private final ModelPart model;
	/**
	 * Cached once from the baked tree, so posing needs no lookups each frame; the path model →
	 * body → head must match the nesting built in model().
	 */
	private final ModelPart head;
	private final ModelPart arm_right;
	private final ModelPart arm_left;

	public GoblinModel(ModelPart root) {
		model = root.m_171324_("model");

		head = model.m_171324_("body").m_171324_("head");
		arm_right = model.m_171324_("body").m_171324_("arm_right");
		arm_left = model.m_171324_("body").m_171324_("arm_left");
	}

	public ModelPart m_142109_() {
		return model;
	}

	public static LayerDefinition model() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition model = partdefinition.m_171599_("model", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		PartDefinition body = model.m_171599_("body",
				CubeListBuilder.m_171558_().m_171514_(0, 16)
						.m_171488_(-4.0F, -11.0F, -3.0F, 8.0F, 8.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The head pivots at y −11, the top of the body box (which spans y −11 to −3), so rotating
		// it turns about the neck. The first box is a wide flat 16x10x1 plate, inflated by 0.5, at
		// the front face z −4. The third box is a flat vertical plane that reaches forward to z
		// −9.
		PartDefinition head = body.m_171599_("head",
				CubeListBuilder.m_171558_().m_171514_(0, 30)
						.m_171488_(-8.0F, -9.0F, -4.0F, 16.0F, 10.0F, 1.0F, new CubeDeformation(0.5F)).m_171514_(0, 0)
						.m_171488_(-7.0F, -8.0F, -4.0F, 14.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)).m_171514_(36, -5)
						.m_171488_(0.0F, -7.0F, -9.0F, 0.0F, 3.0F, 5.0F, new CubeDeformation(0.001F)),
				PartPose.m_171419_(0.0F, -11.0F, 0.0F));

		head.m_171599_("tongue",
				CubeListBuilder.m_171558_().m_171514_(-3, 0).m_171488_(-1.0F, 0.0F, -3.0F, 2.0F, 0.0F, 3.0F,
						new CubeDeformation(0.001F)),
				PartPose.m_171419_(0.0F, -3.0F, -4.0F));

		head.m_171599_("ear_right",
				CubeListBuilder.m_171558_().m_171514_(36, 3)
						.m_171488_(-5.0F, -1.5F, 0.0F, 6.0F, 3.0F, 0.0F, new CubeDeformation(0.001F)),
				PartPose.m_171419_(-7.0F, -5.5F, 0.0F));

		// ear_left pairs with ear_right: its pivot is at x 7 instead of −7 and its box runs from
		// −1 to 5 instead of −5 to 1, so both ears reach five units outward from their pivots.
		head.m_171599_("ear_left",
				CubeListBuilder.m_171558_().m_171514_(36, 3).m_171480_()
						.m_171488_(-1.0F, -1.5F, 0.0F, 6.0F, 3.0F, 0.0F, new CubeDeformation(0.001F)).m_171555_(false),
				PartPose.m_171419_(7.0F, -5.5F, 0.0F));

		// Each arm pivots at y −10, one unit below the body top, and its 9-unit box runs from y
		// −11 to −2, so it hangs from the shoulder.
		body
				.m_171599_("arm_right",
						CubeListBuilder.m_171558_().m_171514_(28, 16)
								.m_171488_(-2.0F, -1.0F, -2.0F, 3.0F, 9.0F, 4.0F, new CubeDeformation(0.0F)),
						PartPose.m_171419_(-5.0F, -10.0F, 0.0F));

		body
				.m_171599_("arm_left",
						CubeListBuilder.m_171558_().m_171514_(28, 16).m_171480_()
								.m_171488_(-1.0F, -1.0F, -2.0F, 3.0F, 9.0F, 4.0F, new CubeDeformation(0.0F))
								.m_171555_(false),
						PartPose.m_171419_(5.0F, -10.0F, 0.0F));

		// The legs are attached to the root rather than to the body, so posing the body leaves
		// them where they are. A pivot at y −3 plus a height of 3 puts each leg's bottom at y 0,
		// the root's ground level.
		model.m_171599_("leg_right",
				CubeListBuilder.m_171558_().m_171514_(0, 3)
						.m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-2.0F, -3.0F, 0.0F));

		model.m_171599_("leg_left",
				CubeListBuilder.m_171558_().m_171514_(0, 3).m_171480_()
						.m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171419_(2.0F, -3.0F, 0.0F));
		// 64x64 is the texture space that all UV offsets above refer to.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(T entity, float limb_swing, float limb_swing_amount, float age_in_ticks, float head_yaw,
			float head_pitch) {
		// The order matters: parts are reset first, then the head and arms are posed directly,
		// then the walk and idle animations are applied on top of that.
		m_142109_().m_171331_().forEach(ModelPart::m_233569_);
		ModelUtils.HeadRot(head, head_yaw, head_pitch);
		ModelUtils.ArmSwing(entity, arm_right, arm_left, f_102608_);
		// The 3.0F and 2.5F arguments tune how limb_swing and limb_swing_amount drive the walk
		// cycle, so a standing goblin with zero swing amount gets little or no walk motion.
		m_267799_(GoblinAnim.walk, limb_swing, limb_swing_amount, 3.0F, 2.5F);
		// Applied after the walk, so the idle keyframes add to whatever the walk and the direct
		// head and arm posing already set.
		m_233381_(entity.idle_state, GoblinAnim.idle, age_in_ticks);
	}
}
