package net.norvebex.shershavy.entity.model;

import net.norvebex.shershavy.entity.Tigerdog;
import net.norvebex.shershavy.entity.animation.VoltAnim;
import net.norvebex.shershavy.entity.model.abstr.DogModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The tigerdog has the volt's body plan and behaviour, so it shares the volt's mesh and
 * animations; only its texture differs.
 */
@OnlyIn(Dist.CLIENT)
public class TigerdogModel<T extends Tigerdog> extends DogModel<T> {
	public TigerdogModel(ModelPart model) {
		super(model);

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
		return VoltModel.model();
	}
}
