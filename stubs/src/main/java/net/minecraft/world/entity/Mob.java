// Stand-in for Minecraft's Mob: goal and target selectors, navigation, controls, target, melee attack, interaction.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.JumpControl;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.sensing.Sensing;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector(); // goalSelector
    public final GoalSelector f_21346_ = new GoalSelector(); // targetSelector
    protected PathNavigation f_21344_; // navigation
    protected MoveControl f_21342_; // moveControl
    protected LookControl lookControl;
    protected JumpControl jumpControl;
    protected int f_21364_; // xpReward
    private final Sensing sensing;
    private LivingEntity target;
    private boolean aggressive, persistence_required;
    private float speed;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        f_21342_ = new MoveControl(this);
        lookControl = new LookControl(this);
        jumpControl = new JumpControl(this);
        sensing = new Sensing(this);
        f_21344_ = m_6037_(level);
        if (level != null && !level.m_5776_()) m_8099_();
    }

    public static AttributeSupplier.Builder m_21552_() { // createMobAttributes
        return AttributeSupplier.builder().addDefault(Attributes.f_22276_).addDefault(Attributes.f_22278_).addDefault(Attributes.f_22279_)
                .addDefault(Attributes.f_22284_).m_22268_(Attributes.f_22277_, 16).addDefault(Attributes.f_22282_);
    }
    /** checkMobSpawnRules: something to stand on below (spawners need nothing) */
    public static boolean m_217057_(EntityType<? extends Mob> type, net.minecraft.world.level.LevelAccessor level, MobSpawnType reason, net.minecraft.core.BlockPos pos, net.minecraft.util.RandomSource random) {
        return reason == MobSpawnType.SPAWNER || !level.m_8055_(pos.m_7495_()).m_60795_();
    }
    protected void m_8099_() {} // registerGoals
    protected PathNavigation m_6037_(Level level) { return new GroundPathNavigation(this, level); } // createNavigation
    public PathNavigation m_21573_() { return f_21344_; } // getNavigation
    public MoveControl m_21566_() { return f_21342_; } // getMoveControl
    public LookControl m_21563_() { return lookControl; } // getLookControl
    public JumpControl getJumpControl() { return jumpControl; }
    public Sensing m_21574_() { return sensing; } // getSensing
    public boolean m_21691_() { return !f_21344_.isDone(); } // isPathFinding

    // target and aggression
    public LivingEntity m_5448_() { return target; } // getTarget
    /**
     * No Forge target-change event is posted, so nothing can veto or replace the new target.
     */
    public void m_6710_(LivingEntity t) { target = t; } // setTarget
    public void m_21561_(boolean b) { aggressive = b; } // setAggressive
    public boolean m_5912_() { return aggressive; } // isAggressive
    /** doHurtTarget: attack damage (and knockback) of this mob */
    public boolean m_7327_(Entity e) {
        // Held-item enchantments add no damage, knockback or fire here, unlike Minecraft's mob
        // attack.
        float dmg = (float) m_21133_(Attributes.f_22281_);
        float kb = (float) m_21133_(Attributes.f_22282_);
        boolean hit = e.m_6469_(m_269291_().m_269333_(this), dmg);
        if (hit) {
            if (kb > 0 && e instanceof LivingEntity l) { double r = m_146908_() * Math.PI / 180; l.m_147240_(kb * 0.5, Math.sin(r), -Math.cos(r)); }
            m_19970_(this, e);
            m_21335_(e);
        }
        return hit;
    }
    public void m_21391_(Entity e, float y_max, float x_max) { // lookAt
        double dx = e.m_20185_() - m_20185_(), dz = e.m_20189_() - m_20189_(), dy = e.m_20188_() - m_20188_();
        // y_max and x_max are never read: the mob faces the target at once, where Minecraft turns
        // it at most that many degrees per call.
        m_146922_((float) (Math.atan2(dz, dx) * 180 / Math.PI) - 90f);
        m_146926_((float) (-Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * 180 / Math.PI));
    }
    public int m_8085_() { return 40; } // getMaxHeadXRot
    public int m_8132_() { return 75; } // getMaxHeadYRot
    public int m_5792_() { return 4; } // getMaxSpawnClusterSize
    public boolean m_6573_(Player p) { return true; } // canBeLeashed
    public int m_213860_() { return f_21364_; } // getExperienceReward
    public boolean m_6785_(double dist) { return true; } // removeWhenFarAway
    protected SoundEvent m_7515_() { return null; } // getAmbientSound
    private final java.util.Map<net.minecraft.world.level.pathfinder.BlockPathTypes, Float> malus = new java.util.EnumMap<>(net.minecraft.world.level.pathfinder.BlockPathTypes.class);
    public void m_21441_(net.minecraft.world.level.pathfinder.BlockPathTypes t, float f) { malus.put(t, f); } // setPathfindingMalus
    public void setSpeed(float s) { speed = s; }
    @Override public float m_6113_() { return speed; }
    public void setZza(float f) { zza = f; }
    public void setYya(float f) { yya = f; }

    /** finalizeSpawn: the spawn group data is handed back unchanged */
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData data, CompoundTag tag) { return data; }

    @Override public final InteractionResult m_6096_(Player p, InteractionHand h) {
        // Minecraft's Mob.interact handles leads, name tags and spawn eggs before mobInteract;
        // this stub goes straight to it.
        if (!m_6084_()) return InteractionResult.PASS;
        return m_6071_(p, h);
    }
    protected InteractionResult m_6071_(Player p, InteractionHand h) { return InteractionResult.PASS; } // mobInteract

    /** aiStep: on the server the selectors, navigation and controls run before the movement */
    @Override public void m_8107_() {
        if (!m_9236_().m_5776_() && !isDeadOrDying()) {
            sensing.tick();
            f_21346_.tick();
            f_21345_.tick();
            f_21344_.tick();
            f_21342_.tick();
            lookControl.tick();
            jumpControl.tick();
            if (target != null && !target.m_6084_()) target = null;
        }
        super.m_8107_();
    }
    @Override public void m_8119_() {
        super.m_8119_();
        // Ambient sounds play on a fixed 240-tick schedule with a one-in-four chance, not
        // Minecraft's per-tick chance that grows after an 80-tick interval.
        if (!m_9236_().m_5776_() && f_19797_ % 240 == 0 && m_7515_() != null && f_19796_.m_188503_(4) == 0) m_5496_(m_7515_(), m_6121_(), 1f);
    }

    @Override protected void m_7380_(CompoundTag t) { super.m_7380_(t); t.m_128379_("PersistenceRequired", persistence_required); }
    @Override protected void m_7378_(CompoundTag t) { super.m_7378_(t); persistence_required = t.m_128471_("PersistenceRequired"); }
}
