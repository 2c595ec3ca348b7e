/*
 * Abstract tamable, neutral dog-like mob that combines AI goals, sounds, taming and feeding
 * through interaction, a dyeable collar, anger state and a wet-shake cycle. Panicking, interested,
 * collar colour and remaining anger time are kept in synced entity data, so values set on one side
 * can be read on the other. The inner goals write the panicking and interested flags. The per-tick
 * method eases the head-tilt angle toward the interested flag and advances the shake, and the
 * get_* angle and shade methods interpolate both with a partial tick. Shake starts and cancels are
 * mirrored between sides through entity events 8 and 56.
 */
package net.norvebex.shershavy.entity.abstr;

import java.util.EnumSet;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.util.TimeUtil;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;

abstract public class Dog extends TamableAnimal implements NeutralMob {
	protected float max_health = 8;
	/**
	 * Max health once tamed; m_7105_(true) also heals the dog to this value.
	 */
	protected float max_tame_health = 16;

	/**
	 * Head tilt scale: get_head_roll_angle multiplies the eased 0..1 interest value by this and by
	 * pi, so 0.15 gives at most 0.15π, about 0.47 radians.
	 */
	protected float interested_angle = 0.15f;

	/**
	 * Range 20 to 39 passed to TimeUtil.m_145020_; m_6825_ draws from it to refill the remaining
	 * anger time.
	 */
	private static final UniformInt _persistent_anger_time = TimeUtil.m_145020_(20, 39);
	@Nullable private UUID persistent_anger_target;

	/**
	 * Default values for these synced entries are registered in m_8097_.
	 */
	private static final EntityDataAccessor<Boolean> panicking = SynchedEntityData.m_135353_(Dog.class, EntityDataSerializers.f_135035_);
	private static final EntityDataAccessor<Boolean> interested = SynchedEntityData.m_135353_(Dog.class, EntityDataSerializers.f_135035_);
	private static final EntityDataAccessor<Integer> collar_color = SynchedEntityData.m_135353_(Dog.class, EntityDataSerializers.f_135028_);
	private static final EntityDataAccessor<Integer> remaining_anger_time = SynchedEntityData.m_135353_(Dog.class, EntityDataSerializers.f_135028_);

	/**
	 * Current and previous head-tilt progress in 0..1; keeping the previous value lets
	 * get_head_roll_angle interpolate between ticks.
	 */
	private float interested_angle0;
	private float interested_angle1;

	/**
	 * Set while m_20071_ holds, and cleared when a shake completes or in m_6667_.
	 */
	private boolean wet;
	private boolean shaking;
	/**
	 * shake_anim0 is the shake progress, which rises by 0.05 per tick from 0, and shake_anim1 is
	 * its value one tick earlier; a shake ends once the previous value reaches 2, which takes
	 * about 40 ticks.
	 */
	private float shake_anim0;
	private float shake_anim1;

	/**
	 * The timeouts count ticks until SetupAnimStates restarts the matching state.
	 */
	public final AnimationState idle_state = new AnimationState();
	private int idle_timeout = 0;
	public final AnimationState sit_state = new AnimationState();
	private int sit_timeout = 0;

	public Dog(EntityType<? extends TamableAnimal> type, Level level) {
		super(type, level);
		// Starting untamed sets the max health attribute to max_health when the dog is created.
		m_7105_(false);
		m_21441_(BlockPathTypes.POWDER_SNOW, -1);
		m_21441_(BlockPathTypes.DANGER_POWDER_SNOW, -1);
	}

