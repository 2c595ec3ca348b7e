/*
 * Abstract small animal with max health 1 and movement speed 0.1, and goals for floating,
 * panicking, strolling while avoiding water, and looking around. Damage of type
 * DamageTypes.f_268671_ is refused. An idle animation restarts every 80 to 119 ticks where the
 * level's m_5776_ holds. The walk animation is scaled only in the standing pose.
 */
package net.norvebex.shershavy.entity.abstr;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

public abstract class Insect extends Animal {
	public final AnimationState idle_state = new AnimationState();
	private int idle_timeout = 0;

	public Insect(EntityType<? extends Animal> type, Level level) { super(type, level); }
	/**
	 * Subclasses can extend this builder; it starts from Mob.m_21552_.
	 */
	public static AttributeSupplier.Builder create_attributes() { return Mob.m_21552_().m_22268_(Attributes.f_22276_, 1).m_22268_(Attributes.f_22279_, 0.1); }
	protected void m_8099_() {
		f_21345_.m_25352_(0, new FloatGoal(this));
		f_21345_.m_25352_(1, new PanicGoal(this, 2));
		f_21345_.m_25352_(2, new WaterAvoidingRandomStrollGoal(this, 1));
		f_21345_.m_25352_(3, new RandomLookAroundGoal(this));
	}

	public MobType m_6336_() { return MobType.f_21642_; }
	public int m_213860_() { return 0; }

	public boolean m_6469_(DamageSource source, float amount) {
		// Returns false before the inherited handling, so such damage has no effect.
		if (source.m_276093_(DamageTypes.f_268671_)) return false;
		return super.m_6469_(source, amount);
	}

	public void m_8119_() {
		super.m_8119_();
		if (m_9236_().m_5776_()) SetupAnimStates();
	}

	private void SetupAnimStates() {
		if (idle_timeout <= 0) {
			// nextInt(40)+80 gives a delay of 80 to 119 ticks before the next restart.
			idle_timeout = f_19796_.m_188503_(40) + 80;
			this.idle_state.m_216977_(f_19797_);
		} else idle_timeout--;
	}

	protected void m_267689_(float partial_tick) {
		float scale;
		// For example, partial_tick 0.1 gives scale 0.6; any pose other than standing gives 0.
		if (m_20089_() == Pose.STANDING) scale = Math.min(partial_tick * 6, 1);
		else scale = 0;
		f_267362_.m_267566_(scale, 0.2f);
	}
}
