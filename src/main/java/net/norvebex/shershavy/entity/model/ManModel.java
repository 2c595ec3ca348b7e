/*
 * Builds and animates the client-side model for the Man entity. The static model() creates the
 * part tree on a 64x64 texture: a root named "model" holding a body with a nested head, plus two
 * legs. The constructor later finds the baked parts by those same names. On each frame, m_6973_
 * resets every part, turns the head toward the look angles, then layers the walk animation (from
 * limb swing) and the idle animation (from the entity's idle_state).
 */
package net.norvebex.shershavy.entity.model;

import net.norvebex.shershavy.entity.Man;
import net.norvebex.shershavy.entity.animation.ManAnim;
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
public class ManModel<T extends Man> extends HierarchicalModel<T> {
	/**
	 * Top-level part returned as the hierarchy root, so every part under it is reset and animated
	 * together.
	 */
	private final ModelPart model;
	/**
	 * Reached through body, so the head inherits the body's offset and motion, and the look
	 * rotation is added on top.
	 */
	private final ModelPart head;

	/**
	 * The names looked up here must stay in step with the part names created in model(), including
	 * the body-then-head nesting.
	 */
	public ManModel(ModelPart root) {
		this.model = root.m_171324_("model");
		this.head = model.m_171324_("body").m_171324_("head");
	}

	@Override
	public ModelPart m_142109_() {
		return model;
	}

	/**
	 * Y grows downward. The root sits at y 24, the body 12 above it and the head 2 above that, so
	 * the head pivot is at 24 - 12 - 2 = 10. The legs start at y 12 and their 12-tall planes end
	 * at 24.
	 */
	public static LayerDefinition model() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition model = partdefinition.m_171599_("model", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// The two 4x1x4 slabs share UV 32,0. Only the first uses mirrored UVs, and mirroring is
		// switched off before the second box.
		PartDefinition body = model.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(32, 0).m_171480_().m_171488_(-5.0F, -1.0F, -2.0F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(32, 0).m_171488_(1.0F, -1.0F, -2.0F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(4, 38).m_171488_(-5.0F, -4.0F, -2.0F, 10.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -12.0F, 0.0F));

		// Head boxes are placed relative to a pivot 2 units above the body and reach up to y -23.
		// The zero-depth 12x6 plane gets a 0.001 inflation.
		PartDefinition head = body.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-6.0F, -15.0F, -4.0F, 12.0F, 15.0F, 8.0F, new CubeDeformation(0.0F))
		.m_171514_(28, 23).m_171488_(-8.0F, -16.0F, -4.0F, 16.0F, 17.0F, 1.0F, new CubeDeformation(0.5F))
		.m_171514_(0, 23).m_171488_(-4.0F, -21.0F, -3.0F, 8.0F, 6.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-1.0F, -13.0F, -6.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(4, 35).m_171488_(-2.0F, -10.0F, -6.0F, 4.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(40, 6).m_171488_(-6.0F, -23.0F, 0.0F, 12.0F, 6.0F, 0.0F, new CubeDeformation(0.001F)), PartPose.m_171419_(0.0F, -2.0F, 0.0F));

		// Each leg is a flat 2x12 plane with a flat 4x6 foot at y 12. Both legs share UV areas
		// 0,35 and 42,0, and only the right one mirrors them.
		PartDefinition leg_right = model.m_171599_("leg_right", CubeListBuilder.m_171558_().m_171514_(0, 35).m_171480_().m_171488_(-1.0F, 0.0F, 0.0F, 2.0F, 12.0F, 0.0F, new CubeDeformation(0.001F)).m_171555_(false)
		.m_171514_(42, 0).m_171480_().m_171488_(-2.0F, 12.0F, -3.0F, 4.0F, 0.0F, 6.0F, new CubeDeformation(0.001F)).m_171555_(false), PartPose.m_171419_(-3.0F, -12.0F, 0.0F));

		PartDefinition leg_left = model.m_171599_("leg_left", CubeListBuilder.m_171558_().m_171514_(0, 35).m_171488_(-1.0F, 0.0F, 0.0F, 2.0F, 12.0F, 0.0F, new CubeDeformation(0.001F))
		.m_171514_(42, 0).m_171488_(-2.0F, 12.0F, -3.0F, 4.0F, 0.0F, 6.0F, new CubeDeformation(0.001F)), PartPose.m_171419_(3.0F, -12.0F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(T entity, float limb_swing, float limb_swing_amount, float age_in_ticks, float head_yaw, float head_pitch) {
		this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
		// The look angles are applied after the reset, so the animations below add onto the turned
		// head.
		ModelUtils.HeadRot(this.head, head_yaw, head_pitch);

		// Driven by limb_swing and limb_swing_amount, so this motion depends on how fast the
		// entity is moving. The idle animation instead runs on age_in_ticks under the entity's
		// idle_state.
		this.m_267799_(ManAnim.walk, limb_swing, limb_swing_amount, 3f, 2.5f);
		this.m_233381_(entity.idle_state, ManAnim.idle, age_in_ticks);
	}
}
