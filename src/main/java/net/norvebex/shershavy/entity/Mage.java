/*
 * Mage is a villager-style merchant that holds a scroll in its main hand and a wand in its off
 * hand, casts spells, keeps near a home and attacks zombies and anything that hurts it. The chosen
 * scroll index and the casting flag live in synched entity data, so client and server agree on
 * them. The attack cooldown and the home position are plain fields that only the server changes.
 * On each tick the client steps the idle animation timer while the server counts the cooldown
 * down. Trades come from tiers 1 and 2 of ModVillagerTrades.mage, and the scroll index and home
 * are saved in the entity tag.
 */
package net.norvebex.shershavy.entity;

import net.norvebex.shershavy.entity.ai.homeable.FindHomeGoal;
import net.norvebex.shershavy.entity.ai.homeable.HomeGoal;
import net.norvebex.shershavy.entity.ai.homeable.Homeable;
import net.norvebex.shershavy.entity.ai.homeable.RandomHomeStroll;
import net.norvebex.shershavy.entity.ai.spell_casting.SpellCastable;
import net.norvebex.shershavy.entity.ai.spell_casting.SpellCastingGoal;
import net.norvebex.shershavy.item.abstr.Scroll;
import net.norvebex.shershavy.registry.ModItems;
import net.norvebex.shershavy.registry.ModSounds;
import net.norvebex.shershavy.registry.ModVillagerTrades;
import net.norvebex.shershavy.util.Utils;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.LookAtTradingPlayerGoal;
import net.minecraft.world.entity.ai.goal.OpenDoorGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TradeWithPlayerGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

import org.jetbrains.annotations.Nullable;

public class Mage extends AbstractVillager implements Homeable, SpellCastable {
  /**
   * Index into Utils.mage_scrolls for the scroll the Mage holds; m_8097_ sets it to 0, and
   * NextScroll or a loaded "Scroll" tag changes it.
   */
  public static final EntityDataAccessor<Integer> scroll_id =
    SynchedEntityData.m_135353_(Mage.class, EntityDataSerializers.f_135028_);

  /**
   * Spell-casting flag, written through SetCasting and read through get_casting; m_8097_ sets it
   * to false.
   */
  public static final EntityDataAccessor<Boolean> casting =
    SynchedEntityData.m_135353_(Mage.class, EntityDataSerializers.f_135035_);

  /**
   * Only the server changes this: m_8119_ subtracts one on every server tick with no lower bound,
   * so it keeps going below zero until SetAttackCd sets it again.
   */
  int attack_cd;

  /**
   * Stays null until SetHome runs or a "Home" tag is loaded; while it is null, m_7380_ writes no
   * "Home" entry.
   */
  BlockPos home_pos = null;

  public final AnimationState idle_state = new AnimationState();
  /**
   * Ticks left before the idle animation restarts; only the client counts it down, in
   * SetupAnimStates.
   */
  private int idle_timeout = 0;

  /**
   * The synched data is set up before this body runs, so get_scroll_id() returns the default 0
   * here and a new Mage starts with the first entry of Utils.mage_scrolls in its main hand.
   */
  public Mage(EntityType<? extends AbstractVillager> type, Level level) {
    super(type, level);

    // Mage should always hold their scroll/wand in their main/off hand
    this.m_8061_(EquipmentSlot.MAINHAND, Utils.mage_scrolls.get(this.get_scroll_id()));
    this.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(ModItems.magic_wand.get()));

