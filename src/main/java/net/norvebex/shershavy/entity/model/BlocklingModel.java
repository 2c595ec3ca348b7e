/*
 * Builds the blockling's part tree and poses it each frame: every part is reset, the head block is
 * turned toward the look direction, then the walk and idle keyframes are laid on top. Parts are
 * looked up by the names given in model(), so renaming one there needs the same change in the
 * constructor.
 */
package net.norvebex.shershavy.entity.model;

import net.norvebex.shershavy.entity.abstr.Blockling;
import net.norvebex.shershavy.entity.animation.BlocklingAnim;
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
 * A block on two short legs. The block is the head, and the arms hang off it so they turn with
 * it. The crown cube sits on top; only the crown layer's texture paints it.
 */
@OnlyIn(Dist.CLIENT)
public class BlocklingModel<T extends Blockling> extends HierarchicalModel<T> {
	private final ModelPart model;
	/**
	 * Only the head is turned in code; the other parts are reached through the root.
	 */
	private final ModelPart head;

	public BlocklingModel(ModelPart root) {
		model = root.m_171324_("model");
		head = model.m_171324_("head");
	}

	@Override
	public ModelPart m_142109_() {
		return model;
	}

	/**
	 * Texture offsets follow one another along row 28. The crown unwraps to 2 * (6 + 6) = 24 wide,
	 * so the arms start at 24, and their 2 * (2 + 2) = 8 puts the legs at 32. The 14-cube head
	 * fills rows 0 to 27.
	 */
	public static LayerDefinition model() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition model = partdefinition.m_171599_("model", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// A 14-wide block on 3-high legs; with the 3-high crown the whole is 20 high.
		PartDefinition head = model.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-7.0F, -14.0F, -7.0F, 14.0F, 14.0F, 14.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 28).m_171488_(-3.0F, -17.0F, -3.0F, 6.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -3.0F, 0.0F));

		// The pivot sits on the head's side, 8 above its base; the box runs outward from x -7 to
		// -9 and hangs 6 down.
		head.m_171599_("arm_right", CubeListBuilder.m_171558_().m_171514_(24, 28).m_171488_(-2.0F, 0.0F, -1.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-7.0F, -8.0F, 0.0F));
		head.m_171599_("arm_left", CubeListBuilder.m_171558_().m_171514_(24, 28).m_171480_().m_171488_(0.0F, 0.0F, -1.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(7.0F, -8.0F, 0.0F));

		model.m_171599_("leg_right", CubeListBuilder.m_171558_().m_171514_(32, 28).m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-3.0F, -3.0F, 0.0F));
		model.m_171599_("leg_left", CubeListBuilder.m_171558_().m_171514_(32, 28).m_171480_().m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(3.0F, -3.0F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(T entity, float limb_swing, float limb_swing_amount, float age_in_ticks, float head_yaw, float head_pitch) {
		// Reset comes first because the keyframe passes add to the current pose; without it,
		// offsets would pile up frame after frame. Walk strength is min(limb_swing_amount * 2.5,
		// 1), so it is full from 0.4 up.
		m_142109_().m_171331_().forEach(ModelPart::m_233569_);
		ModelUtils.HeadRot(head, head_yaw, head_pitch);
		m_267799_(BlocklingAnim.walk, limb_swing, limb_swing_amount, 2.0F, 2.5F);
		m_233381_(entity.idle_state, BlocklingAnim.idle, age_in_ticks);
	}
}
