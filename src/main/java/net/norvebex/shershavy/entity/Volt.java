/*
 * A Dog subclass that hunts a fixed set of small animals, defends its owner and breeds only with
 * other Volts. m_8099_ extends the Dog goals with leap, melee and five prioritised target goals;
 * getBreedOffspring hands this parent's m_21805_ UUID to the child, and m_7848_ filters mating
 * partners.
 */
package net.norvebex.shershavy.entity;

import java.util.UUID;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.norvebex.shershavy.entity.abstr.Dog;
import net.norvebex.shershavy.registry.ModEntities;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.ai.goal.target.ResetUniversalAngerTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.Parrot;
import net.minecraft.world.entity.animal.Rabbit;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Volt extends Dog {
    /**
     * Accepts exactly four entity types: EntityType.f_20555_, the mod's long_chicken, f_20508_ and
     * f_20517_. It filters the Animal target goal.
     */
    public static final Predicate<LivingEntity> predicate = (entity) -> {
        EntityType<?> type = entity.m_6095_();
        return type == EntityType.f_20555_ || type == ModEntities.long_chicken.get() || type == EntityType.f_20508_ || type == EntityType.f_20517_;
    };

    public Volt(EntityType<? extends Dog> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public static AttributeSupplier.Builder create_attributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 10.0D)
                .m_22268_(Attributes.f_22279_, 0.3D)
                .m_22268_(Attributes.f_22281_, 2.0D);
    }

    /**
     * Goals from Dog are added first. Target priorities are 1 OwnerHurtTargetGoal, 2 the hurt-by
     * goal, 3 players passing m_21674_ with interval 10, 4 animals matching predicate, and 5
     * ResetUniversalAngerTargetGoal.
     */
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(3, new LeapAtTargetGoal(this, 0.4F));
        this.f_21345_.m_25352_(4, new MeleeAttackGoal(this, 1.0D, true));
        this.f_21346_.m_25352_(1, new OwnerHurtTargetGoal(this));
        this.f_21346_.m_25352_(2, (new HurtByTargetGoal(this)).m_26044_());
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false, this::m_21674_));
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, Animal.class, false, predicate));
        this.f_21346_.m_25352_(5, new ResetUniversalAngerTargetGoal<>(this, true));
    }

    @Nullable
    public Volt getBreedOffspring(ServerLevel pLevel, AgeableMob pOtherParent) {
        Volt volt = ModEntities.volt.get().m_20615_(pLevel);
        if (volt != null) {
            UUID uuid = this.m_21805_();
            if (uuid != null) {
                volt.m_21816_(uuid);
                volt.m_7105_(true);
            }
        }

        return volt;
    }

    /**
     * Only a different Volt qualifies: both must report m_21824_(), the partner must not report
     * m_21825_(), and both must report m_27593_().
     */
    public boolean m_7848_(Animal pOtherAnimal) {
        if (pOtherAnimal == this) {
            return false;
        } else if (!this.m_21824_()) {
            return false;
        } else if (pOtherAnimal instanceof Volt) {
            Volt volt = (Volt) pOtherAnimal;
            if (!volt.m_21824_()) {
                return false;
            } else if (volt.m_21825_()) {
                return false;
            } else {
                return this.m_27593_() && volt.m_27593_();
            }
        } else {
            return false;
        }
    }

    /**
     * True only for Chicken, LongChicken, Rabbit or Parrot targets, whatever pOwner is.
     */
    public boolean m_7757_(LivingEntity pTarget, LivingEntity pOwner) {
        return pTarget instanceof Chicken || pTarget instanceof LongChicken || pTarget instanceof Rabbit || pTarget instanceof Parrot;
    }

    @Nullable
    public AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
        return this.getBreedOffspring(pLevel, pOtherParent);
    }
}
