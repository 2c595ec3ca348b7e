/*
 * Client-side base model for dog entities, rooted at the child part named "model" of the given
 * root. Apart from that root, the part and animation fields start unset here and stay null until a
 * subclass assigns them, so each roll step checks its part for null. In each frame, m_6839_ reads
 * roll angles from the entity into private fields, using the partial tick. m_6973_ then resets the
 * parts, rotates and scales the head, and applies the walk or run, idle and sit animations. Last,
 * it writes the cached roll values onto the parts' f_104205_ field.
 */
package net.norvebex.shershavy.entity.model.abstr;

import net.norvebex.shershavy.entity.abstr.Dog;
import net.norvebex.shershavy.util.ModelUtils;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.model.ColorableHierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public abstract class DogModel<T extends Dog> extends ColorableHierarchicalModel<T> {
	/**
	 * Factor handed to ModelUtils.HeadBabyScale for the head; it is protected and not final, so a
	 * subclass can change it.
	 */
	protected float baby_head_scale = 2f;

	protected final ModelPart model;
	protected ModelPart body_rot;
	protected ModelPart head;
	protected ModelPart head_rot;
	protected ModelPart tail_rot;

	protected AnimationDefinition idle;
	protected AnimationDefinition walk;
	protected AnimationDefinition run;
	protected AnimationDefinition sit;

	/**
	 * Roll angles are cached here because m_6973_ gets no partial tick; they start at 0, so the
	 * parts stay unrolled until the first m_6839_ call.
	 */
	private float body_rot_v = 0f;
	private float head_rot_v = 0f;
	private float tail_rot_v = 0f;

	public DogModel(ModelPart root) {
		model = root.m_171324_("model");
	}

	@Override
	public ModelPart m_142109_() {
		return model;
	}

	@Override
	public void m_6839_(T entity, float limb_swing, float limb_swing_amount, float partial_tick) {
		super.m_6839_(entity, limb_swing, limb_swing_amount, partial_tick);
		// Body and tail pass different second arguments (-0.16 and -0.2) to get_body_roll_angle,
		// while the head adds its own roll to the body roll taken with 0.
		if (body_rot != null) body_rot_v = entity.get_body_roll_angle(partial_tick, -0.16f);
		if (head_rot != null) head_rot_v = entity.get_head_roll_angle(partial_tick) + entity.get_body_roll_angle(partial_tick, 0f);
		if (tail_rot != null) tail_rot_v = entity.get_body_roll_angle(partial_tick, -0.2f);
	}

	@Override
	public void m_6973_(T entity, float limb_swing, float limb_swing_amount, float age_in_ticks, float yaw, float pitch) {

		// Calls m_233569_ on every part under the root before the head and animation steps, so
		// those steps start from the same state each frame.
		m_142109_().m_171331_().forEach(ModelPart::m_233569_);

		ModelUtils.HeadRot(head, yaw, pitch); //rotate head
		ModelUtils.HeadBabyScale(entity, head, baby_head_scale); //scale head if baby

		// If any of the three checks holds, the run animation is used at speed factor 3 instead of
		// walk at 1.5; the last argument, 2.5, is the same for both.
		boolean scared = entity.m_5912_() || entity.is_panicking() || entity.m_21660_(); //is scared
		this.m_267799_(scared ? run : walk, limb_swing,
				limb_swing_amount, scared ? 3f : 1.5f, 2.5f); //apply walking state

		this.m_233381_(entity.idle_state, idle, age_in_ticks); //apply idle state
		this.m_233381_(entity.sit_state, sit, age_in_ticks); //apply sitting state

		//apply body shivering
		if (body_rot != null) body_rot.f_104205_ = body_rot_v;
		//apply head shivering
		if (head_rot != null) head_rot.f_104205_ = head_rot_v;
		//tail rotation
		if (tail_rot != null) tail_rot.f_104205_ = tail_rot_v;
	}
}
