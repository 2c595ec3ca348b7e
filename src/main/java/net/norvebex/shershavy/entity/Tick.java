/*
 * Defines a mob that hits a living target, then attaches to it and feeds until it is full, after
 * which it slowly gets hungry again. TickAttackGoal lands a hit and stores the target's UUID in
 * synced data; TickSuckGoal then resolves that UUID through get_sucked_entity, pins the tick to a
 * random point on the target each tick via PositionToTarget, and raises the full counter. While
 * full is at max_full, the target goals stay off and m_8119_ spends hunger, finally resetting full
 * to 0. full, sucked_target and offset live in synced entity data, so every reader sees the same
 * values.
 */
package net.norvebex.shershavy.entity;

import java.util.Optional;
import java.util.UUID;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.norvebex.shershavy.entity.abstr.Insect;
import net.norvebex.shershavy.registry.ModEntities;
import net.norvebex.shershavy.util.Utils;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.AbstractIllager;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

public class Tick extends Insect {
    /**
     * Feeding steps only raise full while it is below this value, so normal play stops full at 3.
     */
    public static final int max_full = 3;

    /**
     * Filter for the Animal target goal: an animal qualifies only if its m_6336_() is neither of
     * the two listed MobType constants.
     */
    public static final Predicate<LivingEntity> predicate = (entity) -> {
        return entity.m_6336_() != MobType.f_21642_ && entity.m_6336_() != MobType.f_21641_;
    };
    /**
     * Ticks of hunger left once full: 20 * 180 = 3600. Every feeding step resets it to this value,
     * and m_8119_ counts it down only while full >= max_full.
     */
    private int hunger = 20 * 180;

    /**
     * Feeding steps taken so far, kept in synced data so both sides can see when the tick is full.
     */
    private static final EntityDataAccessor<Integer> full = SynchedEntityData.m_135353_(Tick.class, EntityDataSerializers.f_135028_);

    /**
     * UUID of the entity the tick is attached to, empty when free; several overrides below switch
     * behaviour on whether it is set.
     */
    private static final EntityDataAccessor<Optional<UUID>> sucked_target = SynchedEntityData.m_135353_(Tick.class, EntityDataSerializers.f_135041_);

    /**
     * Attachment point relative to the target, stored as a Vector3f, so values pass through float
     * precision before TickSuckGoal reads them back.
     */
    private static final EntityDataAccessor<Vector3f> offset = SynchedEntityData.m_135353_(Tick.class, EntityDataSerializers.f_268676_);

