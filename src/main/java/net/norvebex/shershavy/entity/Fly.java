/*
 * A small insect animal that can breed. It flies with hover-capable movement control and flying
 * navigation, so it takes no fall damage and drifts to random points in 3D. Its goals are ranked
 * from floating and panicking, through breeding, following the feces item and following parents,
 * down to clearing feces blocks and wandering. A variant number (0, 1 or 2) is rolled once at
 * spawn, then synced and saved.
 */
package net.norvebex.shershavy.entity;

import javax.annotation.Nullable;

import net.norvebex.shershavy.entity.abstr.Insect;
import net.norvebex.shershavy.entity.ai.RemoveBlockWithParticleGoal;
import net.norvebex.shershavy.registry.ModBlocks;
import net.norvebex.shershavy.registry.ModEntities;
import net.norvebex.shershavy.registry.ModItems;
import net.norvebex.shershavy.registry.ModSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.animal.FlyingAnimal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class Fly extends Insect implements FlyingAnimal {
    /**
     * The one ingredient used both for temptation and for the breeding food test.
     */
    private static final Ingredient food_items = Ingredient.m_43929_(ModItems.feces.get());
    private static final EntityDataAccessor<Integer> type = SynchedEntityData.m_135353_(Fly.class, EntityDataSerializers.f_135028_);

    public Fly(EntityType<? extends Insect> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        // A maximum turn of 10 and hovering mode, so the fly stays aloft without falling.
        f_21342_ = new FlyingMoveControl(this, 10, true);
    }

    public static AttributeSupplier.Builder create_attributes(){
        // Sets max health to 4, flying speed to 0.2 and movement speed to 0.1.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 4d)
                .m_22268_(Attributes.f_22280_, 0.2d)
                .m_22268_(Attributes.f_22279_, 0.1d);
    }

    @Override
    protected void m_8099_() {
        f_21345_.m_25352_(0, new FloatGoal(this));
        f_21345_.m_25352_(1, new PanicGoal(this, 2d));
        f_21345_.m_25352_(2, new BreedGoal(this, 1d));
        f_21345_.m_25352_(3, new TemptGoal(this, 2d, food_items, false));
        f_21345_.m_25352_(4, new FollowParentGoal(this, 1.25d));
        // Priority 5 runs below panic, breeding, temptation and following parents, so those win
        // when they compete.
        f_21345_.m_25352_(5, new RemoveBlockWithParticleGoal(ModBlocks.feces_block.get(), this, 2, 3));
        f_21345_.m_25352_(6, new RandomStrollGoal(this, 1.0d, 20){
            @Override
            protected Vec3 m_7037_() {
                RandomSource random = Fly.this.m_217043_();
                double target_x = Fly.this.m_20185_() + ((random.m_188501_() * 2f - 1f) * 16f);
                double target_y = Fly.this.m_20186_() + ((random.m_188501_() * 2f - 1f) * 16f);
                double target_z = Fly.this.m_20189_() + ((random.m_188501_() * 2f - 1f) * 16f);
                return new Vec3(target_x, target_y, target_z);
            }
        });
        f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
    }

    @Override
    protected SoundEvent m_7515_() {
        return ModSounds.fly_ambient.get();
    }

    @Override
    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return ModSounds.fly_hurt.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        // The death sound reuses the hurt sound.
        return ModSounds.fly_hurt.get();
    }

    @Override
    @Nullable
    public AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
        // A fresh fly of the registered type is created without copying either parent's variant.
        return ModEntities.fly.get().m_20615_(pLevel);
    }

    @Override
    protected float m_6431_(Pose pPose, EntityDimensions pSize) {
        // The eye sits at 65% of the current height, baby sizing included.
        return pSize.f_20378_ * 0.65f;
    }

    @Override
    public boolean m_6898_(ItemStack pStack) {
        return food_items.test(pStack);
    }

    @Override
    public boolean m_29443_() {
        // Counts as flying whenever it is off the ground.
        return !this.m_20096_();
    }

    @Override
    protected PathNavigation m_6037_(Level pLevel) {
        return new FlyingPathNavigation(this, pLevel);
    }

    @Override
    protected void m_7840_(double pY, boolean pOnGround, BlockState pState, BlockPos pPos) {
    }

    @Override
    protected void m_267689_(float partial_tick) {
    }

    @Override
    public EntityDimensions m_6972_(Pose pPose) {
        // Babies use a fixed 0.35×0.3 box instead of the type's default size.
        if(m_6162_()) return EntityDimensions.m_20395_(0.35f, 0.3f);
        return super.m_6972_(pPose);
    }

    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor pLevel, DifficultyInstance pDifficulty, MobSpawnType reason, SpawnGroupData pSpawnData, CompoundTag pDataTag) {
        // The roll is in [0, 1): values up to 0.1 give type 2 (about 10%), values up to 0.33 give
        // type 1 (about 23%), and the rest keep the default 0. For example, 0.2 gives type 1.
        float rand = pLevel.m_213780_().m_188501_();
        if(rand <= 0.1f){
            SetType(2);
        }
        else if(rand <= 0.33f) {
            SetType(1);
        }
        return super.m_6518_(pLevel, pDifficulty, reason, pSpawnData, pDataTag);
    }

    public void SetType(int value){
        this.f_19804_.m_135381_(type, value);
    }

    public int get_type(){
        return this.f_19804_.m_135370_(type);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Flies that skip spawn finalization keep variant 0.
        this.f_19804_.m_135372_(type, 0);
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128405_("Type", get_type());
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        if(pCompound.m_128441_("Type")) SetType(pCompound.m_128451_("Type"));
    }
}
