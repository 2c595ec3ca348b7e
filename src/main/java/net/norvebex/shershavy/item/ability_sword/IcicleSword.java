/*
 * Ability sword that drops five icicles from above a spot in front of the wielder. On the server
 * it finds an entity within 16 blocks along the view, or else the block position looked at. It
 * schedules a SpawnIcicle every 6 ticks, at 0, 6, 12, 18 and 24. Each icicle spawns about 8 blocks
 * above the spot with a random spread, is aimed down at it, and comes with a sound and particles.
 */
package net.norvebex.shershavy.item.ability_sword;

import net.norvebex.shershavy.entity.projectile.ThrownIcicle;
import net.norvebex.shershavy.item.abstr.AbilitySword;
import net.norvebex.shershavy.registry.ModSounds;
import net.norvebex.shershavy.registry.ModTiers;
import net.norvebex.shershavy.util.DelayedAction;
import net.norvebex.shershavy.util.Utils;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class IcicleSword extends AbilitySword
{
	private static final int range = 16;
	
	public static InteractionResultHolder<ItemStack> action(LivingEntity entity, ItemStack stack)
	{
		Level level = entity.m_9236_();
		
		if (!level.m_5776_())
		{
			Entity target = Utils.get_hit_entity(entity, range);
			// With a target, pos is never read: SpawnIcicle uses the target's position at each
			// spawn, so later icicles follow a moving target.
			Vec3 pos = target == null ? Utils.get_hit_pos(entity, range) : Vec3.f_82478_;
			
			for (int i = 0; i < 5; i++)
				new DelayedAction(i * 6, () -> SpawnIcicle((ServerLevel) level, entity, target, pos)).Start();
		}
		
		return InteractionResultHolder.m_19090_(stack);
	}
	
	public IcicleSword()
	{
		super(ModTiers.icicle,
			  4,
			  -2.4f,
			  120, 10,
			  IcicleSword::action
		);
	}
	
	private static void SpawnIcicle(ServerLevel level, LivingEntity entity, Entity target, Vec3 pos)
	{
		RandomSource rand = level.f_46441_;
		
		if (target != null)
			pos = target.m_20182_();
		
		// Spawn points spread ±2 blocks horizontally and 7 to 9 blocks up. Random values of 0.5 on
		// all three axes put the spawn exactly 8 above pos.
		Vec3 spawn_pos = pos.m_82520_(
				(rand.m_188500_() - 0.5) * 4,
				(rand.m_188500_() - 0.5) * 2 + 8,
				(rand.m_188500_() - 0.5) * 4);
		
		// Aim is taken from a point shifted up to ±0.5 horizontally from the spawn, so each icicle
		// falls almost straight down with a slight random tilt around pos.
		Vec3 dir = pos.m_82546_(
				spawn_pos.m_82520_(
						rand.m_188500_() - 0.5,
						0,
						rand.m_188500_() - 0.5)).m_82541_();
		
		ThrownIcicle icicle = new ThrownIcicle(entity, dir.f_82479_, dir.f_82480_, dir.f_82481_);
		icicle.m_20219_(spawn_pos);
		
		level.m_6263_(
				null,
				spawn_pos.f_82479_,
				spawn_pos.f_82480_,
				spawn_pos.f_82481_,
				ModSounds.magic.get(),
				SoundSource.NEUTRAL,
				0.3f,
				0.4f / (level.m_213780_().m_188501_() * 0.4f + 0.8f));
		
		level.m_8767_(ParticleTypes.f_123796_,
					  spawn_pos.f_82479_,
					  spawn_pos.f_82480_,
					  spawn_pos.f_82481_,
					  3, 0, 0, 0, 0.01f);
		
		level.m_7967_(icicle);
	}
}
