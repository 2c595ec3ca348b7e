/*
 * A homing missile entity. It launches straight up and, after ten ticks, steers on the server
 * toward a target entity by at most a fixed angle per tick. It explodes when it touches another
 * living entity or a block, or when it runs out of lifetime. The unit direction lives in synced
 * entity data, so both sides derive rotation and motion from it, while only the client spawns the
 * trail particle. A live target reference is kept until the entity is saved; after loading, only
 * the stored UUID exists and the server resolves it lazily.
 */
package net.norvebex.shershavy.entity;

import java.util.UUID;

import net.norvebex.shershavy.registry.ModBlocks;
import net.norvebex.shershavy.registry.ModEntities;
import net.norvebex.shershavy.util.DelayedAction;
import net.norvebex.shershavy.util.NbtTags;
import net.norvebex.shershavy.util.Utils;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

public class AAMissile extends Entity {
    /**
     * Velocity is the unit direction times this value, so the missile moves one block per tick.
     */
    private final double speed = 1.0;
    /**
     * Measured in ticks; when lifetime reaches this count the missile explodes unconditionally.
     */
    private final int max_lifetime = 400;
    private final double turn_angle = Utils.rad(10f);
    /**
     * Set only when loading saved data; the server turns it back into an entity reference on a
     * later tick.
     */
    private UUID target_uuid;
    private Entity target;

    private Vec3 prev_dir;

    /**
     * Synced so the client can compute yaw, pitch and movement from the same unit vector that the
     * server steers.
     */
    private static final EntityDataAccessor<Vector3f> dir = SynchedEntityData.m_135353_(AAMissile.class, EntityDataSerializers.f_268676_);

    private int lifetime = 0;

