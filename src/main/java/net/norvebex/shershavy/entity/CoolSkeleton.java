/*
 * A skeleton variant that spawns holding the bloodlust item. On top of its parent's goals it adds
 * a cooldown attack at priority 1 and a sword-ability goal at priority 2. The attack goal reports
 * its state through an override that writes a synced attacking flag, and SetupAnimStates reads
 * that flag to pick the attack or idle animation. A 24-bit mohawk color is synced, saved and
 * loaded; the value 0 counts as unset.
 */
package net.norvebex.shershavy.entity;

import net.norvebex.shershavy.entity.abstr.AbstractCoolSkeleton;
import net.norvebex.shershavy.entity.ai.CooldownAttackGoal;
import net.norvebex.shershavy.entity.ai.UseAbilitySwordGoal;
import net.norvebex.shershavy.registry.ModItems;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class CoolSkeleton extends AbstractCoolSkeleton {
    /**
     * A value of 0 means no color has been chosen yet; the tick handler re-rolls it.
     */
    private static final EntityDataAccessor<Integer> mohawk_color = SynchedEntityData.m_135353_(CoolSkeleton.class, EntityDataSerializers.f_135028_);

    public static final EntityDataAccessor<Boolean> attacking = SynchedEntityData.m_135353_(CoolSkeleton.class, EntityDataSerializers.f_135035_);

    public final AnimationState attack_state = new AnimationState();

    public CoolSkeleton(EntityType<? extends AbstractCoolSkeleton> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ModItems.bloodlust.get()));
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();

        // The anonymous subclass forwards the goal's attacking state into this entity's synced
        // flag, where the animation code can read it.
        f_21345_.m_25352_(1, new CooldownAttackGoal(this, 2.5d, 10, 3){
            @Override
            protected void SetAttacking(boolean value) {
                CoolSkeleton.this.SetAttacking(value);
            }
        });
        f_21345_.m_25352_(2, new UseAbilitySwordGoal(this, 1.5f));
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Covers entities that never went through spawn finalization; a roll that happens to land
        // on 0 is also re-rolled on the next tick.
        if(get_mohawk_color() == 0){
            RandMohawkColor();
        }
    }

    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor pLevel, DifficultyInstance pDifficulty, MobSpawnType reason, SpawnGroupData pSpawnData, CompoundTag pDataTag) {
        RandMohawkColor();
        return super.m_6518_(pLevel, pDifficulty, reason, pSpawnData, pDataTag);
    }

    public void RandMohawkColor(){
        // The bound is exclusive, so the color is any value from 0x000000 to 0xFFFFFF.
        this.f_19804_.m_135381_(mohawk_color, f_19796_.m_188503_(0xffffff + 1));
    }
    public void SetMohawkColor(int value){
        this.f_19804_.m_135381_(mohawk_color, value);
    }
    public int get_mohawk_color(){
        return this.f_19804_.m_135370_(mohawk_color);
    }

    public void SetAttacking(boolean value){
        this.f_19804_.m_135381_(attacking, value);
    }
    public boolean get_attacking(){
        return this.f_19804_.m_135370_(attacking);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        f_19804_.m_135372_(mohawk_color, 0);
        f_19804_.m_135372_(attacking, false);
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128405_("Color", get_mohawk_color());
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        if(pCompound.m_128441_("Color")) SetMohawkColor(pCompound.m_128451_("Color"));
    }

    @Override
    protected void SetupAnimStates(){
        // While attacking and alive, idle stops, and the attack animation restarts whenever it is
        // not running or has run longer than 1000 ms.
        if(get_attacking() && m_6084_()){
            idle_state.m_216973_();
            if(!attack_state.m_216984_() || attack_state.m_216981_() / 1000.d > 1f){
                attack_state.m_216977_(f_19797_);
            }
        }
        else if(idle_timeout <= 0){
            // When not attacking, idle restarts once every 61 calls: the timeout counts 60 down to
            // 0, and the next call resets it.
            idle_timeout = 60;
            attack_state.m_216973_();
            idle_state.m_216977_(f_19797_);
        }
        else {
            idle_timeout--;
        }
        // A dead skeleton never keeps playing the attack animation, whichever branch ran above.
        if(!m_6084_()){
            attack_state.m_216973_();
        }
    }

    @Override
    protected void m_267689_(float partial_tick) {
        float scale;
        if (m_20089_() == Pose.STANDING) {
            // While standing, the walk animation target is six times the argument, capped at 1;
            // for example, 0.1 gives 0.6. It is smoothed with factor 0.2.
            scale = Math.min(partial_tick * 6.0F, 1.0F);
        } else {
            scale = 0.0F;
        }
        f_267362_.m_267566_(scale, 0.2F);
    }
}