    public Tick(EntityType<? extends Insect> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public static AttributeSupplier.Builder create_attributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 6.0D)
                .m_22268_(Attributes.f_22279_, 0.2D)
                .m_22268_(Attributes.f_22281_, 1.0D);
    }

    /**
     * TickAttackGoal and TickSuckGoal share priority 1, but their start conditions exclude each
     * other: the attack goal needs no sucked target, while the suck goal needs one that resolves
     * to a live entity. All four target goals sit at priority 1, and only the Animal one uses
     * predicate.
     */
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new TickAttackGoal(this));
        this.f_21345_.m_25352_(1, new TickSuckGoal(this));
        this.f_21345_.m_25352_(2, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(3, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(4, new LeapAtTargetGoal(this, 0.4F));
        this.f_21346_.m_25352_(1, new TickNearestAttackableTargetGoal<>(this, Player.class));
        this.f_21346_.m_25352_(1, new TickNearestAttackableTargetGoal<>(this, AbstractVillager.class));
        this.f_21346_.m_25352_(1, new TickNearestAttackableTargetGoal<>(this, AbstractIllager.class));
        this.f_21346_.m_25352_(1, new TickNearestAttackableTargetGoal<>(this, Animal.class, predicate));
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
        // The offspring is a fresh Tick from the registered type; pOtherParent is ignored.
        return ModEntities.tick.get().m_20615_(pLevel);
    }

    /**
     * Returns true only while the tick is not attached.
     */
    public boolean m_6094_() {
        return get_sucked_target() == null;
    }

    /**
     * Like m_6094_, this keeps an attached tick out of the superclass behaviour.
     */
    protected void m_6138_() {
        if (get_sucked_target() == null) {
            super.m_6138_();
        }
    }

    /**
     * The hunger logic runs only when m_5776_() is false. Worked example: if m_21233_() is 6 and
     * m_21223_() is 4, each tick removes 3, so 3600 hunger lasts 1200 ticks; when the two values
     * are equal it removes 1 and lasts 3600 ticks. Once hunger reaches 0 or below, full drops to
     * 0, which re-enables the target goals, and m_5634_ receives m_21233_(). Hunger is not
     * refilled here; the next feeding step in TickSuckGoal resets it.
     */
    public void m_8119_() {
        super.m_8119_();
        if (!this.m_9236_().m_5776_()) {
            if (get_full() >= max_full) {
                if (this.hunger > 0) {
                    // Hunger runs out faster the more damage the tick has taken
                    this.hunger -= (int) (this.m_21233_() - this.m_21223_() + 1);
                } else {
                    this.SetFull(0);
                    this.m_5634_(m_21233_());
                }
            }
        }
    }

    /**
     * Places the tick at the target's position plus offset, after passing offset through
     * Utils.pos_relative_y_rot with the target's f_20883_. It then sets m_20256_ to Vec3.f_82478_,
     * takes the yaw from Utils.yaw_to_target, and copies m_146908_() into m_5616_.
     */
    public void PositionToTarget(LivingEntity target, Vec3 offset) {
        this.m_146884_(target.m_20182_().m_82549_(Utils.pos_relative_y_rot(target.f_20883_, offset)));
        this.m_20256_(Vec3.f_82478_);
        this.m_146922_(Utils.yaw_to_target(this, target));
        this.m_5616_(this.m_146908_());
    }

    public void SetFull(int value) {
        this.f_19804_.m_135381_(full, value);
    }

    public int get_full() {
        return this.f_19804_.m_135370_(full);
    }

    /**
     * A null value is stored as an empty Optional, which is what detaches the tick.
     */
    public void SetSuckedTarget(@Nullable UUID value) {
        this.f_19804_.m_135381_(sucked_target, Optional.ofNullable(value));
    }

    /**
     * Returns null when no target is set, so callers test for null rather than for an empty
     * Optional.
     */
    public UUID get_sucked_target() {
        return this.f_19804_.m_135370_(sucked_target).orElse(null);
    }

    /**
     * On a ServerLevel the entity is looked up directly by UUID. Elsewhere the method scans
     * LivingEntity instances in a box around m_20183_() grown by 2 on each side and matches UUIDs,
     * so a target farther away is not found and null is returned. The server branch casts the
     * result, so the UUID must belong to a LivingEntity.
     */
    public LivingEntity get_sucked_entity() {
        if (this.m_9236_() instanceof ServerLevel s_level) {
            return (LivingEntity) s_level.m_8791_(this.get_sucked_target());
        } else {
            for (LivingEntity entity : this.m_9236_().m_45976_(LivingEntity.class, new AABB(this.m_20183_()).m_82400_(2))) {
                if (entity.m_20148_().equals(get_sucked_target())) {
                    return entity;
                }
            }
            return null;
        }
    }

    /**
     * Stored as a Vector3f in synced data; get_offset builds a new Vec3 from that stored value.
     */
    public void SetOffset(Vec3 value) {
        this.f_19804_.m_135381_(offset, value.m_252839_());
    }

    public Vec3 get_offset() {
        return new Vec3(this.f_19804_.m_135370_(offset));
    }

    /**
     * Defaults are full 0, no sucked target and offset f_82478_; they hold until a setter changes
     * them.
     */
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(full, 0);
        this.f_19804_.m_135372_(Tick.sucked_target, Optional.empty());
        this.f_19804_.m_135372_(offset, Vec3.f_82478_.m_252839_());
    }

    /**
     * Only Full and Hunger are written; sucked_target and offset are not, so a loaded tick starts
     * unattached.
     */
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128405_("Full", this.get_full());
        compound.m_128405_("Hunger", this.hunger);
    }

    /**
     * Each key is applied only if present, so a tag without it keeps the default (full 0, hunger
     * 3600).
     */
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        if (compound.m_128441_("Full")) {
            this.SetFull(compound.m_128451_("Full"));
        }
        if (compound.m_128441_("Hunger")) {
            this.hunger = compound.m_128451_("Hunger");
        }
    }

    /**
     * Melee attack at speed 1.5 that also starts the attachment.
     */
    static class TickAttackGoal extends MeleeAttackGoal {
        private final Tick tick;
        public TickAttackGoal(Tick tick) {
            super(tick, 1.5D, false);
            this.tick = tick;
        }

        /**
         * The goal neither starts nor continues while attached, so setting the sucked target
         * inside m_6739_ ends it and lets TickSuckGoal take over.
         */
        public boolean m_8036_() {
            return tick.get_sucked_target() == null && super.m_8036_();
        }

        public boolean m_8045_() {
            return tick.get_sucked_target() == null && super.m_8045_();
        }

        /**
         * A hit happens only within m_6639_(target) once m_25565_() has run down; m_25563_()
         * restarts that delay before f_25540_ strikes. A tick that is already full still hits but
         * does not attach.
         */
        protected void m_6739_(LivingEntity target, double distToEnemySqr) {
            if (distToEnemySqr <= this.m_6639_(target) && this.m_25565_() <= 0) {
                this.m_25563_();
                this.f_25540_.m_7327_(target);
                if (tick.get_full() < max_full) {
                    tick.SetSuckedTarget(target.m_20148_());
                }
            }
        }
    }

    /**
     * Keeps the tick on its sucked target and raises full by one every 22 ticks while full is
     * below max_full.
     */
    static class TickSuckGoal extends Goal {
        private final Tick tick;
        /**
         * Counts ticks between feeding steps. It is not cleared in m_8041_, so a new attachment
         * continues from any partial count.
         */
        private int ticks;
        LivingEntity target;
        Vec3 offset;

        public TickSuckGoal(Tick tick) {
            this.tick = tick;
        }

        /**
         * Needs the tick alive, the sucked entity resolvable and alive, and full below max_full.
         */
        public boolean m_8036_() {
            LivingEntity target = tick.get_sucked_entity();
            return tick.m_6084_() && target != null && target.m_6084_() && tick.get_full() < max_full;
        }

        /**
         * Picks the attachment point once per attachment. With r from m_188501_() in [0, 1), angle
         * = (1 - r) * π lies in (0, π], so x = cos(angle) * half_width and z = sin(angle) *
         * half_width place the point on the z >= 0 half of a circle whose radius is half the
         * target's width. Example: width 0.6 and r = 0.5 give angle π/2, x ≈ 0 and z = 0.3. The
         * height is a random fraction of the target's height, clamped to 0.1..1.4.
         */
        public void m_8056_() {
            this.target = tick.get_sucked_entity();

            RandomSource random = tick.m_9236_().f_46441_;

            float angle = (1.0F - random.m_188501_()) * 3.1415927F;
            float half_width = this.target.m_20205_() / 2.0F;
            tick.SetOffset(new Vec3(Math.cos(angle) * half_width, Mth.m_14008_(random.m_188500_() * target.m_20206_(), 0.1D, 1.4D), Math.sin(angle) * half_width));
            this.offset = tick.get_offset();
            // Set here and cleared in m_8041_, so it is true exactly while this goal runs.
            tick.f_19794_ = true;
        }

        /**
         * Detaches the tick: clears the sucked target, passes null to m_6710_ and false to
         * m_21561_, so TickAttackGoal and the target goals can run again.
         */
        public void m_8041_() {
            tick.SetSuckedTarget(null);
            tick.m_6710_(null);
            tick.m_21561_(false);
            tick.f_19794_ = false;
        }

        /**
         * PositionToTarget runs on every call to keep the tick pinned. ticks++ > 20 compares the
         * old value, so starting from 0 the step fires on the 22nd call and then restarts; three
         * steps from full 0 take 66 ticks. Each step refills hunger to 3600, adds one to full, and
         * calls m_6469_ on the target with amount 1 and a source from m_269291_().m_269333_(tick).
         */
        public void m_8037_() {
            this.tick.PositionToTarget(target, this.offset);
            if (this.ticks++ > 20) {
                this.ticks = 0;
                if (tick.get_full() < max_full) {
                    tick.hunger = 20 * 180;
                    tick.SetFull(tick.get_full() + 1);
                    target.m_6469_(tick.m_269291_().m_269333_(tick), 1);
                }
            }
        }
    }

    /**
     * Nearest-target goal that stays off while the tick is full, as m_8036_ checks full against
     * max_full first.
     */
    static class TickNearestAttackableTargetGoal<T extends LivingEntity> extends NearestAttackableTargetGoal<T> {
        private final Tick tick;
        public TickNearestAttackableTargetGoal(Tick tick, Class<T> targetClass) {
            super(tick, targetClass, true);
            this.tick = tick;
        }

        public TickNearestAttackableTargetGoal(Tick tick, Class<T> targetClass, Predicate<LivingEntity> targetPredicate) {
            super(tick, targetClass, true);
            this.tick = tick;
            // Replaces f_26051_ so that targetPredicate applies while keeping the range from
            // m_7623_(); the super call does not take the predicate.
            this.f_26051_ = TargetingConditions.m_148352_().m_26883_(this.m_7623_()).m_26888_(targetPredicate);
        }

        public boolean m_8036_() {
            return tick.get_full() < Tick.max_full && super.m_8036_();
        }
    }
}
