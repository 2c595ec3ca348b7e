/*
 * Builds the client-side model for the Pug entity on top of the shared DogModel base. The static
 * model() creates the part tree on a 64x64 texture. The constructor resolves head, head_rot and
 * tail_rot from that tree by name, and hands the base the four Pug animations. There is no
 * separate body part: the large block sits under head, and the tail is a child of head, so both
 * follow head motion.
 */
package net.norvebex.shershavy.entity.model;

import net.norvebex.shershavy.entity.Pug;
import net.norvebex.shershavy.entity.animation.PugAnim;
import net.norvebex.shershavy.entity.model.abstr.DogModel;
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
public class PugModel<T extends Pug> extends DogModel<T> {
	/**
	 * The lookups below read this.model, a field of the base set up through super(model). Each
	 * name must match one created in model().
	 */
	public PugModel(ModelPart model) {
		super(model);

		this.baby_head_scale = 1.5f;

		this.head = this.model.m_171324_("head");
		this.head_rot = this.head.m_171324_("head_rot");
		// tail_rot is an empty child under the tilted tail pivot, so any rotation on it is added
		// on top of the 2.618 rad (about 150 degree) tilt.
		this.tail_rot = this.head.m_171324_("tail").m_171324_("tail_rot");

		// These fields belong to DogModel, which decides when each one plays.
		idle = PugAnim.idle;
		walk = PugAnim.walk;
		run = PugAnim.run;
		sit = PugAnim.sit;
	}

	public static LayerDefinition model() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		
		// The root pivot is at y 24 and head is 3 above it, at 21. The legs start 2 above the
		// root, at 22, so their 2-tall planes end exactly at 24.
		PartDefinition model = partdefinition.m_171599_("model", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// head is an empty pivot that carries head_rot and the tail as siblings, so rotating
		// head_rot leaves the tail alone.
		PartDefinition head = model.m_171599_("head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -3.0F, -0.1F));

		// The 8x8x10 block spans z -4.9 to 5.1, so the tail pivot at z 5.1 sits on its back face.
		// The two flat 4x3 planes sit at z -4.91, 0.01 in front of the front face, and only the
		// first one is mirrored.
		PartDefinition head_rot = head.m_171599_("head_rot", CubeListBuilder.m_171558_().m_171514_(0, 4).m_171480_().m_171488_(2.0F, -8.0F, -4.91F, 4.0F, 3.0F, 0.0F, new CubeDeformation(0.001F)).m_171555_(false)
		.m_171514_(0, 0).m_171488_(-4.0F, -7.0F, -4.9F, 8.0F, 8.0F, 10.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 4).m_171488_(-6.0F, -8.0F, -4.91F, 4.0F, 3.0F, 0.0F, new CubeDeformation(0.001F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		PartDefinition tail = head.m_171599_("tail", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, -4.0F, 5.1F, 2.618F, 0.0F, 0.0F));

		PartDefinition tail_rot = tail.m_171599_("tail_rot", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// 0.7854 rad is 45 degrees about z, turning the 4x4 plane into a diamond under tail_rot.
		PartDefinition cube_r1 = tail_rot.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(0.0F, 0.0F, 0.0F, 4.0F, 4.0F, 0.0F, new CubeDeformation(0.001F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.7854F));

		// Front legs are at z -3 and back legs at z 3, each at x plus or minus 2. The left pair
		// reuses UV 0,7 mirrored.
		PartDefinition leg_fr = model.m_171599_("leg_fr", CubeListBuilder.m_171558_().m_171514_(0, 7).m_171488_(-1.0F, 0.0F, 0.0F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.001F)), PartPose.m_171419_(-2.0F, -2.0F, -3.0F));

		PartDefinition leg_fl = model.m_171599_("leg_fl", CubeListBuilder.m_171558_().m_171514_(0, 7).m_171480_().m_171488_(-1.0F, 0.0F, 0.0F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.001F)).m_171555_(false), PartPose.m_171419_(2.0F, -2.0F, -3.0F));

		PartDefinition leg_br = model.m_171599_("leg_br", CubeListBuilder.m_171558_().m_171514_(0, 7).m_171488_(-1.0F, 0.0F, 0.0F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.001F)), PartPose.m_171419_(-2.0F, -2.0F, 3.0F));

		PartDefinition leg_bl = model.m_171599_("leg_bl", CubeListBuilder.m_171558_().m_171514_(0, 7).m_171480_().m_171488_(-1.0F, 0.0F, 0.0F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.001F)).m_171555_(false), PartPose.m_171419_(2.0F, -2.0F, 3.0F));
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}
}
