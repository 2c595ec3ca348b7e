/*
 * Builds the volt's mesh and hands its parts and animations to the shared DogModel. The
 * constructor fetches the rotating parts from the baked layer and sets the inherited animation
 * fields to VoltAnim's definitions. model() builds each moving piece as an empty pivot part with a
 * cube-carrying *_rot child, and hangs four legs straight off a root lifted 24 units to the feet.
 */
package net.norvebex.shershavy.entity.model;

import net.norvebex.shershavy.entity.Volt;
import net.norvebex.shershavy.entity.animation.VoltAnim;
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

/**
 * Four-legged dog. Head and tail hang off body through body_rot, so they follow the body's
 * animation and its shiver. The ears sit on head_rot. Every name VoltAnim uses is built in
 * model().
 */
@OnlyIn(Dist.CLIENT)
public class VoltModel<T extends Volt> extends DogModel<T> {
	public VoltModel(ModelPart model) {
		super(model);

		// Each chain follows the nesting built in model(); a name out of place there makes the
		// lookup throw.
		this.body_rot = this.model.m_171324_("body").m_171324_("body_rot");
		this.head = this.body_rot.m_171324_("head");
		this.head_rot = this.head.m_171324_("head_rot");
		this.tail_rot = this.body_rot.m_171324_("tail").m_171324_("tail_rot");

		idle = VoltAnim.idle;
		walk = VoltAnim.walk;
		run = VoltAnim.run;
		sit = VoltAnim.sit;
	}

	public static LayerDefinition model() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition model = partdefinition.m_171599_("model", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// The *_rot parts have a zero pose, so their roll turns on top of their parent's pose.
		PartDefinition body = model.m_171599_("body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -4.0F, 0.0F));
		// The cube spans y −5..0 below a pivot 4 above the feet, so the body fills 4 to 9 above
		// the ground and runs from z −6 to 6.
		PartDefinition body_rot = body.m_171599_("body_rot", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-3.0F, -5.0F, -6.0F, 6.0F, 5.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Pivots at the body's front top edge (z −6, y −4); the head cube and the 3-unit snout
		// ahead of it reach out to z −8.
		PartDefinition head = body_rot.m_171599_("head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -4.0F, -6.0F));
		PartDefinition head_rot = head.m_171599_("head_rot", CubeListBuilder.m_171558_().m_171514_(0, 17).m_171488_(-3.0F, -5.0F, -5.0F, 6.0F, 6.0F, 5.0F, new CubeDeformation(0.0F))
				.m_171514_(22, 17).m_171488_(-1.5F, -2.0F, -8.0F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// Ears sit on top of the head (y −5) and point upward, since their cubes run from −3 to 0.
		head_rot.m_171599_("ear_right", CubeListBuilder.m_171558_().m_171514_(34, 17).m_171488_(-1.0F, -3.0F, 0.0F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.0F, -5.0F, -3.0F));
		head_rot.m_171599_("ear_left", CubeListBuilder.m_171558_().m_171514_(34, 17).m_171480_().m_171488_(-1.0F, -3.0F, 0.0F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(2.0F, -5.0F, -3.0F));

		// The tail leaves the back of the body tilted 0.6 rad upward.
		PartDefinition tail = body_rot.m_171599_("tail", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, -4.0F, 6.0F, 0.6F, 0.0F, 0.0F));
		// The cube runs 6 units toward +z, so the tail extends back from the body along the tilt
		// of its parent.
		tail.m_171599_("tail_rot", CubeListBuilder.m_171558_().m_171514_(8, 28).m_171488_(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Front legs sit at z −4 and back legs at z 4; each 4-unit cube reaches from the body's
		// underside at y −4 to the ground.
		model.m_171599_("leg_fr", CubeListBuilder.m_171558_().m_171514_(0, 28).m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.0F, -4.0F, -4.0F));
		model.m_171599_("leg_fl", CubeListBuilder.m_171558_().m_171514_(0, 28).m_171480_().m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(2.0F, -4.0F, -4.0F));
		model.m_171599_("leg_br", CubeListBuilder.m_171558_().m_171514_(0, 28).m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.0F, -4.0F, 4.0F));
		model.m_171599_("leg_bl", CubeListBuilder.m_171558_().m_171514_(0, 28).m_171480_().m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(2.0F, -4.0F, 4.0F));
		// Every texture offset above indexes this 64 × 64 texture.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}
}
