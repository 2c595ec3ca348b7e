/*
 * Man is a DefMob melee fighter with f_21364_ set to 3 and with fixed health, speed, damage and
 * armor-type attributes. Its goals keep it afloat, let it look at players, attack in melee, wander
 * away from water and look around. Its only target goal picks whatever hurt it, and it passes an
 * empty class array to m_26044_.
 */
package net.norvebex.shershavy.entity;

import net.norvebex.shershavy.entity.abstr.DefMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Man extends DefMob {
  public Man(EntityType<? extends DefMob> type, Level level) {
    super(type, level);
    f_21364_ = 3;
  }

  public static AttributeSupplier.Builder create_attributes() {
    return Mob.m_21552_()
      .m_22268_(Attributes.f_22276_, 20)
      .m_22268_(Attributes.f_22279_, 0.25)
      .m_22268_(Attributes.f_22281_, 3)
      .m_22268_(Attributes.f_22284_, 3);
  }

  @Override
  protected void m_8099_() {
    f_21345_.m_25352_(0, new FloatGoal(this));
    f_21345_.m_25352_(1, new LookAtPlayerGoal(this, Player.class, 6));
    // Melee attack has priority 2, above the priority-3 stroll, so chasing a target preempts
    // wandering. The chase speed multiplier is 1.5 and the flag is false.
    f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.5, false));
    f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, 1.0D));
    f_21345_.m_25352_(4, new RandomLookAroundGoal(this));

    f_21346_.m_25352_(1, (new HurtByTargetGoal(this)).m_26044_(new Class[0]));
  }
}
