/*
 * Builds a tiny locust mesh, a single 1x1x2 box under the "model" root on a 16x16 texture. Each
 * frame, the update pass runs m_233569_ on every part, then applies a limb-driven walk and an
 * idle_state-driven idle from LocustAnim.
 */
package net.norvebex.shershavy.entity.model;

import net.norvebex.shershavy.entity.Locust;
import net.norvebex.shershavy.entity.animation.LocustAnim;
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
public class LocustModel<T extends Locust> extends HierarchicalModel<T> {
	private final ModelPart model;

	public LocustModel(ModelPart root) {
		model = root.m_171324_("model");
	}

	public ModelPart m_142109_() {
		return model;
	}

	public static LayerDefinition model() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The root sits at y 24 and the body box spans y −1 to 0, so the locust rests on the
		// ground level.
		PartDefinition model = partdefinition.m_171599_("model", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		model.m_171599_("body",
				CubeListBuilder.m_171558_().m_171514_(0, 0)
						.m_171488_(-0.5F, -1.0F, -1.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// 16x16 is the texture space the (0, 0) UV offset refers to.
		return LayerDefinition.m_171565_(meshdefinition, 16, 16);
	}

	@Override
	public void m_6973_(T entity, float limb_swing, float limb_swing_amount, float age_in_ticks, float head_yaw,
			float head_pitch) {
		// The reset pass runs before both animations, so each frame starts fresh instead of
		// stacking on the last result.
		m_142109_().m_171331_().forEach(ModelPart::m_233569_);
		// 2.0F and 2.5F tune how limb movement drives the walk; the idle animation then adds on
		// top of it.
		m_267799_(LocustAnim.walk, limb_swing, limb_swing_amount, 2.0F, 2.5F);
		m_233381_(entity.idle_state, LocustAnim.idle, age_in_ticks);
	}
}