	/**
	 * Lower numbers are higher priority. DogPanicGoal at 1 toggles the synced panicking flag, and
	 * DogBegGoal at 8 toggles the interested flag.
	 */
	protected void m_8099_() {
		f_21345_.m_25352_(1, new FloatGoal(this));
		f_21345_.m_25352_(1, new DogPanicGoal(this, 1.5));
		f_21345_.m_25352_(2, new SitWhenOrderedToGoal(this));
		f_21345_.m_25352_(5, new FollowOwnerGoal(this, 1, 10, 2, false));
		f_21345_.m_25352_(6, new BreedGoal(this, 1));
		f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1));
		f_21345_.m_25352_(8, new DogBegGoal(this, 8));
		f_21345_.m_25352_(9, new LookAtPlayerGoal(this, Player.class, 8));
		f_21345_.m_25352_(10, new RandomLookAroundGoal(this));
	}

	@Nullable protected SoundEvent m_7515_() { return SoundEvents.f_12617_; }
	@Nullable protected SoundEvent m_7975_(DamageSource source) { return SoundEvents.f_12621_; }
	protected SoundEvent m_5592_() { return SoundEvents.f_12618_; }
	public void m_7355_(BlockPos pos, BlockState block) { m_5496_(SoundEvents.f_12624_, 0.15f, 1); }

	protected float m_6121_() { return 0.4f; }
	protected float m_6431_(Pose pose, EntityDimensions size) { return m_6162_() ? size.f_20378_ * 0.85f : size.f_20378_ * 0.92f; }
	public boolean m_6898_(ItemStack stack) { return stack.m_41720_().m_41472_() && stack.getFoodProperties(this).m_38746_(); }
	/**
	 * DogBegGoal passes this value into its look call, so the limit is 20 while m_21825_ holds.
	 */
	public int m_8132_() { return m_21825_() ? 20 : super.m_8132_(); }

	public boolean m_6573_(Player player) { return !m_21660_() && super.m_6573_(player); }
	public Vec3 m_7939_() { return new Vec3(0, 0.6f * m_20192_(), m_20205_() * 0.4f); }
	public int m_5792_() { return 8; }

	/**
	 * Anger time is kept in synced data, and m_6825_ refills it with a random draw from
	 * _persistent_anger_time.
	 */
	public int m_6784_() { return f_19804_.m_135370_(remaining_anger_time); }
	public void m_7870_(int time) { f_19804_.m_135381_(remaining_anger_time, time); }
	public void m_6825_() { m_7870_(_persistent_anger_time.m_214085_(f_19796_)); }
	@Nullable public UUID m_6120_() { return persistent_anger_target; }
	public void m_6925_(@Nullable UUID target) { persistent_anger_target = target; }

	public EntityDimensions m_6972_(Pose pose) {
		// When m_6162_ holds, a fixed 0.25 by 0.3 size replaces the pose-based size.
		if (m_6162_()) return EntityDimensions.m_20395_(0.25f, 0.3F);
		return super.m_6972_(pose);
	}

	public void m_8119_() {
		super.m_8119_();
		// Animation timers advance only where the level's m_5776_ holds.
		if (m_9236_().m_5776_()) SetupAnimStates();

		if (m_6084_()) {
			interested_angle1 = interested_angle0;
			// Each tick closes 40% of the remaining gap to 1 while interested, or to 0 otherwise.
			// From 0 the values run 0.4, 0.64, 0.784, and so on, and never reach the target
			// exactly.
			if (is_interested()) interested_angle0 = interested_angle0 + (1 - interested_angle0) * 0.4f;
			else interested_angle0 = interested_angle0 + (0 - interested_angle0) * 0.4f;

			// If the dog touches water in the middle of a shake, the side where f_46443_ is false
			// sends event 56, so m_7822_ cancels the shake on the other side too.
			if (m_20071_()) {
				wet = true;
				if (shaking && !m_9236_().f_46443_) {
					m_9236_().m_7605_(this, (byte) 56);
					CancelShake();
				}
			} else if ((wet || shaking) && shaking) {
				// The sound and game event fire once, on the first tick of a shake while progress
				// is still 0. The pitch is 1 plus 0.2 times the difference of two random floats,
				// so it lies between 0.8 and 1.2.
				if (shake_anim0 == 0) {
					m_5496_(SoundEvents.f_12623_, m_6121_(), (f_19796_.m_188501_() - f_19796_.m_188501_()) * 0.2f + 1);
					m_146850_(GameEvent.f_223710_);
				}
				shake_anim1 = shake_anim0;
				shake_anim0 += 0.05f;
				// Completion is tested on the previous value. Resetting both values to 0 here also
				// makes the particle check below skip this tick.
				if (shake_anim1 >= 2) {
					wet = false;
					shaking = false;
					shake_anim1 = 0;
					shake_anim0 = 0;
				}
				// The particle count is sin((p-0.4)π)*7, truncated. For example, p=0.9 gives 7
				// particles and p=1.4 gives 0. Past 1.4 the sine is negative, so particles appear
				// only while p is between 0.4 and 1.4. They spread up to half the width around x
				// and z, 0.8 above y, and carry the dog's velocity.
				if (shake_anim0 > 0.4f) {
					Vec3 vec = m_20184_();
					for (int j = 0; j < (int) (Mth.m_14031_((shake_anim0 - 0.4f) * 3.1415927f) * 7); ++j) {
						float offset_x = (f_19796_.m_188501_() * 2 - 1) * m_20205_() * 0.5f;
						float offset_z = (f_19796_.m_188501_() * 2 - 1) * m_20205_() * 0.5f;
						m_9236_().m_7106_(ParticleTypes.f_123769_, m_20185_() + offset_x, (m_20186_() + 0.8f), m_20189_() + offset_z, vec.f_82479_, vec.f_82480_, vec.f_82481_);
					}
				}
			}
		}
	}

	public boolean m_6469_(DamageSource source, float amount) {
		// Sources rejected by m_6673_ return false before any other effect.
		if (m_6673_(source)) return false;
		Entity entity = source.m_7639_();
		// m_21839_(false) is applied before the damage itself, on the side where m_5776_ is false.
		if (!m_9236_().m_5776_()) m_21839_(false);
		// Attackers that are neither players nor arrows deal (amount+1)/2, so 6 becomes 3.5; a
		// null attacker keeps the full amount.
		if (entity != null && !(entity instanceof Player) && !(entity instanceof AbstractArrow)) amount = (amount + 1) / 2;
		return super.m_6469_(source, amount);
	}

	public void m_6667_(DamageSource cause) {
		// Shake state is cleared before the inherited handling runs.
		wet = false;
		shaking = false;
		shake_anim1 = 0;
		shake_anim0 = 0;
		super.m_6667_(cause);
	}

	public boolean m_7327_(Entity entity) {
		// Damage is the attack attribute truncated to int, so 4.5 deals 4; m_19970_ runs only when
		// the hit lands.
		boolean hit = entity.m_6469_(m_269291_().m_269333_(this), (int) m_21133_(Attributes.f_22281_));
		if (hit) m_19970_(this, entity);
		return hit;
	}

	public void m_7105_(boolean tamed) {
		super.m_7105_(tamed);
		// Untaming lowers the attribute but leaves current health unchanged.
		if (tamed) {
			m_21051_(Attributes.f_22276_).m_22100_(max_tame_health);
			m_21153_(max_tame_health);
		} else m_21051_(Attributes.f_22276_).m_22100_(max_health);
	}

	public InteractionResult m_6071_(Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		Item item = stack.m_41720_();

		if (m_9236_().m_5776_()) {
			// This side only predicts the outcome. It returns CONSUME when m_21830_ matches the
			// player, when m_21824_ holds, or when the player holds Items.f_42500_ while m_21824_
			// and m_21660_ are both false; otherwise it returns PASS.
			return (m_21830_(player) || m_21824_() || stack.m_150930_(Items.f_42500_) && !m_21824_() && !m_21660_()) ? InteractionResult.CONSUME : InteractionResult.PASS;
		}

		if (m_21824_()) {
			// Food heals by its m_38744_ value only while health is below max; one item is used
			// unless the player's f_35937_ ability is set.
			if (this.m_6898_(stack) && m_21223_() < m_21233_()) {
				m_5634_(stack.getFoodProperties(this).m_38744_());
				if (!player.m_150110_().f_35937_) stack.m_41774_(1);
				m_146852_(GameEvent.f_157806_, this);
				return InteractionResult.SUCCESS;
			} else if (item instanceof DyeItem dye && m_21830_(player)) {
				DyeColor dye_color = dye.m_41089_();
				// A dye that matches the current collar colour falls through to the inherited
				// interaction without being used.
				if (dye_color != get_collar_color()) {
					SetCollarColor(dye_color);
					if (!player.m_150110_().f_35937_) stack.m_41774_(1);
					return InteractionResult.SUCCESS;
				}
				return super.m_6071_(player, hand);
			} else {
				InteractionResult result = super.m_6071_(player, hand);
				// By operator precedence, the inherited result is returned when it is consumed and
				// m_6162_ is false, or when m_21830_ rejects the player. Otherwise the m_21827_
				// state is toggled, f_20899_ is cleared, navigation stops and the target is
				// dropped.
				if (result.m_19077_() && !m_6162_() || !m_21830_(player)) return result;
				m_21839_(!m_21827_());
				f_20899_ = false;
				f_21344_.m_26573_();
				m_6710_(null);
				return InteractionResult.SUCCESS;
			}
		}

		if (stack.m_150930_(Items.f_42500_) && !m_21660_()) {
			if (!player.m_150110_().f_35937_) stack.m_41774_(1);
			// Each use costs one item, and taming succeeds with 1-in-3 odds when the Forge tame
			// event is not cancelled. Event 7 is sent on success and event 6 on failure.
			if (f_19796_.m_188503_(3) == 0 && !ForgeEventFactory.onAnimalTame(this, player)) {
				m_21828_(player);
				f_21344_.m_26573_();
				m_6710_(null);
				m_21839_(true);
				m_9236_().m_7605_(this, (byte) 7);
			} else m_9236_().m_7605_(this, (byte) 6);
			return InteractionResult.SUCCESS;
		}

		return super.m_6071_(player, hand);
	}

	public void m_7822_(byte id) {
		// Event 8 restarts the shake from zero, 56 cancels it, and any other id goes to the
		// inherited handler.
		if (id == 8) {
			shaking = true;
			shake_anim0 = 0;
			shake_anim1 = 0;
		} else if (id == 56) CancelShake();
		else super.m_7822_(id);
	}

	public void m_8107_() {
		super.m_8107_();
		// A shake starts only where m_5776_ is false, once the dog is wet and not already shaking,
		// m_21691_ is false and m_20096_ holds. Event 8 mirrors the start to the other side.
		if (!m_9236_().m_5776_() && wet && !shaking && !m_21691_() && m_20096_()) {
			shaking = true;
			shake_anim0 = 0;
			shake_anim1 = 0;
			m_9236_().m_7605_(this, (byte) 8);
		}
	}

	private void CancelShake() {
		shaking = false;
		shake_anim0 = 0;
		shake_anim1 = 0;
	}

	/**
	 * With interpolated progress p, the shade is 0.5 + p/4 capped at 1, so p=1 gives 0.75 and p=2
	 * gives 1.
	 */
	public float get_wet_shade(float partial_tick) { return Math.min(0.5f + Mth.m_14179_(partial_tick, shake_anim1, shake_anim0) / 2 * 0.5f, 1); }
	public float get_body_roll_angle(float partial_tick, float offset) {
		// Progress is (p+offset)/1.8 clamped to 0..1. A single half-sine envelope multiplies
		// sin(11π·progress), so the wobble peaks below 0.15π radians and returns to 0 at both
		// ends.
		float progress = (Mth.m_14179_(partial_tick, shake_anim1, shake_anim0) + offset) / 1.8f;
		if (progress < 0) progress = 0;
		else if (progress > 1) progress = 1;
		return Mth.m_14031_(progress * 3.1415927f) * Mth.m_14031_(progress * 3.1415927f * 11) * 0.15f * 3.1415927f;
	}
	public float get_head_roll_angle(float partial_tick) { return Mth.m_14179_(partial_tick, interested_angle1, interested_angle0) * interested_angle * 3.1415927f; }

	/**
	 * The colour is stored as its m_41060_ id and read back through DyeColor.m_41053_.
	 */
	public void SetCollarColor(DyeColor value) { f_19804_.m_135381_(collar_color, value.m_41060_()); }
	public DyeColor get_collar_color() { return DyeColor.m_41053_(f_19804_.m_135370_(collar_color)); }

	public void SetInterested(boolean value) { f_19804_.m_135381_(interested, value); }
	public boolean is_interested() { return f_19804_.m_135370_(interested); }

	public void SetPanicking(boolean value) { f_19804_.m_135381_(panicking, value); }
	public boolean is_panicking() { return f_19804_.m_135370_(panicking); }

	public boolean is_wet() { return wet; }

	protected void m_8097_() {
		super.m_8097_();
		f_19804_.m_135372_(panicking, false);
		f_19804_.m_135372_(interested, false);
		// New dogs start with a red collar, both flags false and no anger time.
		f_19804_.m_135372_(collar_color, DyeColor.RED.m_41060_());
		f_19804_.m_135372_(remaining_anger_time, 0);
	}

	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		// The colour is saved as a byte; m_21678_ writes further data into the same tag.
		tag.m_128344_("CollarColor", (byte) get_collar_color().m_41060_());
		m_21678_(tag);
	}

	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		// Type 99 matches any numeric tag, so the colour loads whether it was saved as a byte or
		// an int; without the key the current colour stays.
		if (tag.m_128425_("CollarColor", 99)) SetCollarColor(DyeColor.m_41053_(tag.m_128451_("CollarColor")));
		m_147285_(m_9236_(), tag);
	}

	private void SetupAnimStates() {
		// Only one state is kept running. Switching between sitting and idle zeroes the other
		// timeout, so on the first tick after a switch the old state is stopped and the new one
		// started at f_19797_. It then restarts every 80 to 119 ticks.
		if (m_21825_()) {
			idle_timeout = 0;
			if (sit_timeout <= 0) {
				sit_timeout = f_19796_.m_188503_(40) + 80;
				idle_state.m_216973_();
				sit_state.m_216977_(f_19797_);
			} else sit_timeout--;
		} else {
			sit_timeout = 0;
			if (idle_timeout <= 0) {
				idle_timeout = f_19796_.m_188503_(40) + 80;
				sit_state.m_216973_();
				idle_state.m_216977_(f_19797_);
			} else idle_timeout--;
		}
	}

	protected void m_267689_(float partial_tick) {
		float scale;
		// For example, partial_tick 0.1 gives scale 0.6; any pose other than standing gives 0.
		if (m_20089_() == Pose.STANDING) scale = Math.min(partial_tick * 6, 1);
		else scale = 0;
		f_267362_.m_267566_(scale, 0.2f);
	}

	/**
	 * The synced panicking flag is true from the m_8056_ call to the m_8041_ call.
	 */
	protected static class DogPanicGoal extends PanicGoal {
		private final Dog dog;

		public DogPanicGoal(Dog dog, double speed) {
			super(dog, speed);
			this.dog = dog;
		}

		public void m_8056_() {
			super.m_8056_();
			dog.SetPanicking(true);
		}

		public void m_8041_() {
			super.m_8041_();
			dog.SetPanicking(false);
		}
	}

	/**
	 * m_8036_ picks the player that m_45946_ returns for beg_targeting and starts only if that
	 * player holds something interesting. While running, the goal keeps checking that the player
	 * is alive and within look_distance and that look_time is above 0, and each m_8037_ call
	 * lowers look_time by 1.
	 */
	protected static class DogBegGoal extends Goal {
		private final Dog dog;
		private Player player;
		private final Level level;
		private final float look_distance;
		private int look_time;
		private final TargetingConditions beg_targeting;

		public DogBegGoal(Dog dog, float look_distance) {
			this.dog = dog;
			this.look_distance = look_distance;
			level = dog.m_9236_();
			beg_targeting = TargetingConditions.m_148353_().m_26883_(look_distance);
			// Only the LOOK flag is claimed, so goals that need other flags can still run.
			m_7021_(EnumSet.of(Goal.Flag.LOOK));
		}

		public boolean m_8036_() {
			player = level.m_45946_(beg_targeting, dog);
			return player != null && player_holding_interesting(player);
		}

		public boolean m_8045_() {
			if (!player.m_6084_()) return false;
			else if (dog.m_20280_(player) > look_distance * look_distance) return false;
			else return look_time > 0 && player_holding_interesting(player);
		}

		public void m_8056_() {
			dog.SetInterested(true);
			// The base time of 40 to 79 is passed through m_183277_.
			look_time = m_183277_(40 + dog.m_217043_().m_188503_(40));
		}

		public void m_8041_() {
			dog.SetInterested(false);
			// With player cleared, m_8045_ and m_8037_ rely on m_8036_ picking a player again
			// first.
			player = null;
		}

		public void m_8037_() {
			dog.m_21563_().m_24950_(player.m_20185_(), player.m_20188_(), player.m_20189_(), 10, dog.m_8132_());
			--look_time;
		}

		private boolean player_holding_interesting(Player player) {
			for (InteractionHand hand : InteractionHand.values()) {
				ItemStack stack = player.m_21120_(hand);
				// Items.f_42500_ counts only while m_21824_ holds; any stack that m_6898_ accepts
				// counts in either hand.
				if (dog.m_21824_() && stack.m_150930_(Items.f_42500_)) return true;
				if (dog.m_6898_(stack)) return true;
			}
			return false;
		}
	}
}
