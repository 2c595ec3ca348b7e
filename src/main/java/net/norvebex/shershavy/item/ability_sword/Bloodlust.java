/*
 * Ability sword whose action makes the wielder lunge and strike whatever is ahead during the
 * lunge. The server plays a whoosh, pushes the entity, and schedules ten Damage checks 2 ticks
 * apart. Each check hits living entities in a small cube in front of the eyes while the wielder
 * still moves fast. Mobs use their own melee attack; players go through Attack, a full player
 * melee routine with Forge hooks. The stack's lunged flag ends the strikes once the wielder slows,
 * and the tenth check clears it.
 */
package net.norvebex.shershavy.item.ability_sword;

import net.norvebex.shershavy.entity.CoolSkeleton;
import net.norvebex.shershavy.item.abstr.AbilitySword;
import net.norvebex.shershavy.registry.ModSounds;
import net.norvebex.shershavy.registry.ModTiers;
import net.norvebex.shershavy.util.DelayedAction;
import net.norvebex.shershavy.util.NbtTags;
import net.norvebex.shershavy.util.Utils;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.ToolActions;
import net.minecraftforge.entity.PartEntity;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.entity.player.CriticalHitEvent;

public class Bloodlust extends AbilitySword
{
	/**
	 * Half the side of the hit cube, so the cube is 1.2 blocks wide.
	 */
	private static final float radius = 0.6f;
	
	public static InteractionResultHolder<ItemStack> action(LivingEntity entity, ItemStack stack)
	{
		Level level = entity.m_9236_();
		
		if (!level.m_5776_())
		{
			level.m_6263_(
					null,
					entity.m_20185_(),
					entity.m_20186_(),
					entity.m_20189_(),
					ModSounds.whoosh.get(),
					SoundSource.PLAYERS,
					0.5f,
					0.7f + level.m_213780_().m_188501_() * 0.3f);
			
			// Here the static type is LivingEntity, so the LivingEntity overload runs even for
			// players. A player without a mob target gets its raw look vector.
			Push(entity);
			
			for (int i = 0; i < 10; i++)
			{
				final int hit_index = i;
				// Ten hits are scheduled at delays 0, 2, ..., 18. hit_index is a final copy of i for
				// the lambda, and the last hit (hit_index == 9) clears lunged so the next use starts
				// fresh.
				new DelayedAction(i * 2, () ->
				{
					Damage(entity, stack);
					
					if (hit_index == 9)
						stack.m_41783_().m_128379_(NbtTags.lunged, false);
				}).Start();
			}
		}
		else if (entity instanceof Player player)
			Push(player);
		
		return InteractionResultHolder.m_19090_(stack);
	}
	
	public Bloodlust()
	{
		super(ModTiers.bloodlust,
			  6,
			  -2.4f,
			  50, 10,
			  Bloodlust::action
		);
	}
	
	private static void Push(Player player)
	{
		// Vertical look is cut to 40%, scaled by power, and lifted by 0.25. Looking level along x
		// with power 1.0 gives a push of (1, 0.25, 0); a CoolSkeleton gets (1.3, 0.25, 0).
		Vec3 look = player.m_20154_().m_82542_(1.0, 0.4, 1.0)
						  .m_82490_(get_power(player))
						  .m_82520_(0.0, 0.25, 0.0);
		
		player.m_5997_(look.f_82479_, look.f_82480_, look.f_82481_);
	}
	
	private static void Push(LivingEntity entity)
	{
		Vec3 look;
		// A mob with a target lunges toward it with the same flattening, scaling and lift. Any
		// other entity is pushed by its plain look vector.
		if (entity instanceof Mob mob && mob.m_5448_() != null)
			look = Utils.get_target_angle(mob).m_82542_(1.0, 0.4, 1.0)
						.m_82490_(get_power(entity))
						.m_82520_(0.0, 0.25, 0.0);
		else
			look = entity.m_20154_();
				
		entity.m_5997_(look.f_82479_, look.f_82480_, look.f_82481_);
	}
	