    public AAMissile(EntityType<? extends AAMissile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public AAMissile(Level level, Vec3 pos, Entity target) {
        super(ModEntities.aa_missile.get(), level);
        this.m_146884_(pos);

        // A -90 degree pitch matches the straight-up starting direction.
        this.m_146926_(-90.f);

        SetDirection(new Vector3f(0.f,1.f,0.f));
        // Starting velocity is (0, 1, 0), matching the vertical launch direction.
        this.m_20334_(get_direction().x, get_direction().y, get_direction().z);
        this.target = target;
    }

    @Override
    public void m_8119_() {
        Level level = this.m_9236_();
        Vec3 dir = new Vec3(get_direction().x, get_direction().y, get_direction().z);

        if(!level.m_5776_()){
            // While the lookup returns null it is retried every tick, and no steering happens on
            // those ticks.
            if(target == null && target_uuid != null){
                target = ((ServerLevel)level).m_8791_(target_uuid);
            }
            else if(target != null && target.m_6084_() && lifetime > 10){
                prev_dir = dir;

                Vec3 target_pos = target.m_20182_().m_82520_(0, target.m_20206_() / 2f, 0);
                Vec3 desired_dir = target_pos.m_82546_(m_20182_()).m_82541_();


                // The dot product of two unit vectors is clamped because rounding can push it
                // slightly past ±1, which would make acos return NaN.
                double dot = prev_dir.m_82526_(desired_dir);
                dot = Mth.m_14008_(dot, -1.0, 1.0);

                double angle = Math.acos(dot);

                // The comparison is in radians. Example: a target 30° off the current heading
                // turns the missile by only turn_angle this tick, while one 4° off is snapped to
                // exactly.
                if (angle > turn_angle) {
                    // The cross product is perpendicular to both headings, so rotating prev_dir
                    // about it swings it toward desired_dir.
                    Vec3 axis = prev_dir.m_82537_(desired_dir);
                    dir = rotate_around_axis(prev_dir, axis, turn_angle);
                } else {
                    dir = desired_dir;
                }

                SetDirection(new Vector3f((float) dir.f_82479_, (float) dir.f_82480_, (float) dir.f_82481_));
            }

            // Contact checks are skipped for the first ticks after launch, so the missile cannot
            // detonate right where it starts.
            if(lifetime > 5){
                for(Entity entity : this.m_9236_().m_45933_(this, this.m_20191_().m_82400_(0.5d))){
                    // Several hits in one tick may call Explode repeatedly; its removed check
                    // makes only the first call count.
                    if(entity != this && entity.m_6084_()) Explode();
                }
                if(this.m_9236_().m_186431_(this, this.m_20191_().m_82400_(0.1d)).iterator().hasNext()){
                    Explode();
                }
            }
            if(lifetime >= max_lifetime) Explode();
            lifetime++;
        }

        // The direction is re-read from synced data so that the client side, which skipped the
        // steering block, uses the server's value.
        dir = new Vec3(get_direction().x, get_direction().y, get_direction().z);

        // For dir (0, 1, 0): yaw = deg(atan2(0, 0)) = 0 and pitch = deg(atan2(-1, 0)) = -90, the
        // launch orientation.
        float yaw = (float)Utils.deg(Mth.m_14136_(-dir.f_82479_, dir.f_82481_));
        float pitch = (float)Utils.deg(Mth.m_14136_(-dir.f_82480_, Math.sqrt(dir.f_82479_ * dir.f_82479_ + dir.f_82481_ * dir.f_82481_)));

        this.m_146922_(yaw);
        this.m_146926_(pitch);

        this.m_20256_(dir.m_82490_(speed));
        this.f_19812_ = true;
        this.m_6478_(MoverType.SELF, this.m_20184_());


        // The trail particle is placed one block behind along the look vector and 0.1875 up, with
        // zero velocity.
        if (level.m_5776_()) {
            Vec3 look = this.m_20154_();

            double x = this.m_20185_() - look.f_82479_;
            double y = this.m_20186_() + 0.1875 - look.f_82480_;
            double z = this.m_20189_() - look.f_82481_;

            level.m_7106_(ParticleTypes.f_123796_, x, y, z, 0, 0, 0);
        }
    }

    private void Explode(){
        // Returns early if the missile is already removed, so each missile explodes at most once.
        if(this.m_213877_()) return;
        float radius = 3f;

        Vec3 look = this.m_20154_();

        // The blast center is half a block ahead of the entity position along the look vector.
        double x = this.m_20185_() + look.f_82479_ / 2;
        double y = this.m_20186_() + 0.1875 + look.f_82480_ / 2;
        double z = this.m_20189_() + look.f_82481_ / 2;


        // Uses ExplosionInteraction.NONE, so the explosion does not break blocks.
        m_9236_().m_254849_(this, x, y, z, radius, Level.ExplosionInteraction.NONE);

        AABB area = new AABB(x - radius, y - radius, z - radius, x + radius, y + radius, z + radius);
        // Other missiles in the 3-block box around the blast are set off through DelayedAction
        // with a delay of 1 instead of a direct call.
        for (AAMissile missile : m_9236_().m_45976_(AAMissile.class, area)) {
            if (missile != this) {
                new DelayedAction(1, missile::Explode).Start();
            }
        }
        // The msl marker is removed from every entity in the blast box, and then from the target
        // even when the target lies outside the box.
        for (Entity entity : m_9236_().m_45976_(Entity.class, area)) {
            if (entity != this && entity.getPersistentData().m_128441_(NbtTags.msl)){
                entity.getPersistentData().m_128473_(NbtTags.msl);
            }
        }
        if(target != null && target.getPersistentData().m_128441_(NbtTags.msl)){
            target.getPersistentData().m_128473_(NbtTags.msl);
        }

        this.m_146870_();
    }

    /**
     * Rodrigues rotation: v·cosθ + (k×v)·sinθ + k(k·v)(1−cosθ), with the result renormalized to
     * unit length.
     */
    public static Vec3 rotate_around_axis(Vec3 vec, Vec3 axis, double angle) {
        Vec3 axis_n = axis.m_82541_();
        // Parallel or opposite vectors give a zero cross product, which normalizes to zero; the
        // input is then returned unturned.
        if (axis_n.m_82556_() < 1e-6) return vec;

        double _cos = Math.cos(angle);
        double _sin = Math.sin(angle);
        Vec3 vec0 = vec.m_82490_(_cos);
        Vec3 vec1 = axis_n.m_82537_(vec).m_82490_(_sin);
        Vec3 vec2 = axis_n.m_82490_(axis_n.m_82526_(vec) * (1.0D - _cos));

        return vec0.m_82549_(vec1).m_82549_(vec2).m_82541_();
    }

    @Override
    public void m_6478_(MoverType pType, Vec3 pPos) {
        if(m_20075_().m_60713_(ModBlocks.aa_missile_launcher.get()) && lifetime < 5){
            super.m_6034_(this.m_20185_() + pPos.f_82479_, this.m_20186_() + pPos.f_82480_, this.m_20189_() + pPos.f_82481_);
        }
        else {
            super.m_6478_(pType, pPos);
        }
    }

    @Override
    protected void m_7355_(BlockPos pPos, BlockState pState) {
    }

    @Override
    protected float m_6380_(Pose pPose, EntityDimensions pDimensions) {
        // The eye sits at half the entity's height.
        return pDimensions.f_20378_ * 0.5f;
    }

    @Override
    public boolean m_6087_() {
        // Stays pickable until removed.
        return !this.m_213877_();
    }

    private void SetDirection(Vector3f value){
        f_19804_.m_135381_(dir, value);
    }
    public Vector3f get_direction(){
        return f_19804_.m_135370_(dir);
    }

    @Override
    protected void m_8097_() {
        f_19804_.m_135372_(dir, new Vector3f(0f, 0f, 0f));
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        // Writes the live target's UUID if there is one, otherwise any UUID still waiting to be
        // resolved.
        if(target != null) pCompound.m_128362_("Target", target.m_20148_());
        else if(target_uuid != null) pCompound.m_128362_("Target", target_uuid);
        Vector3f dir = get_direction();
        pCompound.m_128365_("Dir", m_20065_(new float[]{dir.x, dir.y, dir.z}));
        pCompound.m_128405_("Lifetime", lifetime);
    }

    @Override
    protected void m_7378_(CompoundTag pCompound) {
        if(pCompound.m_128441_("Target")) target_uuid = pCompound.m_128342_("Target");
        if(pCompound.m_128441_("Dir")){
            // Tag type 5 reads a list of floats; a list of any length other than 3 is ignored,
            // leaving the direction at its default.
            ListTag list = pCompound.m_128437_("Dir", 5);
            if(list.size() == 3) SetDirection(new Vector3f(list.m_128775_(0), list.m_128775_(1), list.m_128775_(2)));
        }
        if(pCompound.m_128441_("Lifetime")) lifetime = pCompound.m_128451_("Lifetime");
    }
}
