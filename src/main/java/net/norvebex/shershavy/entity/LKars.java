/*
 * Defines a melee mob with its own ambient and hurt sounds that keeps a home position and persists
 * it. create_attributes supplies base attribute values, and m_8099_ registers fighting,
 * home-finding, strolling and looking goals, passing this mob to the three homeable ones. The
 * Homeable methods and the save methods share home_pos, which is null until SetHome or a load with
 * a "Home" key sets it. The sound overrides read from ModSounds, and m_6431_ ties a height value
 * to the given size.
 */
package net.norvebex.shershavy.entity;

import net.norvebex.shershavy.entity.abstr.SwingMob;
import net.norvebex.shershavy.entity.ai.homeable.FindHomeGoal;
import net.norvebex.shershavy.entity.ai.homeable.HomeGoal;
import net.norvebex.shershavy.entity.ai.homeable.Homeable;
import net.norvebex.shershavy.entity.ai.homeable.RandomHomeStroll;
import net.norvebex.shershavy.registry.ModSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class LKars extends SwingMob implements Homeable
{
	public LKars(EntityType<? extends SwingMob> type, Level level)
	{
		super(type, level);

		this.f_21364_ = 3; // Experience reward

		f_21344_.m_26575_().m_77355_(true);
		f_21344_.m_26575_().m_77351_(true);
	}

	public static AttributeSupplier.Builder create_attributes()
	{
		// Same keys as Goblin, but 0.3 replaces 0.16 and 2.0 replaces 3.0.
		return Mob.m_21552_()
		        .m_22268_(Attributes.f_22276_, 20.0)
		        .m_22268_(Attributes.f_22279_, 0.3)
		        .m_22268_(Attributes.f_22281_, 2.0)
		        .m_22268_(Attributes.f_22284_, 1.0)
		        .m_22268_(Attributes.f_22277_, 35.0)
		        ;
	}

	@Override
	protected void m_8099_()
	{
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		// MeleeAttackGoal is added before FindHomeGoal at the same priority 1 and runs at speed
		// factor 1.3.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.3, false));
		this.f_21345_.m_25352_(1, new FindHomeGoal<>(this));
		this.f_21345_.m_25352_(2, new RandomHomeStroll<>(this, 1.0));
		this.f_21345_.m_25352_(3, new HomeGoal<>(this));
		this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 6.0F));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
		this.f_21346_.m_25352_(1,
		            new HurtByTargetGoal(this).m_26044_()
		);
	}

	@Override
	protected SoundEvent m_7515_()
	{
		return ModSounds.lkars_ambient.get();
	}

	@Override
	protected SoundEvent m_7975_(DamageSource damage_source)
	{
		// Both m_7975_ and m_5592_ return lkars_hurt, so the same event plays for both; the damage
		// source is ignored.
		return ModSounds.lkars_hurt.get();
	}

	@Override
	protected SoundEvent m_5592_()
	{
		return ModSounds.lkars_hurt.get();
	}

	@Override
	protected float m_6121_()
	{
		// Fixed value regardless of state.
		return 0.4f;
	}

	@Override
	protected float m_6431_(Pose pose, EntityDimensions size)
	{
		// Scales f_20378_ of the given size by 0.7; a size with f_20378_ of 2.0 gives 1.4.
		return size.f_20378_ * 0.7f;
	}

	@Override
	public boolean m_6785_(double dist)
	{
		// Returns false for every distance.
		return false;
	}

	/* Homeable Interface implementation */

	@Override
	public Block home_block()
	{
		// Differs from Goblin only in which block is returned.
		return Blocks.f_50067_;
	}

	/**
	 * Stays null until SetHome or m_7378_ sets it; get_home returns it as is.
	 */
	BlockPos home_pos = null;

	@Override
	public double get_home_dist()
	{
		return 12;
	}

	@Override
	public void SetHome(BlockPos pos)
	{
		home_pos = pos;
	}

	@Override
	public BlockPos get_home()
	{
		return home_pos;
	}

	/* Saving stuff */

	@Override
	public void m_7380_(CompoundTag tag)
	{
		super.m_7380_(tag);

		// No key is written without a home, so the next load keeps home_pos null.
		if (home_pos != null)
			tag.m_128356_("Home", home_pos.m_121878_());
	}

	@Override
	public void m_7378_(CompoundTag tag)
	{
		super.m_7378_(tag);

		// Only a present "Home" key overwrites home_pos; otherwise the field keeps its value.
		if (tag.m_128441_("Home"))
			home_pos = BlockPos.m_122022_(tag.m_128454_("Home"));
	}
}
