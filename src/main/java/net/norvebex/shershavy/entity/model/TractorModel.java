/*
 * Builds a tractor's part tree and poses it from the tractor's state each time it is drawn. The
 * static model() method declares every cube and pivot and returns the layer. The constructor
 * resolves the named parts the animation needs from that tree. Setup then writes the steering,
 * lever, handbrake, body and wheel poses from a Tractor, and stores eased angles and accumulated
 * wheel turns back on the entity so they carry over between calls. The part names used in the
 * constructor must match those created in model().
 */
package net.norvebex.shershavy.entity.model;

import net.norvebex.shershavy.entity.Tractor;
import net.norvebex.shershavy.util.Utils;
import net.minecraft.client.Minecraft;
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
 * Client-only model whose animated parts are held as fields; posing is done through Setup rather
 * than the empty m_6973_ override.
 */
@OnlyIn(value = Dist.CLIENT)
public class TractorModel<T extends Tractor> extends HierarchicalModel<T>
{
	/**
	 * Top of the tree; all other parts hang beneath it, and m_142109_ returns it.
	 */
	private final ModelPart model;
	/**
	 * Frame part; Setup writes the shake value to it, and the steering wheel, lever and handbrake
	 * are its children, so they follow it.
	 */
	private final ModelPart body;
	/**
	 * Inner steering-wheel part, reached through its steering_wheel_rot parent.
	 */
	private final ModelPart steering_wheel;
	private final ModelPart lever;
	private final ModelPart handbrake;
	/**
	 * The four wheels are children of model, not of body, so whatever Setup writes to body does
	 * not carry over to them.
	 */
	private final ModelPart wheel_fr;
	private final ModelPart wheel_fl;
	private final ModelPart wheel_br;
	private final ModelPart wheel_bl;

	/**
	 * Expects the root produced from the layer returned by model(); each string here must match a
	 * name created there.
	 */
	public TractorModel(ModelPart root)
	{
		this.model = root.m_171324_("model");
		this.body = model.m_171324_("body");
		// The tilted steering_wheel_rot holder is passed through, not stored, because Setup only
		// needs to write to the inner part.
		this.steering_wheel = body.m_171324_("steering_wheel_rot").m_171324_("steering_wheel");
		this.lever = body.m_171324_("lever");
		this.handbrake = body.m_171324_("handbrake");
		this.wheel_fr = model.m_171324_("wheel_fr");
		this.wheel_fl = model.m_171324_("wheel_fl");
		this.wheel_br = model.m_171324_("wheel_br");
		this.wheel_bl = model.m_171324_("wheel_bl");
	}

	/**
	 * Returns the single child under the mesh root rather than the mesh root itself.
	 */
	@Override
	public ModelPart m_142109_()
	{
		return model;
	}

