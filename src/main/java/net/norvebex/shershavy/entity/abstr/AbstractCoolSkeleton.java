/*
 * Defines the shared setup for a hostile skeleton-like mob built on Monster: a static attribute
 * builder, movement and targeting goals, fixed sounds, eye height, a loot table path and refusal
 * of one damage type. m_8119_ and SetupAnimStates share idle_state and idle_timeout. Together they
 * drive a client-only idle animation. On each tick the superclass update runs first. Then, only
 * where m_5776_() is true, the countdown either restarts the idle animation or moves one tick
 * closer to it.
 */
package net.norvebex.shershavy.entity.abstr;

import net.norvebex.shershavy.util.ModLoc;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class AbstractCoolSkeleton extends Monster {

    /**
     * The field is final, so one AnimationState lasts for the entity's life. It is public, so code
     * outside the class can read its state.
     */
    public final AnimationState idle_state = new AnimationState();
    /**
     * Counts the ticks left before the idle animation is started again. It starts at 0, so the
     * first client tick starts the animation at once.
     */
    protected int idle_timeout = 0;

    public AbstractCoolSkeleton(EntityType<? extends Monster> type, Level level) {
        super(type, level);
        f_21364_ = 6;
    }

    /**
     * Returns the builder rather than a built supplier, so a caller can add or override values
     * before building. It starts from Mob.m_21552_() and sets five attributes.
     */
    public static AttributeSupplier.Builder create_attributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 20.0D)
                .m_22268_(Attributes.f_22279_, 0.16D)
                .m_22268_(Attributes.f_22281_, 2.0D)
                .m_22268_(Attributes.f_22282_, 0.5D)
                .m_22268_(Attributes.f_22284_, 3.0D);
    }

    /**
     * Movement goals go to f_21345_ and target goals to f_21346_, and a lower number takes
     * precedence. HurtByTargetGoal at 1 is tried before the two NearestAttackableTargetGoal
     * entries. Those two share priority 2, so neither outranks the other.
     */
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));

        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this).m_26044_());
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, true));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, IronGolem.class, true));
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21641_;
    }


    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_12423_;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return SoundEvents.f_12381_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12424_;
    }

    @Override
    public void m_7355_(BlockPos stepPos, BlockState blockstate) {
        this.m_5496_(SoundEvents.f_12383_, 0.15F, 1.0F);
    }

    // Eyes sit at 90% of the entity height
    @Override
    protected float m_6431_(Pose pPose, EntityDimensions pSize) {
        // For example, a height of 2.0 gives an eye height of 1.8.
        return pSize.f_20378_ * 0.9F;
    }

    public boolean m_6040_() {
        return true;
    }

    public boolean m_6060_() {
        return false;
    }

    @Override
    protected ResourceLocation m_7582_() {
        // Every subclass uses this one path unless it overrides the method.
        return new ModLoc("entities/cool_skeleton");
    }

    @Override
    public boolean m_6469_(DamageSource source, float damage) {
        // Returning false before super runs means damage of type f_268585_ never reaches the
        // normal damage handling.
        if (source.m_276093_(DamageTypes.f_268585_)) return false;
        return super.m_6469_(source, damage);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // super.m_8119_() runs first, so the animation countdown follows the regular tick.
        if (this.m_9236_().m_5776_()) SetupAnimStates();
    }

    /**
     * When idle_timeout reaches 0, it is reset to m_188503_(40) + 80, which is 80 to 119. Then
     * idle_state.m_216977_ gets the current tick count f_19797_. Otherwise the timeout drops by
     * one. For example, a roll of 15 sets it to 95, so the next start comes 96 ticks later.
     */
    protected void SetupAnimStates() {
        if (this.idle_timeout <= 0) {
            this.idle_timeout = this.f_19796_.m_188503_(40) + 80;
            this.idle_state.m_216977_(this.f_19797_);
        } else {
            --this.idle_timeout;
        }
    }

    @Override
    protected void m_267689_(float partial_tick) {
        float scale;
        // Only the STANDING pose gives a walk-animation scale. For example, a partial_tick of 0.1
        // gives 0.6, while 0.2 gives 1.2, which is capped at 1.0. Every other pose passes 0. The
        // scale goes with 0.2F to f_267362_.m_267566_.
        if (this.m_20089_() == Pose.STANDING) {
            scale = Math.min(partial_tick * 6.0F, 1.0F);
        } else {
            scale = 0.0F;
        }
        this.f_267362_.m_267566_(scale, 0.2F);
    }

}