	protected static float get_power(LivingEntity entity)
	{
		// CoolSkeletons lunge 30% harder than any other wielder.
		return entity instanceof CoolSkeleton ? 1.3f : 1.0f;
	}
	
	private static void Damage(LivingEntity entity, ItemStack stack)
	{
		/* lunge code */
		if (!stack.m_41784_().m_128441_(NbtTags.lunged))
			stack.m_41783_().m_128379_(NbtTags.lunged, false);
		else if (stack.m_41783_().m_128471_(NbtTags.lunged))
			return;
		
		// This compares squared speed per tick. A velocity of (0.3, 0, 0) gives 0.09, which is not
		// above 0.1, so the lunge is marked over.
		if (entity.m_20184_().m_82556_() > 0.1)
		{
			// The cube is centred half a block ahead of the eyes along the look direction.
			Vec3 pos = entity.m_146892_().m_82549_(entity.m_20154_().m_82490_(0.5f));
			
			AABB area = new AABB(
					pos.f_82479_ - radius,
					pos.f_82480_ - radius,
					pos.f_82481_ - radius,
					pos.f_82479_ + radius,
					pos.f_82480_ + radius,
					pos.f_82481_ + radius);
			
			
			entity.m_9236_().m_45976_(LivingEntity.class, area).forEach(e ->
			{
				// The wielder is never hit, and a CoolSkeleton wielder spares other CoolSkeletons.
				if (e == entity ||
					(entity instanceof CoolSkeleton && e instanceof CoolSkeleton))
					return;
				
				// A wielder that is neither a Mob nor a Player damages nothing here.
				if (entity instanceof Mob mob)
				{
					mob.m_7327_(e);
				}
				
				if (entity instanceof Player player)
				{
					Attack(player, e);
				}
			});
		}
		else
			stack.m_41784_().m_128379_(NbtTags.lunged, true);
	}
	