	/**
	 * Declares the full part tree. The order of additions follows the hierarchy: a parent
	 * PartDefinition is created before its children are added to it. The left and right wheels are
	 * built from the same box sizes, with the right side chaining m_171480_ and m_171555_(false)
	 * around each cube and the left side not.
	 */
	public static LayerDefinition model()
	{
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Holds no cubes of its own and only sets the pivot at (0, 24, 0) that every other part is
		// placed relative to.
		PartDefinition model = partdefinition.m_171599_(
			"model", 
			CubeListBuilder.m_171558_(), 
			PartPose.m_171419_(
				0.0F,
				24.0F,
				0.0F
			)
		);

		// Most of the frame is fixed boxes in one part so that a single value written by Setup
		// moves them together. The final box repeats the one at x 5 with the same size at x -6, so
		// the pair covers x 5..6 and -6..-5.
		PartDefinition body = model.m_171599_(
			"body", 
			CubeListBuilder.m_171558_()
				.m_171514_(0, 23)
				.m_171488_(
					-8.0F,
					-4.5F,
					-6.0F,
					16.0F,
					1.0F,
					11.0F,
					new CubeDeformation(0.0F)
				)
				.m_171514_(0, 35)
				.m_171488_(
					-8.0F,
					-11.5F,
					8.0F,
					16.0F,
					1.0F,
					8.0F,
					new CubeDeformation(0.0F)
				)
				.m_171514_(0, 55)
				.m_171488_(
					-4.0F,
					-12.5F,
					6.0F,
					8.0F,
					1.0F,
					6.0F,
					new CubeDeformation(0.0F)
				)
				.m_171514_(0, 0)
				.m_171488_(
					-5.0F,
					-13.5F,
					-14.0F,
					10.0F,
					9.0F,
					14.0F,
					new CubeDeformation(0.0F)
				)
				.m_171514_(56, 57)
				.m_171488_(
					-6.0F,
					-6.5F,
					-15.0F,
					12.0F,
					3.0F,
					1.0F,
					new CubeDeformation(0.0F)
				)
				.m_171514_(8, 62)
				.m_171488_(
					-1.0F,
					-14.5F,
					-12.0F,
					2.0F,
					1.0F,
					2.0F,
					new CubeDeformation(0.0F)
				)
				.m_171514_(58, 61)
				.m_171488_(
					-7.0F,
					-20.5F,
					-6.0F,
					2.0F,
					12.0F,
					2.0F,
					new CubeDeformation(0.0F)
				)
				.m_171514_(43, 23)
				.m_171488_(
					-7.5F,
					-16.5F,
					-6.5F,
					3.0F,
					5.0F,
					3.0F,
					new CubeDeformation(0.0F)
				)
				.m_171514_(28, 57)
				.m_171488_(
					-6.0F,
					-4.5F,
					-11.0F,
					12.0F,
					2.0F,
					2.0F,
					new CubeDeformation(0.0F)
				)
				.m_171514_(16, 62)
				.m_171488_(
					5.0F,
					-6.15F,
					11.0F,
					1.0F,
					2.0F,
					2.0F,
					new CubeDeformation(0.0F)
				)
				.m_171514_(40, 44)
				.m_171488_(
					-5.0F,
					-9.5F,
					0.0F,
					10.0F,
					5.0F,
					8.0F,
					new CubeDeformation(0.0F)
				)
				.m_171514_(48, 0)
				.m_171488_(
					-5.0F,
					-10.5F,
					8.0F,
					10.0F,
					6.0F,
					7.0F,
					new CubeDeformation(0.0F)
				)
				.m_171514_(0, 44)
				.m_171488_(
					-5.0F,
					-4.5F,
					5.0F,
					10.0F,
					1.0F,
					10.0F,
					new CubeDeformation(0.0F)
				)
				.m_171514_(48, 35)
				.m_171488_(
					-4.0F,
					-4.5F,
					-14.0F,
					8.0F,
					1.0F,
					8.0F,
					new CubeDeformation(0.0F)
				)
				.m_171514_(16, 62).m_171480_()
				.m_171488_(
					-6.0F,
					-6.15F,
					11.0F,
					1.0F,
					2.0F,
					2.0F,
					new CubeDeformation(0.0F)
				).m_171555_(false),
			PartPose.m_171419_(
				0.0F,
				0.0F,
				0.0F
			)
		);

		// Sloped panels are kept in separate child parts so each can carry its own fixed X tilt
		// (-0.3491 here, -0.5236 for cube_r2) without tilting the rest of body.
		body.m_171599_(
			"cube_r1", 
			CubeListBuilder.m_171558_()
				.m_171514_(28, 61)
				.m_171488_(
					-4.0F,
					-5.0F,
					0.0F,
					8.0F,
					5.0F,
					1.0F,
					new CubeDeformation(0.001F)
				),
			PartPose.m_171423_(
				0.0F,
				-11.5F,
				11.0F,
				-0.3491F,
				0.0F,
				0.0F
			)
		);

		body.m_171599_(
			"cube_r2", 
			CubeListBuilder.m_171558_()
				.m_171514_(48, 13)
				.m_171488_(
					-8.0F,
					-8.0F,
					0.0F,
					16.0F,
					8.0F,
					1.0F,
					new CubeDeformation(0.0F)
				),
			PartPose.m_171423_(
				0.0F,
				-4.5F,
				4.0F,
				-0.5236F,
				0.0F,
				0.0F
			)
		);

		// Holds the fixed tilt of -0.5236 and no cubes. Setup writes only to the child
		// steering_wheel, so the pose set here is never overwritten.
		PartDefinition steering_wheel_rot = body.m_171599_(
			"steering_wheel_rot", 
			CubeListBuilder.m_171558_(), 
			PartPose.m_171423_(
				0.0F,
				-13.5F,
				-1.5F,
				-0.5236F,
				0.0F,
				0.0F
			)
		);

		// Pivot at the parent's origin, so the rotation Setup gives this part turns it about the
		// tilted holder's own axis.
		steering_wheel_rot.m_171599_(
			"steering_wheel", 
			CubeListBuilder.m_171558_()
				.m_171514_(0, 23)
				.m_171488_(
					-1.0F,
					-3.0F,
					-0.5F,
					2.0F,
					4.0F,
					1.0F,
					new CubeDeformation(0.0F)
				)
				.m_171514_(0, 44)
				.m_171488_(
					2.0F,
					-4.0F,
					-1.5F,
					1.0F,
					1.0F,
					3.0F,
					new CubeDeformation(0.0F)
				)
				.m_171514_(0, 29)
				.m_171488_(
					-2.0F,
					-4.0F,
					-0.5F,
					4.0F,
					1.0F,
					1.0F,
					new CubeDeformation(0.0F)
				)
				.m_171514_(40, 35)
				.m_171488_(
					-3.0F,
					-4.0F,
					1.5F,
					6.0F,
					1.0F,
					1.0F,
					new CubeDeformation(0.0F)
				)
				.m_171514_(0, 44)
				.m_171488_(
					-3.0F,
					-4.0F,
					-1.5F,
					1.0F,
					1.0F,
					3.0F,
					new CubeDeformation(0.0F)
				)
				.m_171514_(40, 35)
				.m_171488_(
					-3.0F,
					-4.0F,
					-2.5F,
					6.0F,
					1.0F,
					1.0F,
					new CubeDeformation(0.0F)
				),
			PartPose.m_171419_(
				0.0F,
				0.0F,
				0.0F
			)
		);

		// Pivot at (1.5, -9.5, 1.0) with the box hanging upward from it, so the X angle Setup
		// writes tilts the lever around its base.
		body.m_171599_(
			"lever", 
			CubeListBuilder.m_171558_()
				.m_171514_(0, 35)
				.m_171488_(
					-0.5F,
					-5.0F,
					-0.5F,
					1.0F,
					6.0F,
					1.0F,
					new CubeDeformation(0.0F)
				),
			PartPose.m_171419_(
				1.5F,
				-9.5F,
				1.0F
			)
		);

		// Same box shape as the lever but shifted so it spans x 0..1 from the pivot at (5, -12,
		// -1.5); Setup tilts it between its two target angles.
		body.m_171599_(
			"handbrake", 
			CubeListBuilder.m_171558_()
				.m_171514_(0, 35)
				.m_171488_(
					0.0F,
					-5.5F,
					-0.5F,
					1.0F,
					6.0F,
					1.0F,
					new CubeDeformation(0.0F)
				),
			PartPose.m_171419_(
				5.0F,
				-12.0F,
				-1.5F
			)
		);

		// Front wheel: a core box plus tread blocks at y -3 and y 2. The parent and cube_r3..r5
		// hold the same pair at X angles 0, -1.5708, -2.3562 and -0.7854, a 0.7854 step, which
		// puts eight blocks around the rim.
		PartDefinition wheel_fr = model.m_171599_(
			"wheel_fr", 
			CubeListBuilder.m_171558_()
				.m_171514_(0, 65).m_171480_()
				.m_171488_(
					-1.0F,
					2.0F,
					-1.0F,
					2.0F,
					1.0F,
					2.0F,
					new CubeDeformation(0.41F)
				).m_171555_(false)
				.m_171514_(0, 62).m_171480_()
				.m_171488_(
					-1.0F,
					-3.0F,
					-1.0F,
					2.0F,
					1.0F,
					2.0F,
					new CubeDeformation(0.41F)
				).m_171555_(false)
				.m_171514_(0, 0).m_171480_()
				.m_171488_(
					-1.0F,
					-2.0F,
					-2.0F,
					2.0F,
					4.0F,
					4.0F,
					new CubeDeformation(0.0F)
				).m_171555_(false),
			PartPose.m_171419_(
				-7.0F,
				-3.5F,
				-10.0F
			)
		);

		// The parent and this 90° copy inflate by 0.41, while the two 45° copies use 0.4, so faces
		// of neighbouring blocks do not land in the same plane.
		wheel_fr.m_171599_(
			"cube_r3", 
			CubeListBuilder.m_171558_()
				.m_171514_(0, 65).m_171480_()
				.m_171488_(
					-1.0F,
					2.0F,
					-1.0F,
					2.0F,
					1.0F,
					2.0F,
					new CubeDeformation(0.41F)
				).m_171555_(false)
				.m_171514_(0, 62).m_171480_()
				.m_171488_(
					-1.0F,
					-3.0F,
					-1.0F,
					2.0F,
					1.0F,
					2.0F,
					new CubeDeformation(0.41F)
				).m_171555_(false),
			PartPose.m_171423_(
				0.0F,
				0.0F,
				0.0F,
				-1.5708F,
				0.0F,
				0.0F
			)
		);

		wheel_fr.m_171599_(
			"cube_r4", 
			CubeListBuilder.m_171558_()
				.m_171514_(0, 65).m_171480_()
				.m_171488_(
					-1.0F,
					2.0F,
					-1.0F,
					2.0F,
					1.0F,
					2.0F,
					new CubeDeformation(0.4F)
				).m_171555_(false)
				.m_171514_(0, 62).m_171480_()
				.m_171488_(
					-1.0F,
					-3.0F,
					-1.0F,
					2.0F,
					1.0F,
					2.0F,
					new CubeDeformation(0.4F)
				).m_171555_(false),
			PartPose.m_171423_(
				0.0F,
				0.0F,
				0.0F,
				-2.3562F,
				0.0F,
				0.0F
			)
		);

		wheel_fr.m_171599_(
			"cube_r5", 
			CubeListBuilder.m_171558_()
				.m_171514_(0, 62).m_171480_()
				.m_171488_(
					-1.0F,
					-3.0F,
					-1.0F,
					2.0F,
					1.0F,
					2.0F,
					new CubeDeformation(0.4F)
				).m_171555_(false)
				.m_171514_(0, 65).m_171480_()
				.m_171488_(
					-1.0F,
					2.0F,
					-1.0F,
					2.0F,
					1.0F,
					2.0F,
					new CubeDeformation(0.4F)
				).m_171555_(false),
			PartPose.m_171423_(
				0.0F,
				0.0F,
				0.0F,
				-0.7854F,
				0.0F,
				0.0F
			)
		);

		// Left front wheel: the same boxes and rotated children as wheel_fr, placed at x 7 instead
		// of -7.
		PartDefinition wheel_fl = model.m_171599_(
			"wheel_fl", 
			CubeListBuilder.m_171558_()
				.m_171514_(0, 65)
				.m_171488_(
					-1.0F,
					2.0F,
					-1.0F,
					2.0F,
					1.0F,
					2.0F,
					new CubeDeformation(0.41F)
				)
				.m_171514_(0, 62)
				.m_171488_(
					-1.0F,
					-3.0F,
					-1.0F,
					2.0F,
					1.0F,
					2.0F,
					new CubeDeformation(0.41F)
				)
				.m_171514_(0, 0)
				.m_171488_(
					-1.0F,
					-2.0F,
					-2.0F,
					2.0F,
					4.0F,
					4.0F,
					new CubeDeformation(0.0F)
				),
			PartPose.m_171419_(
				7.0F,
				-3.5F,
				-10.0F
			)
		);

		wheel_fl.m_171599_(
			"cube_r6", 
			CubeListBuilder.m_171558_()
				.m_171514_(0, 65)
				.m_171488_(
					-1.0F,
					2.0F,
					-1.0F,
					2.0F,
					1.0F,
					2.0F,
					new CubeDeformation(0.41F)
				)
				.m_171514_(0, 62)
				.m_171488_(
					-1.0F,
					-3.0F,
					-1.0F,
					2.0F,
					1.0F,
					2.0F,
					new CubeDeformation(0.41F)
				),
			PartPose.m_171423_(
				0.0F,
				0.0F,
				0.0F,
				-1.5708F,
				0.0F,
				0.0F
			)
		);

		wheel_fl.m_171599_(
			"cube_r7", 
			CubeListBuilder.m_171558_()
				.m_171514_(0, 65)
				.m_171488_(
					-1.0F,
					2.0F,
					-1.0F,
					2.0F,
					1.0F,
					2.0F,
					new CubeDeformation(0.4F)
				)
				.m_171514_(0, 62)
				.m_171488_(
					-1.0F,
					-3.0F,
					-1.0F,
					2.0F,
					1.0F,
					2.0F,
					new CubeDeformation(0.4F)
				),
			PartPose.m_171423_(
				0.0F,
				0.0F,
				0.0F,
				-2.3562F,
				0.0F,
				0.0F
			)
		);

		wheel_fl.m_171599_(
			"cube_r8", 
			CubeListBuilder.m_171558_()
				.m_171514_(0, 62)
				.m_171488_(
					-1.0F,
					-3.0F,
					-1.0F,
					2.0F,
					1.0F,
					2.0F,
					new CubeDeformation(0.4F)
				)
				.m_171514_(0, 65)
				.m_171488_(
					-1.0F,
					2.0F,
					-1.0F,
					2.0F,
					1.0F,
					2.0F,
					new CubeDeformation(0.4F)
				),
			PartPose.m_171423_(
				0.0F,
				0.0F,
				0.0F,
				-0.7854F,
				0.0F,
				0.0F
			)
		);

		// Rear wheel: a larger core (x -2..1, 4 by 4) and blocks 3 wide. The core and tread are
		// offset toward negative x, while wheel_bl offsets them toward positive x, so the two
		// sides mirror each other about their pivots.
		PartDefinition wheel_br = model.m_171599_(
			"wheel_br", 
			CubeListBuilder.m_171558_()
				.m_171514_(46, 61).m_171480_()
				.m_171488_(
					-2.0F,
					-4.5F,
					-1.5F,
					3.0F,
					2.0F,
					3.0F,
					new CubeDeformation(0.61F)
				).m_171555_(false)
				.m_171514_(34, 0).m_171480_()
				.m_171488_(
					-2.0F,
					-2.0F,
					-2.0F,
					3.0F,
					4.0F,
					4.0F,
					new CubeDeformation(0.0F)
				).m_171555_(false),
			PartPose.m_171419_(
				-7.0F,
				-5.15F,
				12.0F
			)
		);

		wheel_br.m_171599_(
			"cube_r9", 
			CubeListBuilder.m_171558_()
				.m_171514_(46, 61).m_171480_()
				.m_171488_(
					-1.5F,
					-1.0F,
					-1.5F,
					3.0F,
					2.0F,
					3.0F,
					new CubeDeformation(0.61F)
				).m_171555_(false),
			PartPose.m_171423_(
				-0.5F,
				0.0F,
				-3.5F,
				1.5708F,
				0.0F,
				0.0F
			)
		);

		wheel_br.m_171599_(
			"cube_r10", 
			CubeListBuilder.m_171558_()
				.m_171514_(46, 61).m_171480_()
				.m_171488_(
					-1.0F,
					-4.5F,
					-1.5F,
					3.0F,
					2.0F,
					3.0F,
					new CubeDeformation(0.61F)
				).m_171555_(false),
			PartPose.m_171423_(
				-1.0F,
				0.0F,
				0.0F,
				-1.5708F,
				0.0F,
				0.0F
			)
		);

		wheel_br.m_171599_(
			"cube_r11", 
			CubeListBuilder.m_171558_()
				.m_171514_(46, 66).m_171480_()
				.m_171488_(
					-1.0F,
					2.5F,
					-1.5F,
					3.0F,
					2.0F,
					3.0F,
					new CubeDeformation(0.6F)
				).m_171555_(false),
			PartPose.m_171423_(
				-1.0F,
				0.0F,
				0.0F,
				-2.3562F,
				0.0F,
				0.0F
			)
		);

		// The 2.4749 offsets equal 3.5 × 0.7071, so these diagonal blocks sit on the same
		// 3.5-radius circle as cube_r9 at z -3.5 and cube_r15 at y 3.5, rotated 0.7854 to face
		// outward.
		wheel_br.m_171599_(
			"cube_r12", 
			CubeListBuilder.m_171558_()
				.m_171514_(46, 66).m_171480_()
				.m_171488_(
					-1.5F,
					-1.0F,
					-1.5F,
					3.0F,
					2.0F,
					3.0F,
					new CubeDeformation(0.6F)
				).m_171555_(false),
			PartPose.m_171423_(
				-0.5F,
				2.4749F,
				2.4749F,
				0.7854F,
				0.0F,
				0.0F
			)
		);

		wheel_br.m_171599_(
			"cube_r13", 
			CubeListBuilder.m_171558_()
				.m_171514_(46, 66).m_171480_()
				.m_171488_(
					-1.5F,
					-1.0F,
					-1.5F,
					3.0F,
					2.0F,
					3.0F,
					new CubeDeformation(0.6F)
				).m_171555_(false),
			PartPose.m_171423_(
				-0.5F,
				-2.4749F,
				2.4749F,
				2.3562F,
				0.0F,
				0.0F
			)
		);

		wheel_br.m_171599_(
			"cube_r14", 
			CubeListBuilder.m_171558_()
				.m_171514_(46, 66).m_171480_()
				.m_171488_(
					-1.0F,
					2.5F,
					-1.5F,
					3.0F,
					2.0F,
					3.0F,
					new CubeDeformation(0.6F)
				).m_171555_(false),
			PartPose.m_171423_(
				-1.0F,
				0.0F,
				0.0F,
				-0.7854F,
				0.0F,
				0.0F
			)
		);

		// The 3.1416 turn flips this block so it faces outward at y 3.5, the bottom of the rim.
		wheel_br.m_171599_(
			"cube_r15", 
			CubeListBuilder.m_171558_()
				.m_171514_(46, 61).m_171480_()
				.m_171488_(
					-1.5F,
					-1.0F,
					-1.5F,
					3.0F,
					2.0F,
					3.0F,
					new CubeDeformation(0.61F)
				).m_171555_(false),
			PartPose.m_171423_(
				-0.5F,
				3.5F,
				0.0F,
				3.1416F,
				0.0F,
				0.0F
			)
		);

		// Left rear wheel: the same layout as wheel_br with the x offsets and child pivots negated
		// (for example -0.5 becomes 0.5 and -1 becomes 1).
		PartDefinition wheel_bl = model.m_171599_(
			"wheel_bl", 
			CubeListBuilder.m_171558_()
				.m_171514_(46, 61)
				.m_171488_(
					-1.0F,
					-4.5F,
					-1.5F,
					3.0F,
					2.0F,
					3.0F,
					new CubeDeformation(0.61F)
				)
				.m_171514_(34, 0)
				.m_171488_(
					-1.0F,
					-2.0F,
					-2.0F,
					3.0F,
					4.0F,
					4.0F,
					new CubeDeformation(0.0F)
				),
			PartPose.m_171419_(
				7.0F,
				-5.15F,
				12.0F
			)
		);

		wheel_bl.m_171599_(
			"cube_r16", 
			CubeListBuilder.m_171558_()
				.m_171514_(46, 61)
				.m_171488_(
					-1.5F,
					-1.0F,
					-1.5F,
					3.0F,
					2.0F,
					3.0F,
					new CubeDeformation(0.61F)
				),
			PartPose.m_171423_(
				0.5F,
				0.0F,
				-3.5F,
				1.5708F,
				0.0F,
				0.0F
			)
		);

		wheel_bl.m_171599_(
			"cube_r17", 
			CubeListBuilder.m_171558_()
				.m_171514_(46, 61)
				.m_171488_(
					-2.0F,
					-4.5F,
					-1.5F,
					3.0F,
					2.0F,
					3.0F,
					new CubeDeformation(0.61F)
				),
			PartPose.m_171423_(
				1.0F,
				0.0F,
				0.0F,
				-1.5708F,
				0.0F,
				0.0F
			)
		);

		wheel_bl.m_171599_(
			"cube_r18", 
			CubeListBuilder.m_171558_()
				.m_171514_(46, 66)
				.m_171488_(
					-2.0F,
					2.5F,
					-1.5F,
					3.0F,
					2.0F,
					3.0F,
					new CubeDeformation(0.6F)
				),
			PartPose.m_171423_(
				1.0F,
				0.0F,
				0.0F,
				-2.3562F,
				0.0F,
				0.0F
			)
		);

		wheel_bl.m_171599_(
			"cube_r19", 
			CubeListBuilder.m_171558_()
				.m_171514_(46, 66)
				.m_171488_(
					-1.5F,
					-1.0F,
					-1.5F,
					3.0F,
					2.0F,
					3.0F,
					new CubeDeformation(0.6F)
				),
			PartPose.m_171423_(
				0.5F,
				2.4749F,
				2.4749F,
				0.7854F,
				0.0F,
				0.0F
			)
		);

		wheel_bl.m_171599_(
			"cube_r20", 
			CubeListBuilder.m_171558_()
				.m_171514_(46, 66)
				.m_171488_(
					-1.5F,
					-1.0F,
					-1.5F,
					3.0F,
					2.0F,
					3.0F,
					new CubeDeformation(0.6F)
				),
			PartPose.m_171423_(
				0.5F,
				-2.4749F,
				2.4749F,
				2.3562F,
				0.0F,
				0.0F
			)
		);

		wheel_bl.m_171599_(
			"cube_r21", 
			CubeListBuilder.m_171558_()
				.m_171514_(46, 66)
				.m_171488_(
					-2.0F,
					2.5F,
					-1.5F,
					3.0F,
					2.0F,
					3.0F,
					new CubeDeformation(0.6F)
				),
			PartPose.m_171423_(
				1.0F,
				0.0F,
				0.0F,
				-0.7854F,
				0.0F,
				0.0F
			)
		);

		wheel_bl.m_171599_(
			"cube_r22", 
			CubeListBuilder.m_171558_()
				.m_171514_(46, 61)
				.m_171488_(
					-1.5F,
					-1.0F,
					-1.5F,
					3.0F,
					2.0F,
					3.0F,
					new CubeDeformation(0.61F)
				),
			PartPose.m_171423_(
				0.5F,
				3.5F,
				0.0F,
				3.1416F,
				0.0F,
				0.0F
			)
		);

		// Every texture offset used above, the largest being (58, 66), falls within these 128 by
		// 128 bounds.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	/**
	 * Writes nothing. The renderer must call Setup itself with a partial tick, or the parts keep
	 * whatever pose they last had.
	 */
	@Override
	public void m_6973_(
		T entity, 
		float limb_swing, 
		float limb_swing_amount, 
		float age_in_ticks, 
		float head_yaw, 
		float head_pitch
	) 
	{}
	
	// Eases the tractor's animated parts towards its current state; skipped while the game is paused.
	public void Setup(T tractor, float partial_tick)
	{
		// When this check fails nothing is written: the parts keep their last pose and the
		// tractor's stored angles and wheel totals stop advancing.
		if(!Minecraft.m_91087_().m_91104_())
		{
			// Only body and its children (steering wheel, lever, handbrake) move with this value;
			// the wheels do not.
			body.f_104201_ = tractor.shake_offset(partial_tick);
			// The eased angle is stored on the tractor rather than kept locally, so each call
			// continues from the previous result. The target scales the steering input by
			// Utils.rad(20), and both front wheels copy the result.
			tractor.steer_rot = Mth.m_14179_(0.1F, tractor.steer_rot, tractor.get_input_steer() * Utils.rad(20));
			wheel_fr.f_104204_ = tractor.steer_rot;
			wheel_fl.f_104204_ = tractor.steer_rot;
			// The target is centred on an input of 0.5. For example, input 1 gives (1 - 0.5) × 20
			// = 10, input 0 gives -10, and 0.5 gives 0, before Utils.rad is applied.
			tractor.dir_rot = Mth.m_14179_(0.1F, tractor.dir_rot, Utils.rad((tractor.get_input_dir() - 0.5F) * 20));
			lever.f_104203_ = tractor.dir_rot;
			// The target switches between Utils.rad(40) when the handbrake is on and Utils.rad(90)
			// when it is off, and the stored angle eases toward it across calls.
			tractor.handbrake_rot = Mth.m_14179_(0.1F, tractor.handbrake_rot, tractor.get_handbrake() ? Utils.rad(40) : Utils.rad(90));
			handbrake.f_104203_ = tractor.handbrake_rot;
			// Multiplied by three so the steering wheel turns more than the front wheels, for
			// example 0.2 on the wheels gives 0.6 here.
			steering_wheel.f_104204_ = tractor.steer_rot * 3F;
			int speed = tractor.get_speed();
			// With the handbrake on, both rot and t_rot are 0, so the wheel totals below do not
			// change and the wheels stop turning. Otherwise, speed 250 adds 250 / 500 = 0.5 per
			// call.
			float rot = tractor.get_handbrake() ? 0F : speed / 500F;
			float t_rot = !tractor.get_handbrake() ? tractor.get_torque() / 15F : 0F;
			// Gives speed as a fraction of the limit in its direction. A negative speed is divided
			// by -max_r_speed, so speed -50 with max_r_speed 100 gives 0.5, positive like the
			// forward case, when max_r_speed is positive.
			float speed_i = speed >= 0 ? (float)speed / (float)tractor.max_speed : (float)speed / (float)-tractor.max_r_speed;
			// Torque slows one side only: positive torque subtracts from the right wheels, and
			// negative torque adds a negative t_rot to the left wheels. For example, torque 3 and
			// speed_i 0.5 take 3 / 15 × 0.5 = 0.1 off the right side. Torque -3 takes the same 0.1
			// off the left side. The totals keep growing with each call.
			tractor.wheel_rot_r += rot - (tractor.get_torque() > 0F ? t_rot : 0F) * speed_i;
			tractor.wheel_rot_l += rot + (tractor.get_torque() < 0F ? t_rot : 0F) * speed_i;
			wheel_fr.f_104203_ = tractor.wheel_rot_r;
			wheel_fl.f_104203_ = tractor.wheel_rot_l;
			// Rear wheels turn through a third fewer radians than the front on the same side, for
			// example a total of 3.0 gives 2.0.
			wheel_br.f_104203_ = tractor.wheel_rot_r / 1.5F;
			wheel_bl.f_104203_ = tractor.wheel_rot_l / 1.5F;
		}
	}
}
