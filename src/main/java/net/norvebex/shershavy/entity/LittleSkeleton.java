/*
 * Defines a small melee mob that can belong to a player and can be summoned for a limited time.
 * The owner UUID lives in synced entity data registered in m_8097_, so is_tame, m_21805_ and the
 * two nested target goals all read the same value; the goals pick targets from entities read off
 * the owner. SetStaff switches the mob into a timed mode in which m_6075_ counts staff_cd down and
 * removes it, and in which it gives no experience and no extra drops. Owner, staff flag and
 * counter are all written to and read back from the saved tag.
 */
package net.norvebex.shershavy.entity;

import java.util.EnumSet;
import java.util.Optional;
import java.util.UUID;

import net.norvebex.shershavy.entity.abstr.SwingMob;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.TargetGoal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class LittleSkeleton extends SwingMob implements OwnableEntity
{
	/**
	 * Holds an Optional UUID; empty means untamed, which is the default set in m_8097_.
	 */
	private static final EntityDataAccessor<Optional<UUID>> owner =
	    SynchedEntityData.m_135353_(LittleSkeleton.class,
	                               EntityDataSerializers.f_135041_);

	private boolean staff = false; // Did spawn with staff (no drop)
	/**
	 * Read and counted down only while staff is true.
	 */
	private int staff_cd; // Remaining cooldown of the staff

	public LittleSkeleton(EntityType<? extends SwingMob> type, Level level)
	{
		super(type, level);
	}

	public static AttributeSupplier.Builder create_attributes()
	{
		return Mob.m_21552_()
		        .m_22268_(Attributes.f_22276_, 10.0)
		        .m_22268_(Attributes.f_22279_, 0.4)
		        .m_22268_(Attributes.f_22281_, 2.0)
		        .m_22268_(Attributes.f_22282_, 0.5)
		        ;
	}

	@Override
	protected void m_8099_()
	{
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		// OwnerHurtByTargetGoal is added to f_21345_ at priority 2, while OwnerHurtTargetGoal goes
		// to f_21346_ at priority 1, ahead of HurtByTargetGoal at 2.
		this.f_21345_.m_25352_(2, new OwnerHurtByTargetGoal(this));
		this.f_21345_.m_25352_(3, new MeleeAttackGoal(this, 1.2, false));
		this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1.0));
		this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 6.0F));
		this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
		this.f_21346_.m_25352_(1, new OwnerHurtTargetGoal(this));
		this.f_21346_.m_25352_(2,
		            new HurtByTargetGoal(this).m_26044_()
		);
	}

	@Override
	public MobType m_6336_()
	{
		return MobType.f_21641_;
	}

	@Override
	protected SoundEvent m_7515_()
	{
		return SoundEvents.f_263127_.get();
	}

	@Override
	protected SoundEvent m_7975_(DamageSource source)
	{
		return SoundEvents.f_12381_;
	}

	@Override
	protected SoundEvent m_5592_()
	{
		return SoundEvents.f_12424_;
	}

	@Override
	public void m_7355_(BlockPos pos, BlockState block)
	{
		this.m_5496_(SoundEvents.f_12383_, 0.15F, 1.0F);
	}

	@Override
	protected float m_6431_(Pose pose, EntityDimensions size)
	{
		return size.f_20378_ * 0.92f;
	}

	/* Owner Stuff */

	@Nullable
	public UUID m_21805_()
	{
		// Turns the empty Optional into null so callers can test for no owner with a null check.
		return this.f_19804_.m_135370_(owner).orElse(null);
	}

	/**
	 * The two damage types below return false before super is reached; every other source is
	 * passed to super unchanged.
	 */
	public boolean m_6469_(DamageSource src, float dmg)
	{
		// Immune to these damage types
		if (src.m_276093_(DamageTypes.f_268585_))
			return false;

		if (src.m_276093_(DamageTypes.f_268722_))
			return false;

		return super.m_6469_(src, dmg);
	}

	@Override
	protected void m_7472_(DamageSource src, int looting, boolean recently_hit)
	{
		// The base drops run first; the extras below only add to them.
		super.m_7472_(src, looting, recently_hit);

		// Extra drops are made only when m_5776_ on the level is false.
		if (m_9236_().m_5776_())
			return;

		// Extra drops unless spawned by the staff
		if (!staff)
		{
			// One item when f_19796_.m_188501_() returns below 0.4.
			if (f_19796_.m_188501_() < 0.4)
				m_19998_(Items.f_42500_);

			// The loop count comes from m_188503_ with bound looting + 1; looting 2 gives a bound
			// of 3.
			int _bonus_loot = f_19796_.m_188503_(looting + 1);
			for (int i = 0; i < _bonus_loot; ++i)
				m_19998_(Items.f_42500_);
		}
	}

	public void m_6075_()
	{
		// super runs first, so the mob still takes its normal step on the call in which it is
		// removed.
		super.m_6075_();

		// Staff time is over, the mob vanishes
		if (staff && staff_cd-- <= 0)
		{
			// The test above compares the value before decrementing, so after SetStaff(2) the
			// checks see 2, 1 and 0 and the third call gets here; on a level that is not a
			// ServerLevel this returns, and staff_cd keeps dropping on later calls.
			if (!(m_9236_() instanceof ServerLevel level))
				return;

			// Removal comes first; the 8 particles then use the coordinates the mob still reports.
			m_146870_();
			level.m_8767_(ParticleTypes.f_123755_,
			                    m_20185_(), m_20186_(), m_20189_(),
			                    8, 0.0, 0.0, 0.0, 0.1);
		}
	}

	/**
	 * Staff mobs give 0 whatever super would return.
	 */
	public int m_213860_()
	{
		// No experience if the mob was summoned by a staff
		if (staff)
			return 0;

		return super.m_213860_();
	}

	/**
	 * Sets both fields together; staff goes back to false only when m_7378_ reads a false Staff
	 * value.
	 */
	public void SetStaff(int value)
	{
		staff_cd = value;
		staff = true;
	}

	public void Tame(Player player)
	{
		// Uses the player's m_20148_ value as the owner UUID.
		SetOwner(player.m_20148_());
	}

	public boolean is_tame()
	{
		return f_19804_.m_135370_(owner).isPresent();
	}

	public void SetOwner(@Nullable UUID uuid)
	{
		// A null uuid becomes an empty Optional, which clears ownership and makes is_tame false.
		this.f_19804_.m_135381_(owner, Optional.ofNullable(uuid));
	}

	@Override
	protected void m_8097_()
	{
		super.m_8097_();
		// The accessor gets its empty default here, after super, so SetOwner and m_21805_ have an
		// entry to write and read.
		this.f_19804_.m_135372_(owner, Optional.empty());
	}

	public void m_7380_(CompoundTag tag)
	{
		super.m_7380_(tag);

		tag.m_128379_("Staff", staff);
		tag.m_128405_("StaffCd", staff_cd);
		// Owner is written only when present, so an untamed mob leaves no Owner key and loads
		// untamed.
		if (m_21805_() != null)
			tag.m_128362_("Owner", m_21805_());
	}

	public void m_7378_(CompoundTag tag)
	{
		super.m_7378_(tag);

		// Each key is read only if present, so a missing key keeps the field's current value.
		if (tag.m_128441_("Staff"))
			staff = tag.m_128471_("Staff");
		if (tag.m_128441_("StaffCd"))
			staff_cd = tag.m_128451_("StaffCd");
		// Goes through SetOwner so the loaded UUID lands in the synced data.
		if (tag.m_128441_("Owner"))
			this.SetOwner(tag.m_128342_("Owner"));
	}

	/**
	 * Target goal that, while the mob is tame and m_269323_ resolves an owner, proposes the entity
	 * from the owner's m_21188_. The owner's m_21213_ value is remembered when the goal starts, so
	 * the same value does not start the goal twice.
	 */
	static class OwnerHurtByTargetGoal extends TargetGoal
	{
		private final LittleSkeleton lil_skeleton;
		/**
		 * Filled by m_8036_ and used by m_8056_, so a successful m_8036_ must come first.
		 */
		private LivingEntity hurt_owner;
		/**
		 * Starts at 0 and is compared with the owner's m_21213_ to skip a value already acted on.
		 */
		private int timestamp;

		public OwnerHurtByTargetGoal(LittleSkeleton lil_skeleton)
		{
			super(lil_skeleton, false);
			this.lil_skeleton = lil_skeleton;
			this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
		}

		public boolean m_8036_()
		{
			if (lil_skeleton.is_tame())
			{
				LivingEntity owner = lil_skeleton.m_269323_();
				if (owner == null)
					return false;

				hurt_owner = owner.m_21188_();

				// Timestamp of the hurt must be different
				int mob_timestamp = owner.m_21213_();
				// Both the changed value and the m_26150_ check with f_26872_ must pass.
				return mob_timestamp != this.timestamp
				       && m_26150_(hurt_owner, TargetingConditions.f_26872_);
			}
			else
				return false;
		}

		public void m_8056_()
		{
			this.lil_skeleton.m_6710_(hurt_owner);
			LivingEntity livingentity = this.lil_skeleton.m_269323_();
			// Re-reads the owner; if it no longer resolves, the old timestamp is kept.
			if (livingentity != null)
				this.timestamp = livingentity.m_21213_();

			// super runs last, after the target has been set.
			super.m_8056_();
		}
	}

	/**
	 * Same pattern as OwnerHurtByTargetGoal, but reads the owner's m_21214_ for the target and
	 * m_21215_ for the timestamp.
	 */
	static class OwnerHurtTargetGoal extends TargetGoal
	{
		private final LittleSkeleton lil_skeleton;
		private LivingEntity owner_last_hurt;
		private int timestamp;

		public OwnerHurtTargetGoal(LittleSkeleton lil_skeleton)
		{
			super(lil_skeleton, false);
			this.lil_skeleton = lil_skeleton;
			this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
		}

		public boolean m_8036_()
		{
			if (lil_skeleton.is_tame())
			{
				LivingEntity owner = lil_skeleton.m_269323_();
				if (owner == null)
					return false;

				owner_last_hurt = owner.m_21214_();

				// Timestamp of the hurt must be different
				int mob_timestamp = owner.m_21215_();
				return mob_timestamp != this.timestamp
				       && m_26150_(owner_last_hurt, TargetingConditions.f_26872_);
			}
			else
				return false;
		}

		public void m_8056_()
		{
			// Uses the entity stored by the last successful m_8036_.
			this.lil_skeleton.m_6710_(owner_last_hurt);
			LivingEntity livingentity = this.lil_skeleton.m_269323_();
			if (livingentity != null)
				this.timestamp = livingentity.m_21215_();

			super.m_8056_();
		}
	}
}
