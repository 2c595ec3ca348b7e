/*
 * Defines a melee mob that fights back when hurt, keeps a home position and saves that position
 * with its other data. The constructor sets fixed stats, create_attributes supplies base attribute
 * values, and m_8099_ registers its goals, three of which are given this mob as their Homeable.
 * Those goals and the save methods share the single home_pos field, which stays null until SetHome
 * stores a position or m_7378_ finds a "Home" key.
 */
package net.norvebex.shershavy.entity;

import net.norvebex.shershavy.entity.abstr.SwingMob;
import net.norvebex.shershavy.entity.ai.homeable.FindHomeGoal;
import net.norvebex.shershavy.entity.ai.homeable.HomeGoal;
import net.norvebex.shershavy.entity.ai.homeable.Homeable;
import net.norvebex.shershavy.entity.ai.homeable.RandomHomeStroll;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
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

public class Goblin extends SwingMob implements Homeable
{
	public Goblin(EntityType<? extends SwingMob> type, Level level)
	{
		super(type, level);

		this.f_21364_ = 3; // Experience reward

		f_21344_.m_26575_().m_77355_(true);
		f_21344_.m_26575_().m_77351_(true);
	}

	public static AttributeSupplier.Builder create_attributes()
	{
		// Adds five values on top of the builder from Mob.m_21552_; LKars uses the same keys but
		// with 0.3 and 2.0 in place of 0.16 and 3.0.
		return Mob.m_21552_()
		        .m_22268_(Attributes.f_22276_, 20.0)
		        .m_22268_(Attributes.f_22279_, 0.16)
		        .m_22268_(Attributes.f_22281_, 3.0)
		        .m_22268_(Attributes.f_22284_, 1.0)
		        .m_22268_(Attributes.f_22277_, 35.0)
		        ;
	}

	@Override
	protected void m_8099_()
	{
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		// FindHomeGoal and MeleeAttackGoal share priority 1, and MeleeAttackGoal runs at speed
		// factor 2.0; the three homeable goals get this mob, which implements Homeable below.
		this.f_21345_.m_25352_(1, new FindHomeGoal<>(this));
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 2.0, false));
		this.f_21345_.m_25352_(2, new RandomHomeStroll<>(this, 1.0));
		this.f_21345_.m_25352_(3, new HomeGoal<>(this));
		this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 6.0F));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
		this.f_21346_.m_25352_(1,
		            new HurtByTargetGoal(this).m_26044_()
		);
	}

	@Override
	public boolean m_6785_(double dist)
	{
		// Ignores the distance and returns false for every value.
		return false;
	}

	/* Homeable Interface implementation */

	@Override
	public Block home_block()
	{
		return Blocks.f_50349_;
	}

	/**
	 * Null means no home yet, and get_home passes that null straight on to its callers.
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

		// Skipping the key when there is no home lets the next m_7378_ leave home_pos null.
		if (home_pos != null)
			tag.m_128356_("Home", home_pos.m_121878_());
	}

	@Override
	public void m_7378_(CompoundTag tag)
	{
		super.m_7378_(tag);

		// Reads only when the key exists, so a tag without it leaves home_pos unchanged.
		if (tag.m_128441_("Home"))
			home_pos = BlockPos.m_122022_(tag.m_128454_("Home"));
	}
}
