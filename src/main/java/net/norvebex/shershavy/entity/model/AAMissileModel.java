/*
 * Builds a fixed mesh for the AAMissile: a long body box, a narrower nose, a short tail piece, and
 * flat fins and vanes, all in one part under a "model" root. The per-frame hook is empty, so
 * nothing in the model moves after it is built.
 */
package net.norvebex.shershavy.entity.model;

import net.norvebex.shershavy.entity.AAMissile;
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
public class AAMissileModel<T extends AAMissile> extends HierarchicalModel<T> {
	/**
	 * Root of the baked part tree; the name looked up here must match the "model" part created in
	 * model().
	 */
	public final ModelPart model;

	public AAMissileModel(ModelPart root) {
		model = root.m_171324_("model");
	}

	public ModelPart m_142109_() {
		return model;
	}

	public static LayerDefinition model() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The root sits at y 24 and is turned by 3.1416 radians (about a half turn) about x, which
		// flips y and z. A box laid out at z −12 therefore ends up toward +z after the turn.
		PartDefinition model = partdefinition.m_171599_("model", CubeListBuilder.m_171558_(),
				PartPose.m_171423_(0.0F, 24.0F, 0.0F, 3.1416F, 0.0F, 0.0F));

		// Along z, the main box spans −8 to 12 (20 long), the nose −12 to −8 and the tail 12 to
		// 14. Boxes with a zero width or height are flat fins and vanes, given a 0.001 inflation.
		// The whole part is rolled −0.7854 radians (−45°) about z, so the fin pairs sit diagonally
		// rather than upright.
		model.m_171599_("missile", CubeListBuilder.m_171558_().m_171514_(0, 0)
				.m_171488_(-2.0F, -2.0F, -8.0F, 4.0F, 4.0F, 20.0F, new CubeDeformation(0.0F)).m_171514_(0, 24)
				.m_171488_(-1.5F, -1.5F, -12.0F, 3.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(11, 24)
				.m_171488_(-1.5F, -1.5F, 12.0F, 3.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(21, 23)
				.m_171488_(0.0F, -1.0F, 14.0F, 0.0F, 2.0F, 2.0F, new CubeDeformation(0.001F)).m_171514_(19, 27)
				.m_171488_(-1.0F, 0.0F, 14.0F, 2.0F, 0.0F, 2.0F, new CubeDeformation(0.001F)).m_171514_(0, -3)
				.m_171488_(0.0F, -4.0F, 8.0F, 0.0F, 8.0F, 3.0F, new CubeDeformation(0.001F)).m_171514_(-3, 13)
				.m_171488_(-4.0F, 0.0F, 8.0F, 8.0F, 0.0F, 3.0F, new CubeDeformation(0.001F)).m_171514_(6, -5)
				.m_171488_(0.0F, -4.0F, -5.0F, 0.0F, 8.0F, 5.0F, new CubeDeformation(0.001F)).m_171514_(-5, 8)
				.m_171488_(-4.0F, 0.0F, -5.0F, 8.0F, 0.0F, 5.0F, new CubeDeformation(0.001F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.7854F));
		// The 64x64 size is the texture space the UV offsets above are measured in; the bound
		// texture must use the same layout.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * Left empty on purpose: there are no animated parts, so the pose built in model() is used as
	 * is.
	 */
	@Override
	public void m_6973_(T entity, float limb_swing, float limb_swing_amount, float age_in_ticks, float head_yaw,
			float head_pitch) {
	}
}