	/**
	 * Player melee attack logic with Forge hooks, applied to the given target.
	 */
	public static void Attack(Player player, Entity target)
	{
		// If the Forge hook cancels, nothing happens, including the attack-strength reset at the
		// end.
		if (!ForgeHooks.onPlayerAttackTarget(player, target))
			return;
		
		if (!target.m_6097_() || target.m_7313_(player))
			return;
		
		Level level = player.m_9236_();
		
		float attack_damage = (float) player.m_21133_(Attributes.f_22281_);
		
		float enchant_damage;
		// The enchantment bonus depends on the target's mob type; non-living targets use
		// MobType.f_21640_.
		if (target instanceof LivingEntity)
			enchant_damage = EnchantmentHelper.m_44833_(player.m_21205_(), ((LivingEntity) target).m_6336_());
		else
			enchant_damage = EnchantmentHelper.m_44833_(player.m_21205_(), MobType.f_21640_);
		
		float cooldown = player.m_36403_(0.5f);
		
		// Base damage scales with the square of charge and enchant damage scales linearly. At
		// charge 0.5 the base multiplier is 0.2 + 0.25 * 0.8 = 0.4; at full charge it is 1.0.
		attack_damage *= 0.2f + cooldown * cooldown * 0.8f;
		enchant_damage *= cooldown;
		
		if (attack_damage > 0.0F || enchant_damage > 0.0F)
		{
			boolean strong = cooldown > 0.9f;
			
			boolean sprint_knockback = false;
			float knockback = (float) player.m_21133_(Attributes.f_22282_);
			knockback += (float) EnchantmentHelper.m_44894_(player);
			// A near-full sprinting hit adds one knockback and sets sprint_knockback, which later
			// rules out a sweep.
			if (player.m_20142_() && strong)
			{
				level.m_6263_(null,
							  player.m_20185_(),
							  player.m_20186_(),
							  player.m_20189_(),
							  SoundEvents.f_12314_,
							  player.m_5720_(),
							  1.0f, 1.0f);
				knockback += 1.0f;
				sprint_knockback = true;
			}
			
			// A critical hit needs a near-full charge, a falling and airborne player who is not
			// climbing, in water, blinded or riding, and a living target.
			boolean crit = strong
						   && player.f_19789_ > 0.0f
						   && !player.m_20096_()
						   && !player.m_6147_()
						   && !player.m_20069_()
						   && !player.m_21023_(MobEffects.f_19610_)
						   && !player.m_20159_()
						   && target instanceof LivingEntity;
			
			crit = crit && !player.m_20142_();
			
			CriticalHitEvent crit_event = ForgeHooks.getCriticalHit(player, target, crit, crit ? 1.5f : 1.0f);
			
			// After the Forge event, crit means only that the hook returned an event; its
			// modifier, 1.5 proposed for a vanilla crit, multiplies base damage before enchant
			// damage is added.
			crit = crit_event != null;
			if (crit)
				attack_damage *= crit_event.getDamageModifier();
			
			attack_damage += enchant_damage;
			
			boolean sweep = false;
			double walked_distance = player.f_19787_ - player.f_19867_;
			
			// A sweep needs a strong, non-crit, non-sprint hit on the ground while walking less
			// this tick than the player's m_6113_ value, and a main-hand item that can sweep.
			if (strong
				&& !crit
				&& !sprint_knockback
				&& player.m_20096_()
				&& walked_distance < (double) player.m_6113_())
			{
				ItemStack stack = player.m_21120_(InteractionHand.MAIN_HAND);
				sweep = stack.canPerformAction(ToolActions.SWORD_SWEEP);
			}
			
			// prior_health lets the damage actually dealt be measured later. A fire-aspect target
			// is lit for 1 second before the hit so the fire counts toward it.
			float prior_health = 0.0f;
			boolean set_fire = false;
			int fire_aspect = EnchantmentHelper.m_44914_(player);
			
			if (target instanceof LivingEntity living_target)
			{
				prior_health = living_target.m_21223_();
				
				if (fire_aspect > 0 && !target.m_6060_())
				{
					set_fire = true;
					target.m_20254_(1);
				}
			}
			
			// The target's velocity is kept so a hit server player can be reset to it after its
			// motion packet is sent.
			Vec3 move = target.m_20184_();
			boolean attacked =
					target.m_6469_(player.m_269291_().m_269075_(player), attack_damage);
			
			if (attacked)
			{
				if (knockback > 0.0f)
				{
					if (target instanceof LivingEntity living_target)
					{
						// Yaw in degrees times 0.01745329251994 (pi/180) gives radians. At yaw 90,
						// sin is 1 and cos is 0, so the knockback points along -x.
						living_target.m_147240_(knockback * 0.5f,
												Mth.m_14031_((float) (player.m_146908_() * 0.01745329251994)),
												-Mth.m_14089_((float) (player.m_146908_() * 0.01745329251994)));
					}
					else
					{
						target.m_5997_(
								-Mth.m_14031_((float) (player.m_146908_() * 0.01745329251994))
										* knockback * 0.5f,
								0.1d,
								Mth.m_14089_((float) (player.m_146908_() * 0.01745329251994))
										* knockback * 0.5f);
					}
					
					// do any player deceleration
					player.m_20256_(player.m_20184_().m_82542_(0.6, 1.0, 0.6));
					player.m_6858_(false);
				}
				
				if (sweep)
				{
					// For example, a sweeping-edge ratio of 0.5 and attack damage 8 give 1 + 0.5 *
					// 8 = 5 to each swept entity.
					float sweep_damage = 1.0f + EnchantmentHelper.m_44821_(player) * attack_damage;
					level.m_45976_(LivingEntity.class,
							player.m_21120_(InteractionHand.MAIN_HAND).getSweepHitBox(player, target)).forEach(
							(nearby) ->
							{
								double reach = player.m_21133_(ForgeMod.ENTITY_REACH.get());
								// Swept entities must not be the player, the main target or an
								// ally, must not be marker armor stands, and must lie within
								// entity reach, compared as squared distances.
								if (
										nearby != player
										&& nearby != target
										&& !player.m_7307_(nearby)
										&& (!(nearby instanceof ArmorStand) || !((ArmorStand) nearby).m_31677_())
										&& player.m_20280_(nearby) < reach * reach) // can hit
								{
									// knock back and damage the nearby entity
									nearby.m_147240_(0.4,
													 Mth.m_14031_((float) (player.m_146908_() * 0.01745329251994)),
													 -Mth.m_14089_((float) (player.m_146908_() * 0.01745329251994)));
									nearby.m_6469_(
										player.m_269291_().m_269075_(player),
										sweep_damage);
								}
			                });
				}
				
				// A hit server player gets its new motion sent to its client at once, and the
				// server copy then goes back to the saved velocity.
				if (target instanceof ServerPlayer server_target && target.f_19864_)
				{
					server_target.f_8906_.m_9829_(new ClientboundSetEntityMotionPacket(target));
					target.f_19864_ = false;
					target.m_20256_(move);
				}
				
				if (crit)
				{
					level.m_6263_(null,
								  player.m_20185_(),
								  player.m_20186_(),
								  player.m_20189_(),
								  SoundEvents.f_12313_,
								  player.m_5720_(), 1.0f, 1.0f);
					player.m_5704_(target);
				}
				
				if (!crit && !sweep)
				{
					if (strong)
					{
						level.m_6263_(null,
									  player.m_20185_(),
									  player.m_20186_(),
									  player.m_20189_(),
									  SoundEvents.f_12316_,
									  player.m_5720_(),
									  1.0f, 1.0f);
					}
					else
					{
						level.m_6263_(null,
									  player.m_20185_(),
									  player.m_20186_(),
									  player.m_20189_(),
									  SoundEvents.f_12318_,
									  player.m_5720_(),
									  1.0f, 1.0f);
					}
				}
				
				if (enchant_damage > 0.0f)
					player.m_5700_(target);
				
				player.m_21335_(target);
				
				if (target instanceof LivingEntity living_target)
					EnchantmentHelper.m_44823_(living_target, player);
				EnchantmentHelper.m_44896_(player, target);
				
				// Half the time the main-hand item takes hit wear against the struck entity,
				// resolved to its parent for multipart entities. A copy is kept so the Forge
				// destroy event can name the item if it breaks, and then the hand is emptied.
				if (!level.m_5776_()
					&& level.f_46441_.m_188501_() < 0.5f)
				{
					Entity struck = target;
					
					if (target instanceof PartEntity<?> part)
						struck = part.getParent();
					
					ItemStack stack = player.m_21205_();
					
					if (!stack.m_41619_() && struck instanceof LivingEntity hit_living)
					{
						ItemStack copy = stack.m_41777_();
						stack.m_41640_(hit_living, player);
						
						if (stack.m_41619_())
						{
							ForgeEventFactory
									.onPlayerDestroyItem(
											player,
											copy,
											InteractionHand.MAIN_HAND);
							player.m_21008_(InteractionHand.MAIN_HAND,
											ItemStack.f_41583_);
						}
					}
				}
				
				if (target instanceof LivingEntity living_target)
				{
					float health_dealt = prior_health - living_target.m_21223_();
					
					// The stat is recorded in tenths, so 9 health dealt adds 90.
					player.m_36222_(Stats.f_12928_, Math.round(health_dealt * 10.0f));
					
					if (fire_aspect > 0)
						target.m_20254_(fire_aspect * 4);
					
					if (level instanceof ServerLevel server_level && health_dealt > 2.0f)
					{
						// One particle per two health points, truncated, is shown only when more
						// than 2 was dealt: 9 dealt shows 4.
						int particle_count = (int) (health_dealt * 0.5);
						server_level.m_8767_(ParticleTypes.f_123798_,
											 target.m_20185_(),
											 target.m_20227_(0.5),
											 target.m_20189_(),
											 particle_count,
											 0.1, 0.0, 0.1,
											 0.2);
						
					}
				}
				
				player.m_36399_(0.1f);
			}
			else if (set_fire)
				target.m_20095_();
		}
		
		// Charge is reset whenever the hook allows the attack, even when the computed damage was
		// zero.
		player.m_36334_();
	}
}
