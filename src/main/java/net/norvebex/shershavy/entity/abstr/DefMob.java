package net.norvebex.shershavy.entity.abstr;

import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.level.Level;

/**
 * Pathfinding mob with a client idle animation that restarts every 80-119 ticks, and the usual
 * walk animation. Subclasses add their own goals, attributes and synced data.
 */
public abstract class DefMob extends PathfinderMob {
    public final AnimationState idle_state = new AnimationState();
    /**
     * Starts at 0, so the first call to SetupAnimStates starts idle_state at once.
     */
    protected int idle_timeout = 0;

    public DefMob(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Animation states only advance where m_5776_() is true.
        if (this.m_9236_().m_5776_()) SetupAnimStates();
    }

    /**
     * Subclasses with more states override this and call super for the idle one.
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
        // Capped at 1, and 0 in any pose other than STANDING.
        float scale = this.m_20089_() == Pose.STANDING ? Math.min(partial_tick * 6.0F, 1.0F) : 0.0F;
        this.f_267362_.m_267566_(scale, 0.2F);
    }
}
