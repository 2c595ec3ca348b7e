/*
 * Defines a passive mob tied to one Block that wanders, panics and takes its sounds from that
 * block's sound type. On death it does not use the superclass death handling. Instead, on the
 * server it becomes a falling block of its block and drops any crown stack, then removes itself.
 * The crown flag is synced entity data: m_8097_ registers it, SetCrown and get_crown write and
 * read it, and m_7380_ and m_7378_ store it in NBT together with crown_stack.
 */
package net.norvebex.shershavy.entity.abstr;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

    public abstract class Blockling extends DefMob {

        public final String b_type;
        public final Block block;
        /**
         * The accessor is static and created for Blockling.class, so every subclass shares this
         * one crown entry. It must be registered in m_8097_ before SetCrown or get_crown is used.
         */
        public static final EntityDataAccessor<Boolean> crown = SynchedEntityData.m_135353_(Blockling.class, EntityDataSerializers.f_135035_);
        /**
         * The stack starts empty and is only assigned from saved data in m_7378_. Code that uses
         * it first checks m_41619_(), so an empty stack is neither dropped nor saved.
         */
        private ItemStack crown_stack = ItemStack.f_41583_;

        /**
         * block is fixed here and later supplies both the sounds and the falling block spawned on
         * death.
         */
        public Blockling(EntityType<? extends PathfinderMob> type, Level level, String b_type, Block block) {
            super(type, level);
            this.b_type = b_type;
            this.block = block;
        }

        public static AttributeSupplier.Builder create_attributes() {
            // Only one attribute is set on top of Mob.m_21552_().
            return Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.15D);
        }

        @Override
        protected void m_8099_() {
            this.f_21345_.m_25352_(0, new FloatGoal(this));
            // PanicGoal at speed 2.0 outranks strolling and looking around, so a panicking
            // Blockling stops wandering.
            this.f_21345_.m_25352_(1, new PanicGoal(this, 2.0D));
            this.f_21345_.m_25352_(2, new WaterAvoidingRandomStrollGoal(this, 1.0D));
            this.f_21345_.m_25352_(3, new RandomLookAroundGoal(this));
        }

        // Sounds are taken from the block's sound type
        @Override
        protected SoundEvent m_7515_() {
            // The sound type is read from the block's m_49966_() state, so every Blockling of one
            // block sounds the same wherever it stands.
            return block.m_49962_(block.m_49966_()).m_56777_();
        }

        @Override
        protected SoundEvent m_7975_(DamageSource pDamageSource) {
            return block.m_49962_(block.m_49966_()).m_56778_();
        }

        @Override
        protected SoundEvent m_5592_() {
            return block.m_49962_(block.m_49966_()).m_56775_();
        }

        @Override
        protected float m_6431_(Pose pPose, EntityDimensions pSize) {
            // For example, a height of 1.0 gives an eye height of 0.6.
            return pSize.f_20378_ * 0.6F;
        }

        @Override
        public boolean m_6785_(double dist) {
            // Returns false whatever dist is.
            return false;
        }

        @Override
        public boolean m_6040_() {
            return true;
        }

        @Override
        public boolean m_6469_(DamageSource source, float damage) {
            // Damage of type f_268671_ is turned away before super is called.
            if (source.m_276093_(DamageTypes.f_268671_)) return false;
            return super.m_6469_(source, damage);
        }

        // Turns back into a falling block on death instead of dropping loot
        @Override
        public void m_6667_(DamageSource source) {
            // The falling block and the crown drop happen only where m_5776_() is false, so the
            // client never spawns duplicates. m_142687_ still runs on both sides.
            if (!this.m_9236_().m_5776_()) {
                SpawnFallingBlock();
                if (!crown_stack.m_41619_()) this.m_19983_(crown_stack);
            }
            this.m_142687_(Entity.RemovalReason.KILLED);
        }

        private void SpawnFallingBlock() {
            // The falling block is created at the entity's block position.
            BlockPos pos = this.m_20183_();
            BlockState previous = m_9236_().m_8055_(pos);
            FallingBlockEntity falling_block = FallingBlockEntity.m_201971_(m_9236_(), pos, block.m_49966_());
            // m_201971_ replaces the block at pos, so the block that stood there is put back.
            m_9236_().m_7731_(pos, previous, 3);
            // The falling block is moved to the entity's exact position rather than the block
            // corner.
            falling_block.m_20219_(this.m_20182_());
        }

        public void SetCrown(boolean has_crown) {
            this.f_19804_.m_135381_(crown, has_crown);
        }

        public boolean get_crown() {
            return this.f_19804_.m_135370_(crown);
        }

        @Override
        protected void m_8097_() {
            // super runs first so the parent's data entries exist before crown is added with its
            // default of false.
            super.m_8097_();
            this.f_19804_.m_135372_(crown, false);
        }

        @Override
        public void m_7380_(CompoundTag pCompound) {
            super.m_7380_(pCompound);
            // Crown is always written. CrownStack is written only when the stack is non-empty,
            // which is why loading checks for it.
            pCompound.m_128379_("Crown", get_crown());
            if (!crown_stack.m_41619_()) pCompound.m_128365_("CrownStack", crown_stack.m_41739_(new CompoundTag()));
        }

        @Override
        public void m_7378_(CompoundTag pCompound) {
            super.m_7378_(pCompound);
            // If Crown is missing, the synced value keeps its default of false.
            if (pCompound.m_128441_("Crown")) SetCrown(pCompound.m_128471_("Crown"));
            // 10 is the compound tag type id
            if (pCompound.m_128425_("CrownStack", 10)) crown_stack = ItemStack.m_41712_(pCompound.m_128469_("CrownStack"));
        }
    }
