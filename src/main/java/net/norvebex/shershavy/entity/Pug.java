/*
 * Pug is a small, slow Dog that only breeds with other tame pugs. When the parent has an owner,
 * the puppy inherits that owner's UUID. While the pug is a baby it uses a fixed small hitbox in
 * every pose.
 */
package net.norvebex.shershavy.entity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.norvebex.shershavy.entity.abstr.Dog;
import net.norvebex.shershavy.registry.ModEntities;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

public class Pug extends Dog {
  public Pug(EntityType<? extends Dog> type, Level level) {
    super(type, level);
    interested_angle = 0.1f;
  }

  public static AttributeSupplier.Builder create_attributes() {
    return Mob.m_21552_()
      .m_22268_(Attributes.f_22276_, 8)
      .m_22268_(Attributes.f_22279_, 0.15);
  }

  @Nullable
  public Pug getBreedOffspring(ServerLevel level, AgeableMob other_parent) {
    // m_20615_ may return null, and then null is returned. A parent without an owner UUID yields a
    // pug with no owner set.
    Pug pug = ModEntities.pug.get().m_20615_(level);
    if (pug != null) {
      UUID uuid = this.m_21805_();
      if (uuid != null) {
        pug.m_21816_(uuid);
        pug.m_7105_(true);
      }
    }
    return pug;
  }

  @Override
  public EntityDimensions m_6972_(Pose pose) {
    // Babies always get 0.3 by 0.4. Adults use the superclass size for the pose.
    if (this.m_6162_()) return EntityDimensions.m_20395_(0.3f, 0.4f);
    return super.m_6972_(pose);
  }

  // Only tame pugs in love can mate, and only with another tame, non-sitting pug
  @Override
  public boolean m_7848_(Animal other_animal) {
    // For example, a tame pug in love paired with a tame but sitting pug fails the m_21825_ check
    // and returns false.
    if (other_animal == this) return false;
    if (!this.m_21824_()) return false;
    if (other_animal instanceof Pug pug) {
      if (!pug.m_21824_()) return false;
      if (pug.m_21825_()) return false;
      return this.m_27593_() && pug.m_27593_();
    } else return false;
  }

  @Override
  @Nullable
  public AgeableMob m_142606_(ServerLevel level, AgeableMob mob) {
    return this.getBreedOffspring(level, mob);
  }
}
