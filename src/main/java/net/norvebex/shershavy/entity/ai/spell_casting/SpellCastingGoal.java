/*
 * Makes a mob fight its living target with spells. Each tick it strafes at mid range and chases
 * when out of range or out of sight. It charges a cast for 20 ticks, fires the offhand staff, and
 * hits in melee when very close. The mob's casting flag, attack cooldown and scroll, reached
 * through SpellCastable, are the state it shares with the mob.
 */
package net.norvebex.shershavy.entity.ai.spell_casting;

import java.util.EnumSet;

import net.norvebex.shershavy.item.abstr.Scroll;
import net.norvebex.shershavy.item.abstr.Staff;
import net.norvebex.shershavy.util.Utils;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.item.ItemStack;

public class SpellCastingGoal<T extends Mob & SpellCastable> extends Goal {

	private final T mob;
	private final double speed;
	private final int attack_cd;
	private LivingEntity target;
	private int melee_cd;
	private int casting_cd;
	private boolean strafing_clockwise;
	private boolean strafing_backwards;
	private int strafing_time;

	public SpellCastingGoal(T castable, double speed, int attack_cd) {
		// Claims the movement and look flags, so other goals needing either flag do not run
		// alongside this one.
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
		this.mob = castable;
		this.speed = speed;
		this.attack_cd = attack_cd;
	}

	@Override
	public boolean m_8036_() {
		LivingEntity livingentity = this.mob.m_5448_();
		return livingentity != null && livingentity.m_6084_();
	}

	@Override
	public void m_8056_() {
		this.target = this.mob.m_5448_();
		this.mob.m_21561_(true);
		this.melee_cd = 0;
	}

	@Override
	public void m_8041_() {
		this.target = null;
		this.mob.m_21561_(false);
		this.mob.SetCasting(false);
		// Resetting here means a charge broken off by stopping starts again from zero next time.
		this.casting_cd = 0;
	}

	@Override
	public void m_8037_() {
		// target is refreshed from m_5448_() on every call.
		this.target = this.mob.m_5448_();
		if (this.target != null) {
			mob.m_21563_().m_24960_(target, mob.m_8085_(), mob.m_8132_());
			// squared distance
			double dist = this.mob.m_20280_(this.target);

			// Every 20 strafing ticks, each direction flips independently with a 30% chance.
			if (this.strafing_time >= 20) {
				if (this.mob.m_217043_().m_188500_() < 0.3D)
					this.strafing_clockwise = !this.strafing_clockwise;
				if (this.mob.m_217043_().m_188500_() < 0.3D)
					this.strafing_backwards = !this.strafing_backwards;
				this.strafing_time = 0;
			}
			// The chase branches set this to -1, so the first tick back in range only looks at the
			// target. The ++ further down then brings it to 0, and strafing resumes on the next
			// tick.
			if (this.strafing_time > -1) {
				// Squared 48 and 16 are about 6.9 and 4 blocks: farther moves in, nearer backs
				// off, and in between the current direction is kept.
				if (dist > 48.0D) {
					this.strafing_backwards = false;
				} else if (dist < 16.0D) {
					this.strafing_backwards = true;
				}
				mob.m_21566_().m_24988_(this.strafing_backwards ? -0.5F : 0.5F, this.strafing_clockwise ? 0.5F : -0.5F);
				mob.m_21391_(target, 30.0F, 30.0F);
			} else {
				this.mob.m_21563_().m_148051_(target);
			}
			Scroll scr = this.mob.get_scroll();
			// A missing scroll counts as needing sight.
			boolean need_to_see_target = scr == null || scr.need_to_see_target();
			if (Utils.can_see_entity(mob, target) || !need_to_see_target ) {
				// casting_cd > 6 keeps a started charge going after the target leaves the 8-block
				// (64 squared) range.
				if ((dist < 64.0 || casting_cd > 6)) {
					if (this.mob.get_attack_cd() <= 0) {
						// The post-increment fires on the tick casting_cd reads 20, so 20 casting
						// ticks precede each shot, after which attack_cd is stored on the mob.
						if (this.casting_cd++ >= 20) {
							this.mob.SetAttackCd(this.attack_cd);
							this.casting_cd = 0;
							this.mob.SetCasting(false);
							ItemStack stack = this.mob.m_6844_(EquipmentSlot.OFFHAND);
							if (stack.m_41720_() instanceof Staff staff) {
								staff.m_5551_(stack, mob.m_9236_(), mob, 0);
							}
							this.mob.NextScroll();
						} else {
							this.mob.SetCasting(true);
						}
					}
					this.strafing_time++;
				} else {
					this.casting_cd = 0;
					this.mob.SetCasting(false);
					this.mob.m_21573_().m_5624_(target, speed);
					this.strafing_time = -1;
				}
			} else {
				this.casting_cd = 0;
				this.mob.SetCasting(false);
				this.mob.m_21573_().m_5624_(target, speed);
				this.strafing_time = -1;
			}

			// Squared 3 is about 1.7 blocks. melee_cd is checked at 0 through 11, giving one hit
			// every 12 ticks while in reach.
			if (dist < 3.0D) {
				if (melee_cd++ > 10) {
					melee_cd = 0;
					mob.m_7327_(target);
					this.mob.m_6674_(InteractionHand.MAIN_HAND);
				}
			}
		}
	}
}
