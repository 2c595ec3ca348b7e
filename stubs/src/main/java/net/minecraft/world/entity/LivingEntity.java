// Stand-in for Minecraft's LivingEntity: health, hurt/death, effects, attributes, hands and equipment, item use.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
    private static final AttributeSupplier BASE = AttributeSupplier.builder().addDefault(Attributes.f_22276_).addDefault(Attributes.f_22278_)
            .addDefault(Attributes.f_22279_).addDefault(Attributes.f_22284_).addDefault(Attributes.f_22277_).m_22268_(Attributes.f_22281_, 1).addDefault(Attributes.f_22282_).addDefault(Attributes.f_22280_).addDefault(Attributes.ATTACK_SPEED).m_22265_();
    private final AttributeMap attributes;
    private float health;
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private final EnumMap<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private LivingEntity last_hurt_by_mob, last_hurt_mob;
    private int last_hurt_by_mob_time, last_hurt_mob_time;
    public final WalkAnimationState f_267362_ = new WalkAnimationState(); // walkAnimation
    public float f_20883_, yBodyRotO; // yBodyRot, yBodyRotO
    public float yHeadRot, yHeadRotO; // yHeadRot, yHeadRotO
    public boolean swinging;
    public InteractionHand f_20912_ = InteractionHand.MAIN_HAND; // swingingArm
    public int swingTime;
    public float attackAnim, oAttackAnim; // attackAnim, oAttackAnim
    public int hurtTime;
    public int deathTime;
    public boolean f_20899_; // jumping
    public float xxa, yya, zza; // xxa (strafe), yya, zza (forward)
    protected boolean dead;
    private ItemStack use_item = ItemStack.f_41583_;
    private InteractionHand use_hand = InteractionHand.MAIN_HAND;
    private int use_remaining;
    private float last_hurt;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        AttributeSupplier own = type == null ? null : standin.Start.ATTRIBUTES.get(type);
        AttributeSupplier.Builder b = AttributeSupplier.builder();
        BASE.values().forEach(b::m_22268_);
        if (own != null) own.values().forEach(b::m_22268_);
        attributes = new AttributeMap(b.m_22265_());
        health = m_21233_();
        for (EquipmentSlot s : EquipmentSlot.values()) equipment.put(s, ItemStack.f_41583_);
        f_20883_ = yHeadRot = m_146908_();
    }

    @Override protected void m_8097_() {}

    // attributes
    public AttributeMap getAttributes() { return attributes; }
    public AttributeInstance m_21051_(Attribute a) { return attributes.getInstance(a); } // getAttribute
    public double m_21133_(Attribute a) { return attributes.getValue(a); } // getAttributeValue

    // health
    public float m_21223_() { return health; } // getHealth
    /**
     * Minecraft's setHealth only clamps; here a positive value also clears dead, resets deathTime
     * and leaves the DYING pose.
     */
    public void m_21153_(float h) { health = Math.max(0, Math.min(h, m_21233_())); if (health > 0) { dead = false; deathTime = 0; if (m_20089_() == Pose.DYING) setPose(Pose.STANDING); } } // setHealth
    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); } // getMaxHealth
    public void m_5634_(float amount) { if (health > 0) m_21153_(health + amount); } // heal
    public boolean isDeadOrDying() { return health <= 0; }
    @Override public boolean m_6084_() { return !m_213877_() && health > 0; }
    public boolean m_6162_() { return false; } // isBaby
    public MobType m_6336_() { return MobType.f_21640_; } // getMobType
    public boolean m_6040_() { return false; } // canBreatheUnderwater
    public boolean m_7307_(Entity e) { return false; } // isAlliedTo

    /** hurt: refuses while invulnerable or dead; frames of invulnerability after a hit (only the extra over the last hit lands). */
    @Override public boolean m_6469_(DamageSource src, float amount) {
        // Forge's attack and hurt events, shields, absorption and protection from effects or
        // enchantments are all left out here.
        if (m_6673_(src) || m_9236_().m_5776_() || isDeadOrDying()) return false;
        boolean full;
        if (invulnerableTime > 10) { if (amount <= last_hurt) return false; float extra = amount - last_hurt; last_hurt = amount; amount = extra; full = false; }
        else { last_hurt = amount; invulnerableTime = 20; hurtTime = 10; full = true; }
        amount = armor_reduce(amount);
        Entity by = src.m_7639_();
        if (by instanceof LivingEntity l) m_6703_(l);
        if (by instanceof LivingEntity l && l != this) l.m_21335_(this);
        if (full) { m_9236_().m_7605_(this, (byte) 2); m_5834_();
            if (by != null) { double dx = by.m_20185_() - m_20185_(), dz = by.m_20189_() - m_20189_(); if (dx * dx + dz * dz > 1e-4) m_147240_(0.4, dx, dz); } }
        m_21153_(health - amount);
        if (isDeadOrDying()) m_6667_(src);
        else if (full) m_5496_(m_7975_(src), m_6121_(), 1f);
        return true;
    }
    private float armor_reduce(float amount) {
        double armor = m_21133_(Attributes.f_22284_);
        // Minecraft's armour formula with toughness fixed at zero: 10 armour against 8 damage uses
        // max(2, 10 − 4) = 6, so 8 × (1 − 6/25) = 6.08.
        return (float) (amount * (1 - Math.min(20, Math.max(armor / 5, armor - amount / 2)) / 25));
    }
    public void m_147240_(double strength, double dx, double dz) { // knockback
        strength *= 1 - m_21133_(Attributes.f_22278_);
        if (strength <= 0) return;
        double d = Math.sqrt(dx * dx + dz * dz);
        Vec3 v = m_20184_();
        m_20334_(v.f_82479_ / 2 - dx / d * strength, onGround ? Math.min(0.4, v.f_82480_ / 2 + strength) : v.f_82480_, v.f_82481_ / 2 - dz / d * strength);
        f_19812_ = true;
    }
    /** death: drops (loot by the host's tables is the level's job), marks dead, removed after 20 ticks. */
    public void m_6667_(DamageSource src) {
        if (m_213877_() || dead) return;
        dead = true;
        if (!m_9236_().m_5776_()) {
            // Looting is passed as 0 and no Forge death event is posted, unlike Minecraft's death
            // handling.
            m_7472_(src, 0, src.m_7639_() instanceof Player);
            m_5496_(m_5592_(), m_6121_(), 1f);
            m_9236_().m_7605_(this, (byte) 3);
        }
        setPose(Pose.DYING);
    }
    /** causeFallDamage: what falls more than 3 blocks is hurt by the rest, scaled */
    @Override public boolean m_142535_(float dist, float mult, DamageSource src) {
        // A 7.5-block fall at multiplier 1 gives ceil(4.5) = 5; Minecraft also subtracts the Jump
        // Boost level, which is ignored here.
        int d = (int) Math.ceil((dist - 3f) * mult);
        if (d <= 0) return false;
        m_6469_(src != null ? src : m_269291_().m_268989_(), d);
        return true;
    }
    protected void m_7472_(DamageSource src, int looting, boolean recently_hit) {} // dropCustomDeathLoot
    protected ResourceLocation m_7582_() { return new ResourceLocation(m_6095_() == null ? "minecraft:empty" : EntityType.getKey(m_6095_()).m_135827_() + ":entities/" + EntityType.getKey(m_6095_()).m_135815_()); } // getDefaultLootTable
    public LivingEntity m_21188_() { return last_hurt_by_mob; } // getLastHurtByMob
    public int m_21213_() { return last_hurt_by_mob_time; } // getLastHurtByMobTimestamp
    public void m_6703_(LivingEntity e) { last_hurt_by_mob = e; last_hurt_by_mob_time = f_19797_; } // setLastHurtByMob
    public LivingEntity m_21214_() { return last_hurt_mob; } // getLastHurtMob
    public int m_21215_() { return last_hurt_mob_time; } // getLastHurtMobTimestamp
    public void m_21335_(Entity e) { last_hurt_mob = e instanceof LivingEntity l ? l : null; last_hurt_mob_time = f_19797_; } // setLastHurtMob
    public boolean canAttack(LivingEntity target) { return target.m_6084_() && !target.m_5833_(); }

    @Override protected void onBelowWorld() { m_6469_(m_269291_().source(net.minecraft.world.damagesource.DamageTypes.OUT_OF_WORLD), 4f); }
    public void m_21190_(InteractionHand h) {} // broadcastBreakEvent (client particles)
    public boolean m_217046_() { return false; } // wasExperienceConsumed
    public boolean m_6149_() { return m_6095_() == null || !m_6162_(); } // shouldDropExperience
    public boolean m_6094_() { return m_6084_() && !m_5833_(); } // isPushable
    @Override public boolean m_6087_() { return !m_213877_(); } // isPickable
    /** pushEntities: pushes what it touches apart */
    protected void m_6138_() { for (Entity e : m_9236_().m_6249_(this, m_20191_(), EntitySelector.m_20421_(this))) m_7334_(e); }

    // sounds
    protected SoundEvent m_7975_(DamageSource src) { return null; } // getHurtSound
    protected SoundEvent m_5592_() { return null; } // getDeathSound
    protected float m_6121_() { return 1f; } // getSoundVolume
    @Override public void m_5496_(SoundEvent s, float v, float p) { if (s != null) super.m_5496_(s, v, p); }

    // eye height
    @Override protected final float m_6380_(Pose p, EntityDimensions d) { return m_6431_(p, d); }
    protected float m_6431_(Pose p, EntityDimensions d) { return d.f_20378_ * 0.85f; } // getStandingEyeHeight

    // effects
    public boolean m_7292_(MobEffectInstance e) { return addEffect(e, null); }
    public boolean addEffect(MobEffectInstance e, Entity source) {
        MobEffectInstance old = effects.get(e.getEffect());
        // The effect is only stored: canBeAffected, Forge's effect events and the effect's
        // attribute modifiers are skipped, all of which Minecraft's addEffect applies.
        if (old == null) { effects.put(e.getEffect(), new MobEffectInstance(e)); return true; }
        return old.update(e);
    }
    public boolean m_21023_(MobEffect e) { return effects.containsKey(e); } // hasEffect
    public MobEffectInstance getEffect(MobEffect e) { return effects.get(e); }
    public boolean removeEffect(MobEffect e) { return effects.remove(e) != null; }
    public Collection<MobEffectInstance> getActiveEffects() { return effects.values(); }

    // hands and equipment
    public ItemStack m_6844_(EquipmentSlot s) { return equipment.get(s); } // getItemBySlot
    public void m_8061_(EquipmentSlot s, ItemStack st) { equipment.put(s, st == null ? ItemStack.f_41583_ : st); } // setItemSlot
    public ItemStack m_21120_(InteractionHand h) { return m_6844_(h == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); } // getItemInHand
    public void m_21008_(InteractionHand h, ItemStack s) { m_8061_(h == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, s); } // setItemInHand
    public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); } // getMainHandItem
    public ItemStack m_21206_() { return m_6844_(EquipmentSlot.OFFHAND); } // getOffhandItem
    public HumanoidArm m_5737_() { return HumanoidArm.RIGHT; } // getMainArm

    // swinging
    public void m_6674_(InteractionHand h) { swingHand(h, false); } // swing
    /** swing(hand, send): Forge lets the held item cancel the swing (onEntitySwing) */
    public void swingHand(InteractionHand h, boolean update_self) {
        ItemStack s = m_21120_(h);
        if (!s.m_41619_() && s.onEntitySwing(this)) return;
        // Swing length is fixed at 6 ticks and update_self is unread; Minecraft scales the length
        // by Haste and Mining Fatigue and broadcasts the swing.
        if (!swinging || swingTime >= 3 || swingTime < 0) { swingTime = -1; swinging = true; f_20912_ = h; }
    }
    protected void m_21203_() { // updateSwingTime
        if (swinging) { if (++swingTime >= 6) { swingTime = 0; swinging = false; } } else swingTime = 0;
        oAttackAnim = attackAnim; attackAnim = swingTime / 6f;
    }
    public float m_21324_(float pt) { float d = attackAnim - oAttackAnim; if (d < 0) d++; return oAttackAnim + d * pt; } // getAttackAnim

    // item use cycle: start -> ticks -> finish (duration reached) or release (stopped early)
    public void m_6672_(InteractionHand h) { // startUsingItem
        ItemStack s = m_21120_(h);
        if (s.m_41619_() || isUsingItem()) return;
        use_item = s; use_hand = h; use_remaining = s.m_41779_();
    }
    public boolean isUsingItem() { return !use_item.m_41619_(); }
    public ItemStack m_21211_() { return use_item; } // getUseItem
    public int m_21212_() { return use_remaining; } // getUseItemRemainingTicks
    public InteractionHand m_7655_() { return use_hand; } // getUsedItemHand
    public void releaseUsingItem() {
        if (isUsingItem()) { ItemStack s = use_item; int left = use_remaining; clear_use(); s.m_41720_().m_5551_(s, m_9236_(), this, left); }
    }
    private void clear_use() { use_item = ItemStack.f_41583_; use_remaining = 0; }
    // ticking
    @Override public void m_8119_() {
        super.m_8119_();
        if (isUsingItem()) {
            // Stacks are compared by reference, so a new stack of the same item ends the use;
            // Minecraft compares the items instead.
            if (m_21120_(use_hand) != use_item) clear_use();
            else if (--use_remaining <= 0 && !m_9236_().m_5776_()) {
                ItemStack s = use_item; InteractionHand h = use_hand; clear_use();
                ItemStack result = s.m_41720_().m_5922_(s, m_9236_(), this);
                if (result != s || m_21120_(h) == s) m_21008_(h, result);
            }
        }
        m_8107_();
        if (!m_9236_().m_5776_()) m_6138_();
        double dx = m_20185_() - f_19854_, dz = m_20189_() - f_19856_;
        m_267689_((float) Math.sqrt(dx * dx + dz * dz) * 4f);
        if (hurtTime > 0) hurtTime--;
        if (isDeadOrDying()) { if (++deathTime >= 20 && !m_213877_() && !(this instanceof Player)) m_142687_(RemovalReason.KILLED); }
        tick_effects();
    }
    private void tick_effects() {
        effects.values().removeIf(e -> !e.tick());
    }
    /** aiStep: applies the movement intent and motion (gravity, friction) with collisions. */
    public void m_8107_() {
        yBodyRotO = f_20883_; yHeadRotO = yHeadRot;
        if (m_6109_()) travel(new Vec3(xxa, yya, zza));
    }
    public void travel(Vec3 input) {
        Vec3 v = m_20184_();
        double speed = m_6113_();
        if (input.f_82479_ * input.f_82479_ + input.f_82481_ * input.f_82481_ > 1e-7 && speed > 0) {
            double len = Math.max(1, Math.sqrt(input.f_82479_ * input.f_82479_ + input.f_82481_ * input.f_82481_));
            // Friction is fixed at an ordinary block's 0.6 (0.6³ = 0.216, factor 1; 0.6 × 0.91 =
            // 0.546 below) and airborne speed is speed × 0.1; Minecraft reads the block
            // underneath, uses 0.02 in the air and handles water and lava.
            double f = speed * (onGround ? 0.21600002 / 0.216 : 0.1) / len;
            double s = Math.sin(m_146908_() * Math.PI / 180), c = Math.cos(m_146908_() * Math.PI / 180);
            double mx = (input.f_82479_ * c - input.f_82481_ * s) * f, mz = (input.f_82481_ * c + input.f_82479_ * s) * f;
            v = v.m_82520_(mx, m_20068_() ? input.f_82480_ * speed * 0.1 : 0, mz);
        } else if (m_20068_() && input.f_82480_ != 0) v = v.m_82520_(0, input.f_82480_ * speed * 0.1, 0);
        // The jump is a fixed 0.42 with no delay between jumps; Minecraft scales it by the block's
        // jump factor and Jump Boost.
        if (f_20899_ && onGround) v = new Vec3(v.f_82479_, 0.42, v.f_82481_);
        m_20256_(v);
        m_6478_(MoverType.SELF, v);
        v = m_20184_();
        double gy = m_20068_() ? v.f_82480_ * 0.91 / 0.98 : v.f_82480_ - 0.08;
        double fr = onGround ? 0.546 : 0.91;
        m_20334_(v.f_82479_ * fr, gy * 0.98, v.f_82481_ * fr);
    }
    public float m_6113_() { return (float) m_21133_(Attributes.f_22279_); } // getSpeed
    protected void m_267689_(float moved) { f_267362_.m_267566_(Math.min(moved, 1f), 0.4f); } // updateWalkAnimation
    public void setJumping(boolean b) { f_20899_ = b; }
    public void m_5616_(float f) { yHeadRot = f; } // setYHeadRot
    @Override public float m_6080_() { return yHeadRot; } // getYHeadRot
    @Override public void m_5618_(float f) { f_20883_ = f; } // setYBodyRot

    // save/load
    @Override protected void m_7380_(CompoundTag t) {
        t.m_128350_("Health", health);
        ListTag hands = new ListTag(), armor = new ListTag();
        for (EquipmentSlot s : EquipmentSlot.values()) (s.getType() == EquipmentSlot.Type.HAND ? hands : armor).add(m_6844_(s).m_41739_(new CompoundTag()));
        t.m_128365_("HandItems", hands); t.m_128365_("ArmorItems", armor);
        if (!effects.isEmpty()) { ListTag l = new ListTag(); for (MobEffectInstance e : effects.values()) { CompoundTag c = new CompoundTag(); c.m_128359_("Id", effect_name(e.getEffect())); c.m_128405_("Duration", e.getDuration()); c.m_128405_("Amplifier", e.getAmplifier()); l.add(c); } t.m_128365_("ActiveEffects", l); }
    }
    @Override protected void m_7378_(CompoundTag t) {
        if (t.m_128425_("HandItems", 9)) { ListTag l = t.m_128437_("HandItems", 10); for (int i = 0; i < l.size() && i < 2; i++) m_8061_(i == 0 ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, ItemStack.m_41712_(l.m_128728_(i))); }
        if (t.m_128425_("ArmorItems", 9)) { ListTag l = t.m_128437_("ArmorItems", 10); EquipmentSlot[] a = {EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD}; for (int i = 0; i < l.size() && i < 4; i++) m_8061_(a[i], ItemStack.m_41712_(l.m_128728_(i))); }
        if (t.m_128425_("Health", 99)) m_21153_(t.m_128457_("Health"));
        if (t.m_128425_("ActiveEffects", 9)) { ListTag l = t.m_128437_("ActiveEffects", 10); effects.clear();
            for (int i = 0; i < l.size(); i++) { CompoundTag c = l.m_128728_(i); MobEffect e = effect_by_name(c.m_128461_("Id")); if (e != null) effects.put(e, new MobEffectInstance(e, c.m_128451_("Duration"), c.m_128451_("Amplifier"))); } }
    }
    /**
     * Effects are saved by toString and only the three listed below load back; Minecraft saves a
     * registry id and restores any effect.
     */
    private static String effect_name(MobEffect e) { return e.toString(); }
    private static MobEffect effect_by_name(String n) {
        for (MobEffect e : new MobEffect[]{net.minecraft.world.effect.MobEffects.f_19605_, net.minecraft.world.effect.MobEffects.f_19610_, net.minecraft.world.effect.MobEffects.f_19614_}) if (e.toString().equals(n)) return e;
        return null;
    }
}
