/*
 * A DefMob that wanders, fights back when hurt and now and then dances in place. A synced dancing
 * flag ties the parts together: DanceGoal sets and clears it, the stroll goal stays off while it
 * is set, and SetupAnimStates reads it to choose between idle_state and dance_state.
 */
package net.norvebex.shershavy.entity;

import net.norvebex.shershavy.entity.abstr.DefMob;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Topayeteh extends DefMob {
    /**
     * Ticks spent in the current dance; DanceGoal raises it each tick and resets it when the goal
     * stops.
     */
    private int dance_cd;
    /**
     * Kept in synced data so SetupAnimStates can read it on either side.
     */
    private static final EntityDataAccessor<Boolean> dancing = SynchedEntityData.m_135353_(Topayeteh.class, EntityDataSerializers.f_135035_);

    public final AnimationState dance_state = new AnimationState();

    public Topayeteh(EntityType<? extends DefMob> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.f_21364_ = 5;
    }

    public static AttributeSupplier.Builder create_attributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 30.0D)
                .m_22268_(Attributes.f_22279_, 0.17D)
                .m_22268_(Attributes.f_22281_, 3.0D)
                .m_22268_(Attributes.f_22284_, 5.0D)
                .m_22268_(Attributes.f_22278_, 0.2D);
    }

    /**
     * Goal priorities run from 0 to 5 with DanceGoal last. The stroll goal is an anonymous
     * subclass that refuses to start while dancing, so the mob stands still for a dance. Only
     * HurtByTargetGoal picks targets, so the melee goal acts on whoever hurt the mob.
     */
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 2.0D, false));
        this.f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, 1D) {
            public boolean m_8036_() {
                return !((Topayeteh) this.f_25725_).get_dancing() && super.m_8036_();
            }
        });
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(5, new DanceGoal(this));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this).m_26044_());
    }

    /**
     * Eye height is 95% of pSize's f_20378_; for example 2.0 gives 1.9.
     */
    protected float m_6431_(Pose pPose, EntityDimensions pSize) {
        return pSize.f_20378_ * 0.95F;
    }

    public void SetDancing(boolean value) {
        this.f_19804_.m_135381_(dancing, value);
    }

    public boolean get_dancing() {
        return this.f_19804_.m_135370_(dancing);
    }

    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(dancing, false);
    }

    /**
     * The two branches keep the states apart. While dancing, idle_state gets m_216973_ and
     * dance_state gets m_216982_ with f_19797_; otherwise the superclass sets up idle_state and
     * dance_state gets m_216973_.
     */
    protected void SetupAnimStates() {
        if (this.get_dancing()) {
            idle_state.m_216973_();
            dance_state.m_216982_(this.f_19797_);
        } else {
            super.SetupAnimStates();
            dance_state.m_216973_();
        }
    }

    static class DanceGoal extends Goal {
        private final Topayeteh topayeteh;

        public DanceGoal(Topayeteh topayeteh) {
            this.topayeteh = topayeteh;
        }

        /**
         * Starts when already dancing or on a 1% roll per check, and only while
         * f_267362_.m_267731_() is below 0.05.
         */
        public boolean m_8036_() {
            return (topayeteh.get_dancing() || topayeteh.m_9236_().f_46441_.m_188501_() < 0.01F) && topayeteh.f_267362_.m_267731_() < 0.05F;
        }

        public void m_8056_() {
            topayeteh.SetDancing(true);
        }

        /**
         * Clears both the flag and the counter, so the next dance gets a full 56-tick run.
         */
        public void m_8041_() {
            topayeteh.SetDancing(false);
            topayeteh.dance_cd = 0;
        }

        /**
         * dance_cd > 55 first holds on the 56th tick, when the flag is cleared; from then on the
         * already-dancing clause of m_8036_ no longer applies.
         */
        public void m_8037_() {
            topayeteh.dance_cd++;
            if (topayeteh.dance_cd > 55) {
                topayeteh.SetDancing(false);
            }
        }
    }
}
