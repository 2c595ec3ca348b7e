// Stand-in for Minecraft's Entity: only the members this mod calls or overrides; plain position/motion/tick/NBT.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.FloatTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity extends net.minecraftforge.common.capabilities.CapabilityProvider<Entity> {
    private static int next_id = 1;
    private final EntityType<?> type;
    private Level level;
    private final int id = next_id++;
    private UUID uuid;
    private Vec3 pos = new Vec3(0, 0, 0);
    private Vec3 motion = new Vec3(0, 0, 0);
    private AABB bb;
    private EntityDimensions dims;
    private float y_rot, x_rot;
    public float f_19859_, f_19860_; // yRotO, xRotO
    public double f_19854_, f_19855_, f_19856_; // xo, yo, zo
    public double xOld, yOld, zOld;
    public boolean f_19794_; // noPhysics
    public boolean f_19812_; // hasImpulse
    public boolean f_19864_; // hurtMarked
    public boolean horizontalCollision, verticalCollision;
    public float f_19787_, f_19867_; // walkDist, walkDistO
    private float step_height = 0.6f;
    public float f_19789_; // fallDistance
    public int f_19797_; // tickCount
    public int invulnerableTime;
    protected final RandomSource f_19796_ = RandomSource.m_216327_(); // random
    protected final SynchedEntityData f_19804_; // entityData
    protected boolean onGround;
    private boolean removed; private RemovalReason removal;
    private boolean no_gravity, invisible, silent, shift, sprint, glowing, invulnerable, fire_immune_flag;
    private int remaining_fire, air_supply = 300;
    private final List<Entity> passengers = new ArrayList<>();
    private Entity vehicle;
    private CompoundTag persistent;
    private final Set<String> tags = new HashSet<>();
    private Pose pose = Pose.STANDING;
    private Component custom_name;
    protected int boardingCooldown;
    private int ticks_in_water;

    public Entity(EntityType<?> type, Level level) {
        super(Entity.class);
        this.type = type; this.level = level;
        this.uuid = new UUID(f_19796_.m_188505_(), f_19796_.m_188505_());
        this.dims = type != null ? type.getDimensions() : EntityDimensions.m_20395_(0.6f, 1.8f);
        this.bb = dims.makeBoundingBox(0, 0, 0);
        this.f_19804_ = new SynchedEntityData(this);
        m_8097_();
        gatherCapabilities();
    }
    public void revive() { reviveCaps(); } // Forge: capabilities usable again after removal

    protected abstract void m_8097_(); // defineSynchedData
    protected abstract void m_7378_(CompoundTag tag); // readAdditionalSaveData
    protected abstract void m_7380_(CompoundTag tag); // addAdditionalSaveData

    // identity
    public EntityType<?> m_6095_() { return type; }
    public int m_19879_() { return id; }
    public UUID m_20148_() { return uuid; }
    public void m_20084_(UUID u) { uuid = u; }
    public Level m_9236_() { return level; }
    public void setLevel(Level l) { level = l; }
    public RandomSource m_217043_() { return f_19796_; }
    /**
     * Returns one shared DamageSources for every entity, whereas the real entity asks its own
     * level for them.
     */
    public DamageSources m_269291_() { return DamageSources.SHARED; }
    public CompoundTag getPersistentData() { if (persistent == null) persistent = new CompoundTag(); return persistent; }
    public boolean addTag(String t) { return tags.add(t); }
    public Component m_7755_() { return custom_name != null ? custom_name : Component.m_237115_(type == null ? "entity" : type.getDescriptionId()); } // getName
    public Component m_5446_() { return m_7755_(); } // getDisplayName

    // position and box
    public double m_20185_() { return pos.f_82479_; }
    public double m_20186_() { return pos.f_82480_; }
    public double m_20189_() { return pos.f_82481_; }
    public double m_20188_() { return pos.f_82480_ + m_20192_(); } // eyeY
    public double m_20227_(double f) { return pos.f_82480_ + bb_height() * f; } // getY(scale)
    public Vec3 m_20182_() { return pos; }
    public Vec3 m_146892_() { return new Vec3(pos.f_82479_, m_20188_(), pos.f_82481_); } // eyePosition
    public BlockPos m_20183_() { return BlockPos.m_274561_(pos.f_82479_, pos.f_82480_, pos.f_82481_); }
    public BlockState m_20075_() { return level.m_8055_(m_20183_()); } // feetBlockState
    public void m_6034_(double x, double y, double z) { pos = new Vec3(x, y, z); bb = dims.makeBoundingBox(x, y, z); }
    public void m_6027_(double x, double y, double z) { m_6034_(x, y, z); } // setPos (absolute)
    public void m_20090_() { m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_); } // reapplyPosition
    public void m_146884_(Vec3 v) { m_6034_(v.f_82479_, v.f_82480_, v.f_82481_); }
    public void m_20219_(Vec3 v) { m_7678_(v.f_82479_, v.f_82480_, v.f_82481_, y_rot, x_rot); }
    public void m_7678_(double x, double y, double z, float yr, float xr) { m_6034_(x, y, z); f_19854_ = xOld = x; f_19855_ = yOld = y; f_19856_ = zOld = z; m_19915_(yr, xr); f_19859_ = yr; f_19860_ = xr; }
    public void teleportTo(double x, double y, double z) { m_7678_(x, y, z, y_rot, x_rot); }
    public AABB m_20191_() { return bb; }
    public void setBoundingBox(AABB b) { bb = b; }
    public float m_20205_() { return dims.width; }
    public float m_20206_() { return dims.f_20378_; }
    private double bb_width() { return dims.width; }
    private double bb_height() { return dims.f_20378_; }
    public EntityDimensions m_6972_(Pose p) { return type != null ? type.getDimensions() : dims; }
    public void refreshDimensions() { dims = m_6972_(pose); bb = dims.makeBoundingBox(pos.f_82479_, pos.f_82480_, pos.f_82481_); }
    public Pose m_20089_() { return pose; }
    public void setPose(Pose p) { pose = p; refreshDimensions(); }
    protected float m_6380_(Pose p, EntityDimensions d) { return d.f_20378_ * 0.85f; } // getEyeHeight
    public float m_20192_() { return m_6380_(pose, dims); }
    public double distanceTo(Entity e) { return Math.sqrt(m_20280_(e)); } // distanceTo (float in host; double is enough)
    public double m_20280_(Entity e) { return m_20275_(e.m_20185_(), e.m_20186_(), e.m_20189_()); }
    public double m_20275_(double x, double y, double z) { double dx = pos.f_82479_ - x, dy = pos.f_82480_ - y, dz = pos.f_82481_ - z; return dx * dx + dy * dy + dz * dz; }
    public double m_20238_(Vec3 v) { return m_20275_(v.f_82479_, v.f_82480_, v.f_82481_); }

    // rotation
    public float m_146908_() { return y_rot; }
    public void m_146922_(float f) { y_rot = f; }
    public float m_146909_() { return x_rot; }
    public void m_146926_(float f) { x_rot = f; }
    protected void m_19915_(float yr, float xr) { y_rot = yr % 360f; x_rot = xr % 360f; }
    public float m_6080_() { return 0f; } // getYHeadRot
    public void m_5616_(float f) {} // setYHeadRot
    public void m_5618_(float f) {} // setYBodyRot
    public Vec3 m_20154_() { return m_20252_(1f); } // lookAngle
    /**
     * The partial tick is ignored, so this always gives the current facing; the real method blends
     * from the previous rotation when the partial tick is below 1.
     */
    public Vec3 m_20252_(float pt) { return calculateViewVector(x_rot, y_rot); } // viewVector
    protected final Vec3 calculateViewVector(float xr, float yr) { // vector from pitch/yaw in degrees
        float p = xr * ((float) Math.PI / 180f), y = -yr * ((float) Math.PI / 180f);
        float cy = (float) Math.cos(y), sy = (float) Math.sin(y), cp = (float) Math.cos(p), sp = (float) Math.sin(p);
        return new Vec3(sy * cp, -sp, cy * cp);
    }
    public Direction m_6350_() { return Direction.m_122364_(y_rot); } // getDirection
    public Direction m_6374_() { return m_6350_(); } // getMotionDirection

    // motion
    public Vec3 m_20184_() { return motion; }
    public void m_20256_(Vec3 v) { motion = v; }
    public void m_20334_(double x, double y, double z) { motion = new Vec3(x, y, z); }
    public void m_5997_(double x, double y, double z) { motion = motion.m_82520_(x, y, z); f_19812_ = true; } // push
    public void m_7334_(Entity e) { // push away from another entity
        // Unlike the real entity, a noPhysics flag on either entity doesn't stop the push here.
        if (m_20365_(e)) return;
        double dx = e.m_20185_() - m_20185_(), dz = e.m_20189_() - m_20189_(), d = Math.max(Math.abs(dx), Math.abs(dz));
        if (d < 0.01) return;
        d = Math.sqrt(d); dx = dx / d * Math.min(1, 1 / d) * 0.05; dz = dz / d * Math.min(1, 1 / d) * 0.05;
        if (!isVehicle() && m_6094_()) m_5997_(-dx, 0, -dz);
        if (!e.isVehicle() && e.m_6094_()) e.m_5997_(dx, 0, dz);
    }
    public boolean m_6094_() { return false; } // isPushable
    public boolean isVehicle() { return !passengers.isEmpty(); }
    public void m_5834_() { f_19864_ = true; } // markHurt
    public boolean m_20096_() { return onGround; }
    public void setOnGround(boolean b) { onGround = b; }
    public boolean m_20068_() { return no_gravity; } // isNoGravity
    public void setNoGravity(boolean b) { no_gravity = b; }
    public boolean m_6109_() { return !level.m_5776_(); } // isControlledByLocalInstance
    public void m_217006_(double x, double y, double z) {} // syncPacketPositionCodec
    public void m_6453_(double x, double y, double z, float yr, float xr, int steps, boolean tp) { m_6034_(x, y, z); m_19915_(yr, xr); } // lerpTo
    public float getStepHeight() { return step_height; }
    public void setStepHeight(float f) { step_height = f; }

    /** move: axis by axis (y, x, z), each clipped against the block collision boxes on the way; steps up small ledges when on the ground */
    public void m_6478_(MoverType t, Vec3 v) {
        if (f_19794_) { m_6034_(pos.f_82479_ + v.f_82479_, pos.f_82480_ + v.f_82480_, pos.f_82481_ + v.f_82481_); return; }
        double dx = v.f_82479_, dy = v.f_82480_, dz = v.f_82481_;
        // Only the boxes from level.m_186431_ are gathered; the real move also collides with
        // entities such as boats and with the world border.
        List<AABB> boxes = boxes_near(bb.m_82363_(dx, dy, dz).m_82400_(getStepHeight() + 0.1));
        Vec3 m = collide(bb, boxes, dx, dy, dz);
        if (getStepHeight() > 0 && (onGround || dy < 0 && m.f_82480_ != dy) && (m.f_82479_ != dx || m.f_82481_ != dz)) { // try stepping up
            Vec3 up = collide(bb, boxes, dx, getStepHeight(), dz);
            Vec3 down = collide(bb.m_82386_(up.f_82479_, up.f_82480_, up.f_82481_), boxes, 0, -up.f_82480_ + (dy < 0 ? dy : 0), 0);
            up = up.m_82520_(0, down.f_82480_, 0);
            if (up.f_82479_ * up.f_82479_ + up.f_82481_ * up.f_82481_ > m.f_82479_ * m.f_82479_ + m.f_82481_ * m.f_82481_) m = up;
        }
        horizontalCollision = m.f_82479_ != dx || m.f_82481_ != dz; verticalCollision = m.f_82480_ != dy;
        onGround = verticalCollision && dy < 0;
        // A vertical hit zeroes y motion outright, whereas the real entity lets the landed-on
        // block set it, which is how bouncy blocks keep their upward speed.
        motion = new Vec3(m.f_82479_ != dx ? 0 : motion.f_82479_, verticalCollision ? 0 : motion.f_82480_, m.f_82481_ != dz ? 0 : motion.f_82481_);
        m_6034_(pos.f_82479_ + m.f_82479_, pos.f_82480_ + m.f_82480_, pos.f_82481_ + m.f_82481_);
        f_19787_ += (float) Math.sqrt(m.f_82479_ * m.f_82479_ + m.f_82481_ * m.f_82481_) * 0.6f;
        BlockPos on = BlockPos.m_274561_(pos.f_82479_, pos.f_82480_ - 0.2, pos.f_82481_);
        if (onGround && level != null) m_7840_(m.f_82480_, true, level.m_8055_(on), on);
        else if (m.f_82480_ < 0) f_19789_ -= (float) m.f_82480_;
        m_20101_();
        float f = speed_factor();
        if (f != 1f) motion = motion.m_82542_(f, 1, f);
    }
    // the feet block's speed factor, else the one of the block half a block below
    private float speed_factor() {
        if (level == null) return 1f;
        float f = level.m_8055_(m_20183_()).m_60734_().m_49958_();
        return f != 1f ? f : level.m_8055_(BlockPos.m_274561_(pos.f_82479_, pos.f_82480_ - 0.5, pos.f_82481_)).m_60734_().m_49958_();
    }
    private List<AABB> boxes_near(AABB area) {
        List<AABB> out = new ArrayList<>();
        if (level != null) for (var shape : level.m_186431_(this, area)) out.addAll(shape.m_83299_());
        return out;
    }
    /**
     * Always resolves y, then x, then z; the real entity does z before x when |dz| is larger than
     * |dx|, so a corner hit can stop differently here.
     */
    private static Vec3 collide(AABB b, List<AABB> boxes, double dx, double dy, double dz) {
        for (AABB o : boxes) if (o.f_82288_ < b.f_82291_ && o.f_82291_ > b.f_82288_ && o.f_82290_ < b.f_82293_ && o.f_82293_ > b.f_82290_) {
            if (dy > 0 && o.f_82289_ >= b.f_82292_ - 1e-7) dy = Math.min(dy, o.f_82289_ - b.f_82292_);
            else if (dy < 0 && o.f_82292_ <= b.f_82289_ + 1e-7) dy = Math.max(dy, o.f_82292_ - b.f_82289_);
        }
        b = b.m_82386_(0, dy, 0);
        for (AABB o : boxes) if (o.f_82289_ < b.f_82292_ && o.f_82292_ > b.f_82289_ && o.f_82290_ < b.f_82293_ && o.f_82293_ > b.f_82290_) {
            if (dx > 0 && o.f_82288_ >= b.f_82291_ - 1e-7) dx = Math.min(dx, o.f_82288_ - b.f_82291_);
            else if (dx < 0 && o.f_82291_ <= b.f_82288_ + 1e-7) dx = Math.max(dx, o.f_82291_ - b.f_82288_);
        }
        b = b.m_82386_(dx, 0, 0);
        for (AABB o : boxes) if (o.f_82289_ < b.f_82292_ && o.f_82292_ > b.f_82289_ && o.f_82288_ < b.f_82291_ && o.f_82291_ > b.f_82288_) {
            if (dz > 0 && o.f_82290_ >= b.f_82293_ - 1e-7) dz = Math.min(dz, o.f_82290_ - b.f_82293_);
            else if (dz < 0 && o.f_82293_ <= b.f_82290_ + 1e-7) dz = Math.max(dz, o.f_82293_ - b.f_82290_);
        }
        return new Vec3(dx, dy, dz);
    }
    protected void m_7840_(double y, boolean ground, BlockState s, BlockPos p) { if (ground) { if (f_19789_ > 0) s.m_60734_().m_142072_(level, s, p, this, f_19789_); f_19789_ = 0; } } // checkFallDamage: the landed-on block's fallOn
    protected void m_20101_() { // checkInsideBlocks: each block the box overlaps gets entityInside
        if (level == null || removed) return;
        AABB b = bb.m_82400_(-1.0E-7);
        for (int x = (int) Math.floor(b.f_82288_); x <= (int) Math.floor(b.f_82291_); x++)
            for (int y = (int) Math.floor(b.f_82289_); y <= (int) Math.floor(b.f_82292_); y++)
                for (int z = (int) Math.floor(b.f_82290_); z <= (int) Math.floor(b.f_82293_); z++) {
                    BlockPos p = new BlockPos(x, y, z);
                    level.m_8055_(p).m_60682_(level, p, this);
                }
    }
    protected MovementEmission m_142319_() { return MovementEmission.ALL; }
    protected void m_7355_(BlockPos p, BlockState s) {} // playStepSound
    public boolean m_20069_() { return level != null && !level.m_6425_(m_20183_()).m_76178_(); } // isInWater
    /**
     * Water only here; the real check also counts standing in rain or in a bubble column.
     */
    public boolean m_20071_() { return m_20069_(); } // isInWaterOrRain

    // ticking
    public void m_8119_() { m_6075_(); } // tick
    public void m_6075_() { // baseTick
        f_19867_ = f_19787_;
        f_19854_ = pos.f_82479_; f_19855_ = pos.f_82480_; f_19856_ = pos.f_82481_; f_19859_ = y_rot; f_19860_ = x_rot;
        if (boardingCooldown > 0) boardingCooldown--;
        // Fire only counts down here, with no burn damage, and a fire-immune entity loses one tick
        // like any other, unlike the real entity.
        if (remaining_fire > 0) remaining_fire--;
        if (invulnerableTime > 0) invulnerableTime--;
        ticks_in_water = m_20069_() ? ticks_in_water + 1 : 0;
        if (level != null && pos.f_82480_ < level.m_141937_() - 64) onBelowWorld();
    }
    public void m_6083_() { m_20256_(Vec3.f_82478_); m_8119_(); if (vehicle != null) vehicle.positionRider(this); } // rideTick

    // life and removal
    public boolean m_6084_() { return !removed; } // isAlive
    public boolean m_213877_() { return removed; } // isRemoved
    public void m_142687_(RemovalReason r) { if (removed) return; removed = true; removal = r; m_20153_(); if (vehicle != null) stopRiding(); if (level != null) level.onEntityRemoved(this); invalidateCaps(); }
    protected void onBelowWorld() { m_146870_(); }
    public void m_146870_() { m_142687_(RemovalReason.DISCARDED); } // discard
    public void kill() { m_142687_(RemovalReason.KILLED); }
    public void onAddedToWorld() {}

    // hurt
    public boolean m_6469_(DamageSource src, float amount) { if (m_6673_(src)) return false; m_5834_(); return false; } // hurt
    /**
     * The source is ignored, so unlike the real check no damage type and no creative player get
     * past the invulnerable flag.
     */
    public boolean m_6673_(DamageSource src) { return removed || invulnerable; } // isInvulnerableTo
    public boolean isInvulnerable() { return invulnerable; }
    public boolean fireImmune() { return fire_immune_flag || type != null && type.fireImmune(); }
    public boolean m_6060_() { return remaining_fire > 0 && !fireImmune(); } // isOnFire
    public void m_20254_(int seconds) { setRemainingFireTicks(Math.max(remaining_fire, seconds * 20)); } // setSecondsOnFire
    public void setRemainingFireTicks(int t) { remaining_fire = t; }
    public int getRemainingFireTicks() { return remaining_fire; }
    public void m_20095_() { remaining_fire = 0; } // clearFire
    public boolean m_6087_() { return false; } // isPickable
    public boolean m_5829_() { return false; } // canBeCollidedWith
    /**
     * Uses the box width alone, while the real check uses the average edge length of the box
     * scaled by the view-distance setting.
     */
    public boolean m_6783_(double d) { double s = bb_width() * 64; return d < s * s; } // shouldRenderAtSqrDistance
    public boolean m_20145_() { return invisible; } // isInvisible
    public void setInvisible(boolean b) { invisible = b; }
    public boolean m_20067_() { return silent; } // isSilent
    public boolean isShiftKeyDown() { return shift; }
    public void setShiftKeyDown(boolean b) { shift = b; }
    public boolean m_20142_() { return sprint; } // isSprinting
    public void m_6858_(boolean b) { sprint = b; }
    public boolean m_5833_() { return false; } // isSpectator
    public boolean isAttackable() { return true; }
    public boolean m_7313_(Entity e) { return false; } // skipAttackInteraction
    public boolean is(Entity e) { return this == e; }
    public boolean m_20363_(Entity e) { return passengers.contains(e); } // hasPassenger
    /**
     * Only a direct ride link counts; the real check compares root vehicles, so two riders of one
     * vehicle count as the same group there but not here.
     */
    public boolean m_20365_(Entity e) { return e.vehicle == this || vehicle == e; } // isPassengerOfSameVehicle (plain)

    public float m_6143_() { return 0f; } // getPickRadius
    /**
     * A fixed 1 here; the real value comes from the light level at the entity's position.
     */
    public float m_213856_() { return 1f; } // getLightLevelDependentMagicValue
    public Vec3 m_7939_() { return new Vec3(0, m_20192_(), bb_width() * 0.4); } // getLeashOffset
    public void m_19970_(LivingEntity attacker, Entity target) {} // doEnchantDamageEffects

    // sounds and events (no audio in the stand-in)
    public void m_5496_(SoundEvent s, float volume, float pitch) { if (!silent && level != null) level.m_6263_(null, pos.f_82479_, pos.f_82480_, pos.f_82481_, s, m_5720_(), volume, pitch); } // playSound
    public net.minecraft.sounds.SoundSource m_5720_() { return net.minecraft.sounds.SoundSource.NEUTRAL; } // getSoundSource
    /**
     * Does nothing here; the real method sends the event into the level so that vibration
     * listeners can react.
     */
    public void m_146852_(GameEvent e, Entity by) {} // gameEvent
    public void m_146850_(GameEvent e) {}
    public void m_7822_(byte id) {} // handleEntityEvent

    /**
     * Passengers take no fall damage through this stub, whereas the real entity passes the fall on
     * to each of its passengers.
     */
    public boolean m_142535_(float dist, float mult, DamageSource src) { return false; } // causeFallDamage

    // drops
    public net.minecraft.world.entity.item.ItemEntity m_19998_(ItemLike item) { return m_19983_(new ItemStack(item)); } // spawnAtLocation
    public net.minecraft.world.entity.item.ItemEntity m_19983_(ItemStack s) { return spawnAtLocation(s, 0f); }
    public net.minecraft.world.entity.item.ItemEntity spawnAtLocation(ItemStack s, float dy) {
        if (s.m_41619_() || level == null || level.m_5776_()) return null;
        net.minecraft.world.entity.item.ItemEntity e = new net.minecraft.world.entity.item.ItemEntity(level, pos.f_82479_, pos.f_82480_ + dy, pos.f_82481_, s);
        // No Forge drop capture here: the item always goes straight into the level, even while
        // drops are being captured.
        e.setPickUpDelay(10); level.m_7967_(e); return e;
    }
    /**
     * Gives the empty stack, while the real entity returns null.
     */
    public ItemStack m_142340_() { return ItemStack.f_41583_; } // getPickResult

    // riding
    public List<Entity> m_20197_() { return Collections.unmodifiableList(passengers); } // getPassengers
    public Entity m_146895_() { return passengers.isEmpty() ? null : passengers.get(0); } // getFirstPassenger
    public LivingEntity m_6688_() { return null; } // getControllingPassenger
    public Entity m_20202_() { return vehicle; } // getVehicle
    public boolean m_20159_() { return vehicle != null; } // isPassenger
    public boolean m_20329_(Entity v) { return startRidingForced(v, false); } // startRiding
    public boolean startRidingForced(Entity v, boolean force) {
        if (v == this || v == vehicle) return false;
        for (Entity e = v; e != null; e = e.vehicle) if (e == this) return false;
        if (!force && !v.m_7310_(this)) return false;
        if (vehicle != null) stopRiding();
        setPose(Pose.STANDING); vehicle = v; v.passengers.add(this); v.positionRider(this); return true;
    }
    public void stopRiding() { if (vehicle != null) { Entity v = vehicle; vehicle = null; v.passengers.remove(this); boardingCooldown = 60; } }
    public void m_20153_() { for (Entity p : new ArrayList<>(passengers)) p.stopRiding(); } // ejectPassengers
    protected boolean m_7310_(Entity e) { return passengers.isEmpty(); } // canAddPassenger
    public void positionRider(Entity e) { m_19956_(e, Entity::m_6034_); }
    protected void m_19956_(Entity e, MoveFunction f) { if (m_20363_(e)) f.m_20372_(e, m_20185_(), m_20186_() + getPassengersRidingOffset() + e.m_6049_(), m_20189_()); }
    public double getPassengersRidingOffset() { return dims.f_20378_ * 0.75; }
    public double m_6049_() { return 0; } // getMyRidingOffset
    public void m_7340_(Entity e) {} // onPassengerTurned

    // interaction
    public InteractionResult m_6096_(Player p, InteractionHand h) { return InteractionResult.PASS; } // interact
    public boolean m_6097_() { return true; } // isAttackable from player
    public boolean m_142265_(Level l, BlockPos p) { return true; } // mayInteract

    // network
    public Packet<ClientGamePacketListener> m_5654_() { return new ClientboundAddEntityPacket(this); } // getAddEntityPacket
    /**
     * The entity keeps its own id; the real method also copies the id from the packet.
     */
    public void m_141965_(ClientboundAddEntityPacket p) { m_20084_(p.getUUID()); m_7678_(p.getX(), p.getY(), p.getZ(), p.getYRot(), p.getXRot()); m_20334_(p.m_131503_(), p.m_131504_(), p.m_131505_()); } // recreateFromPacket

    // save/load
    public boolean saveAsPassenger(CompoundTag t) { if (removed) return false; String id = getEncodeId(); if (id == null) return false; t.m_128359_("id", id); saveWithoutId(t); return true; }
    public String getEncodeId() { return type == null ? null : EntityType.getKey(type) == null ? null : EntityType.getKey(type).toString(); }
    public CompoundTag saveWithoutId(CompoundTag t) {
        t.m_128365_("Pos", m_20063_(pos.f_82479_, pos.f_82480_, pos.f_82481_));
        t.m_128365_("Motion", m_20063_(motion.f_82479_, motion.f_82480_, motion.f_82481_));
        t.m_128365_("Rotation", m_20065_(y_rot, x_rot));
        t.m_128350_("FallDistance", f_19789_); t.m_128376_("Fire", (short) remaining_fire); t.m_128376_("Air", (short) air_supply);
        t.m_128379_("OnGround", onGround); t.m_128379_("Invulnerable", invulnerable); t.m_128362_("UUID", uuid);
        // The name is stored as plain text, not as the JSON component the real entity writes, so
        // styling doesn't survive a save and load.
        if (custom_name != null) t.m_128359_("CustomName", custom_name.getString());
        if (silent) t.m_128379_("Silent", true);
        if (no_gravity) t.m_128379_("NoGravity", true);
        if (glowing) t.m_128379_("Glowing", true);
        if (persistent != null) t.m_128365_("ForgeData", persistent.m_6426_());
        CompoundTag caps = serializeCaps(); if (!caps.isEmpty()) t.m_128365_("ForgeCaps", caps);
        if (!tags.isEmpty()) { ListTag l = new ListTag(); for (String s : tags) l.add(net.minecraft.nbt.StringTag.m_129297_(s)); t.m_128365_("Tags", l); }
        m_7380_(t);
        if (!passengers.isEmpty()) { ListTag l = new ListTag(); for (Entity p : passengers) { CompoundTag c = new CompoundTag(); if (p.saveAsPassenger(c)) l.add(c); } if (!l.isEmpty()) t.m_128365_("Passengers", l); }
        return t;
    }
    public void load(CompoundTag t) {
        ListTag p = t.m_128437_("Pos", 6), m = t.m_128437_("Motion", 6), r = t.m_128437_("Rotation", 5);
        if (p.size() == 3) m_7678_(p.m_128772_(0), p.m_128772_(1), p.m_128772_(2), r.size() == 2 ? r.m_128775_(0) : 0, r.size() == 2 ? r.m_128775_(1) : 0);
        if (m.size() == 3) m_20334_(m.m_128772_(0), m.m_128772_(1), m.m_128772_(2));
        f_19789_ = t.m_128457_("FallDistance"); remaining_fire = t.m_128448_("Fire"); if (t.m_128441_("Air")) air_supply = t.m_128448_("Air");
        onGround = t.m_128471_("OnGround"); invulnerable = t.m_128471_("Invulnerable");
        if (t.m_128403_("UUID")) uuid = t.m_128342_("UUID");
        if (t.m_128425_("CustomName", 8)) custom_name = Component.m_237113_(t.m_128461_("CustomName"));
        silent = t.m_128471_("Silent"); no_gravity = t.m_128471_("NoGravity"); glowing = t.m_128471_("Glowing");
        if (t.m_128425_("ForgeData", 10)) persistent = t.m_128469_("ForgeData");
        if (t.m_128425_("ForgeCaps", 10)) deserializeCaps(t.m_128469_("ForgeCaps"));
        if (t.m_128425_("Tags", 9)) { ListTag l = t.m_128437_("Tags", 8); tags.clear(); for (int i = 0; i < l.size(); i++) tags.add(l.m_128778_(i)); }
        m_7378_(t);
    }
    protected ListTag m_20063_(double... v) { ListTag l = new ListTag(); for (double d : v) l.add(DoubleTag.m_128500_(d)); return l; } // newDoubleList
    protected ListTag m_20065_(float... v) { ListTag l = new ListTag(); for (float f : v) l.add(FloatTag.m_128566_(f)); return l; } // newFloatList

    @Override public String toString() { return getClass().getSimpleName() + "[" + id + " " + pos + "]"; }

    public enum RemovalReason {
        KILLED(true, false), DISCARDED(true, false), UNLOADED_TO_CHUNK(false, true), UNLOADED_WITH_PLAYER(false, false), CHANGED_DIMENSION(false, false);
        private final boolean destroy, save;
        RemovalReason(boolean d, boolean s) { destroy = d; save = s; }
    }
    public enum MovementEmission { NONE, SOUNDS, EVENTS, ALL }
    @FunctionalInterface public interface MoveFunction { void m_20372_(Entity e, double x, double y, double z); }
}