    f_21344_.m_26575_().m_77355_(true);
    f_21344_.m_26575_().m_77351_(true);
  }

  public static AttributeSupplier.Builder create_attributes() {
    return Mob.m_21552_()
      .m_22268_(Attributes.f_22276_, 20) // Health
      .m_22268_(Attributes.f_22279_, 0.2) // Movement Speed
      .m_22268_(Attributes.f_22281_, 2) // Attack Damage
      .m_22268_(Attributes.f_22277_, 48); // Follow range
  }

  /**
   * The lower number has the higher priority: floating comes first, and spell casting, finding a
   * home and trading share priority 1. Among targets, the entity that hurt the Mage comes before
   * the nearest zombie.
   */
  @Override
  protected void m_8099_() {
    f_21345_.m_25352_(0, new FloatGoal(this));
    f_21345_.m_25352_(1, new SpellCastingGoal<>(this, 1.75, 60));
    f_21345_.m_25352_(1, new FindHomeGoal<>(this));
    f_21345_.m_25352_(1, new MageTradeWithPlayerGoal(this));
    f_21345_.m_25352_(1, new LookAtTradingPlayerGoal(this));
    f_21345_.m_25352_(2, new OpenDoorGoal(this, true));
    f_21345_.m_25352_(3, new RandomHomeStroll<>(this, 1));
    f_21345_.m_25352_(4, new HomeGoal<>(this));
    f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 6));
    f_21345_.m_25352_(6, new RandomLookAroundGoal(this));

    f_21346_.m_25352_(1, new HurtByTargetGoal(this));
    f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Zombie.class, false));
  }

  @Nullable
  @Override
  protected SoundEvent m_7515_() { return ModSounds.mage_ambient.get(); }

  @Nullable
  @Override
  protected SoundEvent m_7975_(DamageSource dsource) { return ModSounds.mage_hurt.get(); }

  @Nullable
  @Override
  protected SoundEvent m_5592_() { return ModSounds.mage_death.get(); }

  /**
   * If the flag is true this plays mage_yes, and if it is false it falls back to the ambient
   * sound.
   */
  @Override
  protected SoundEvent m_6068_(boolean yes) { return yes ? ModSounds.mage_yes.get() : ModSounds.mage_ambient.get(); }

  @Override
  public SoundEvent m_7596_() { return ModSounds.mage_yes.get(); }

  /**
   * Eye height is 75% of f_20378_; for example, 2.0 gives 1.5.
   */
  @Override
  protected float m_6431_(Pose p_21365_, EntityDimensions p_21366_) { return p_21366_.f_20378_ * 0.75f; }

  /**
   * This always returns null, so a Mage never produces offspring.
   */
  @Nullable
  @Override
  public AgeableMob m_142606_(ServerLevel serverLevel, AgeableMob other_parent) { return null; }

  @Override
  public boolean m_6785_(double dist) { return false; }


  // HomeAble implementation
  @Override
  public Block home_block() { return Blocks.f_50025_; }

  @Override
  public double get_home_dist() { return 12; }

  @Override
  public void SetHome(BlockPos pos) { this.home_pos = pos; }

  @Override
  public BlockPos get_home() { return home_pos; }


  // CUSTOMER/MERCHANT
  @Override
  public boolean m_7826_() { return false; }

  // VILLAGER
  @Override
  protected void m_8058_(MerchantOffer offer) {
    // Only offers for which m_45383_ is true spawn experience: an orb half a block above the
    // Mage's feet worth 3 + nextInt(4), so 3 to 6.
    if (offer.m_45383_()) {
      this.m_9236_().m_7967_(new ExperienceOrb(this.m_9236_(), this.m_20185_(), this.m_20186_() + 0.5, this.m_20189_(), 3 + this.f_19796_.m_188503_(4)));
    }
  }

  @Override
  protected void m_7604_() {
    // If either tier is missing, the method returns before adding anything. Otherwise both tiers
    // are appended to the current offers, with the counts 5 and 2.
    VillagerTrades.ItemListing[] tier1_offers = ModVillagerTrades.mage.get(1);
    VillagerTrades.ItemListing[] tier2_offers = ModVillagerTrades.mage.get(2);

    if (tier1_offers == null || tier2_offers == null) return;

    MerchantOffers offers = this.m_6616_();

    this.m_35277_(offers, tier1_offers, 5);
    this.m_35277_(offers, tier2_offers, 2);
  }

  @Override
  public InteractionResult m_6071_(Player player, InteractionHand hand) {
    // A dead Mage, or one for which m_35306_ or m_5912_ is true, is left to the superclass's
    // handling.
    if (!this.m_6084_() || this.m_35306_() || this.m_5912_()) {
      return super.m_6071_(player, hand);
    }
    // The stat is counted only for the main hand, so an interaction that fires for both hands
    // counts once.
    if (hand == InteractionHand.MAIN_HAND) {
      player.m_36220_(Stats.f_12940_);
    }
    // The trade screen is only opened when there are offers and off the client; the client still
    // gets a result from the InteractionResult.m_19078_ return below.
    if (!this.m_6616_().isEmpty() && !this.m_9236_().m_5776_()) {
      // The trading player has to be set before the screen opens at level 1 with the Mage's
      // display name.
      this.m_7189_(player);
      this.m_45301_(player, this.m_5446_(), 1);
    }
    return InteractionResult.m_19078_(this.m_9236_().m_5776_());
  }

  /**
   * m_21203_ runs on every call, after the superclass update.
   */
  @Override
  public void m_8107_() {
    super.m_8107_();
    this.m_21203_();
  }

  @Override
  public void m_8119_() {
    super.m_8119_();
    if (m_9236_().m_5776_())
      SetupAnimStates();
    else
      attack_cd--;
  }

  /**
   * Picks a uniformly random index (0 to 3 for four scrolls) and updates both the synched id and
   * the main-hand item. Utils.mage_scrolls must not be empty, because nextInt needs a positive
   * bound.
   */
  @Override
  public void NextScroll() {
    int rand = m_9236_().f_46441_.m_188503_(Utils.mage_scrolls.size());
    SetScrollId(rand);
    this.m_8061_(EquipmentSlot.MAINHAND, Utils.mage_scrolls.get(rand));
  }

  public void SetScrollId(int value) { f_19804_.m_135381_(scroll_id, value); }
  public int  get_scroll_id()        { return this.f_19804_.m_135370_(scroll_id); }

  /**
   * This reads the equipped item, not scroll_id, so it returns null when the main hand holds
   * anything other than a Scroll.
   */
  @Override public Scroll get_scroll() {
    return this.m_6844_(EquipmentSlot.MAINHAND).m_41720_() instanceof Scroll scroll ? scroll : null;
  }


  @Override public void SetCasting(boolean value) { f_19804_.m_135381_(casting, value); }
  @Override public boolean get_casting()          { return this.f_19804_.m_135370_(casting); }


  @Override public void SetAttackCd(int value) { attack_cd = value; }
  @Override public int  get_attack_cd()        { return attack_cd; }


  @Override
  protected void m_8097_() {
    super.m_8097_();
    this.f_19804_.m_135372_(scroll_id, 0);
    this.f_19804_.m_135372_(casting, false);
  }


  // Serialization
  @Override
  public void m_7380_(CompoundTag tag) {
    super.m_7380_(tag);
    tag.m_128405_("Scroll", get_scroll_id());
    if (this.home_pos != null)
      tag.m_128356_("Home", this.home_pos.m_121878_());
  }

  @Override
  public void m_7378_(CompoundTag tag) {
    super.m_7378_(tag);
    // If a key is missing, the current value stays, so a tag without "Scroll" leaves the id at its
    // default 0.
    if (tag.m_128441_("Scroll"))
      this.SetScrollId(tag.m_128451_("Scroll"));
    if (tag.m_128441_("Home"))
      this.home_pos = BlockPos.m_122022_(tag.m_128454_("Home"));
  }

  // ANIMATION
  private void SetupAnimStates() {
    // When the timer runs out, the idle animation restarts at the current tick count and the timer
    // is reset to a random 80 to 119 ticks.
    if (this.idle_timeout <= 0) {
      this.idle_timeout = this.f_19796_.m_188503_(40) + 80;
      this.idle_state.m_216977_(this.f_19797_);
    } else {
      --this.idle_timeout;
    }
  }

  /**
   * While standing, the scale grows with partial_tick and reaches 1 from 1/6 onward (0.1 gives
   * 0.6). In every other pose it is 0.
   */
  @Override
  protected void m_267689_(float partial_tick) {
    float scale;
    if (this.m_20089_() == Pose.STANDING) {
      scale = Math.min(partial_tick * 6.0F, 1.0F);
    } else {
      scale = 0.0F;
    }

    this.f_267362_.m_267566_(scale, 0.2F);
  }


/**
 * Trading goal that refuses to start while m_5912_ is true, matching the m_5912_ check in
 * m_6071_.
 */
static class MageTradeWithPlayerGoal extends TradeWithPlayerGoal {
  private final Mage mage;

  public MageTradeWithPlayerGoal(Mage mage) {
    super(mage);
    this.mage = mage;
  }

  /**
   * m_5912_ is checked first, so while it is true the superclass start check never runs.
   */
  public boolean m_8036_() { return !this.mage.m_5912_() && super.m_8036_(); }
}
}
