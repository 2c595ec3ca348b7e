/*
 * Defines a breedable animal that lays a mod egg item on a timer and plays an idle animation. When
 * m_5776_ is false, m_8107_ counts egg_time down and drops ModItems.long_egg when it runs out;
 * egg_time is saved and loaded as "EggLayTime". When m_5776_ is true, m_8119_ drives
 * SetupAnimStates, which restarts idle_state after a random timeout. food_items is shared by
 * TemptGoal and m_6898_, so the items that lure it are exactly the ones the item test accepts.
 */
package net.norvebex.shershavy.entity;

import javax.annotation.Nullable;

import net.norvebex.shershavy.registry.ModEntities;
import net.norvebex.shershavy.registry.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class LongChicken extends Animal
{
	private static final Ingredient food_items =
	    Ingredient.m_43929_(Items.f_42404_, Items.f_42578_, Items.f_42577_, Items.f_42733_,
	                  Items.f_271133_, Items.f_276594_);

	/**
	 * Set to 6000 plus f_19796_.m_188503_(6000) here and after each egg, and overwritten by
	 * m_7378_ when EggLayTime is present.
	 */
	public int egg_time = this.f_19796_.m_188503_(6000) + 6000;

	public final AnimationState idle_state = new AnimationState();
	/**
	 * Starts at 0, so the first SetupAnimStates call starts the animation at once.
	 */
	private int idle_timeout = 0;

	public LongChicken(EntityType<? extends Animal> type, Level level)
	{
		super(type, level);
	}

	public static AttributeSupplier.Builder create_attributes()
	{
		return Mob.m_21552_()
		        .m_22268_(Attributes.f_22276_, 4.0)
		        .m_22268_(Attributes.f_22279_, 0.25)
		        ;
	}

	@Override
	protected void m_8099_()
	{
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		this.f_21345_.m_25352_(1, new PanicGoal(this, 1.4));
		this.f_21345_.m_25352_(2, new BreedGoal(this, 1.0));
		// Uses the same food_items as m_6898_.
		this.f_21345_.m_25352_(3, new TemptGoal(this, 1.0, food_items, false));
		this.f_21345_.m_25352_(4, new FollowParentGoal(this, 1.1));
		this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1.0));
		this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 6.0F));
		this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
	}

	@Override
	protected SoundEvent m_7515_()
	{
		return SoundEvents.f_11750_;
	}

	@Override
	protected SoundEvent m_7975_(DamageSource damage_source)
	{
		return SoundEvents.f_11753_;
	}

	@Override
	protected SoundEvent m_5592_()
	{
		return SoundEvents.f_11751_;
	}

	@Override
	public void m_7355_(BlockPos pos, BlockState block)
	{
		this.m_5496_(SoundEvents.f_11754_, 0.15F, 1.0F);
	}

	@Override
	protected float m_6431_(Pose pose, EntityDimensions size)
	{
		// With f_20378_ of 0.7 this gives 0.595 when m_6162_ is true and 0.644 otherwise.
		return m_6162_() ? size.f_20378_ * 0.85F : size.f_20378_ * 0.92F;
	}

	public boolean m_6898_(ItemStack stack)
	{
		return food_items.test(stack);
	}

	@Nullable
	@Override
	public AgeableMob m_142606_(ServerLevel level, AgeableMob other_parent)
	{
		return ModEntities.long_chicken.get().m_20615_(level);
	}

	@Override
	protected ResourceLocation m_7582_()
	{
		// Points at the path entities/chicken rather than one of its own.
		return new ResourceLocation("entities/chicken");
	}

	/* Complex parts of behaviour (AI, Entity Stats and so on) */

	@Override
	public void m_8119_()
	{
		super.m_8119_();

		// The animation only advances when m_5776_ is true, the opposite of the egg timer in
		// m_8107_.
		if (m_9236_().m_5776_())
			SetupAnimStates();
	}

	@Override
	public void m_8107_()
	{
		super.m_8107_();

		if (m_9236_().m_5776_())
			return;

		// Short-circuit order matters: egg_time only decrements while m_6084_ is true and m_6162_
		// is false, so the timer pauses otherwise; with pre-decrement a timer at 1 lays on this
		// call.
		if (m_6084_() && !m_6162_() && --egg_time <= 0)
		{
			// Pitch is 1.0 plus 0.2 times the difference of two m_188501_ draws, so it varies
			// around 1.0.
			m_5496_(SoundEvents.f_11752_, 1.0F,
			          (f_19796_.m_188501_() - f_19796_.m_188501_()) * 0.2F + 1.0F);
			m_19998_(ModItems.long_egg.get());
			// Reset with the same formula as the field initialiser.
			egg_time = this.f_19796_.m_188503_(6000) + 6000;
		}
	}

	/* Additional data storage for "long eggs" */

	@Override
	public void m_7380_(CompoundTag tag)
	{
		super.m_7380_(tag);
		// Written every time, so a reload continues the countdown instead of drawing a fresh
		// value.
		tag.m_128405_("EggLayTime", egg_time);
	}

	@Override
	public void m_7378_(CompoundTag tag)
	{
		super.m_7378_(tag);

		// Without the key the randomly drawn initial value stays.
		if (tag.m_128441_("EggLayTime"))
			egg_time = tag.m_128451_("EggLayTime");
	}

	/* Animation */

	private void SetupAnimStates()
	{
		if (this.idle_timeout <= 0)
		{
			// A draw of 15 gives 95, so 95 calls decrement it and the call after that restarts the
			// animation.
			this.idle_timeout = this.f_19796_.m_188503_(40) + 80;
			this.idle_state.m_216977_(this.f_19797_);
		}
		else
			--this.idle_timeout;
	}

	@Override
	protected void m_267689_(float partialTick)
	{
		float scale;
		// partialTick 0.1 gives 0.6, any partialTick of 1/6 or more is capped at 1.0, and every
		// pose other than STANDING gives 0.
		if (this.m_20089_() == Pose.STANDING)
			// Some walking resistance
			scale = Math.min(partialTick * 6.0F, 1.0F);
		else
			scale = 0.0F;
		// Passes that scale and a fixed 0.2F to f_267362_.m_267566_.
		this.f_267362_.m_267566_(scale, 0.2F);
	}
}
