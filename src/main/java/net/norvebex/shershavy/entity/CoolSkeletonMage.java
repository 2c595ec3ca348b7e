/*
 * A skeleton variant that casts spells. Its main hand holds a scroll chosen from
 * Utils.mage_scrolls by a synced index, and its off hand holds a diamond staff. It implements
 * SpellCastable so that the SpellCastingGoal added at priority 1 can read the current scroll,
 * switch scrolls, toggle the synced casting flag and manage the attack cooldown. The cooldown is a
 * plain field, lowered only on the server and never saved.
 */
package net.norvebex.shershavy.entity;

import net.norvebex.shershavy.entity.abstr.AbstractCoolSkeleton;
import net.norvebex.shershavy.entity.ai.spell_casting.SpellCastable;
import net.norvebex.shershavy.entity.ai.spell_casting.SpellCastingGoal;
import net.norvebex.shershavy.item.abstr.Scroll;
import net.norvebex.shershavy.registry.ModItems;
import net.norvebex.shershavy.util.Utils;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class CoolSkeletonMage extends AbstractCoolSkeleton implements SpellCastable {
    public static final EntityDataAccessor<Integer> scroll_id = SynchedEntityData.m_135353_(CoolSkeletonMage.class, EntityDataSerializers.f_135028_);
    public static final EntityDataAccessor<Boolean> casting = SynchedEntityData.m_135353_(CoolSkeletonMage.class, EntityDataSerializers.f_135035_);

    /**
     * Lowered by one each server tick with no lower bound; only SetAttackCd raises it.
     */
    int attack_cd;

    public CoolSkeletonMage(EntityType<? extends AbstractCoolSkeleton> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        // Synced data is already defined with its default of 0 here, so a new mage starts with the
        // first scroll in the list.
        m_8061_(EquipmentSlot.MAINHAND, Utils.mage_scrolls.get(get_scroll_id()));
        m_8061_(EquipmentSlot.OFFHAND, new ItemStack(ModItems.diamond_staff.get()));
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();

        f_21345_.m_25352_(1, new SpellCastingGoal<>(this, 2.5d, 40));
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if(!m_9236_().m_5776_()){
            attack_cd--;
        }
    }

    // Spells
    @Override
    public void NextScroll(){
        // Picks an index uniformly from 0 to size−1, then keeps the synced index and the equipped
        // item in step.
        int rand = m_9236_().f_46441_.m_188503_(Utils.mage_scrolls.size());
        SetScrollId(rand);
        m_8061_(EquipmentSlot.MAINHAND, Utils.mage_scrolls.get(rand));
    }

    public void SetScrollId(int value){
        this.f_19804_.m_135381_(scroll_id, value);
    }
    public int get_scroll_id(){
        return this.f_19804_.m_135370_(scroll_id);
    }

    @Override
    public Scroll get_scroll(){
        Item item = m_6844_(EquipmentSlot.MAINHAND).m_41720_();
        // Returns null when the main-hand item is not a Scroll.
        if(item instanceof Scroll scroll) return scroll;
        return null;
    }

    @Override
    public void SetCasting(boolean value){
        this.f_19804_.m_135381_(casting, value);
    }

    @Override
    public boolean get_casting(){
        return this.f_19804_.m_135370_(casting);
    }

    @Override
    public void SetAttackCd(int value){
        attack_cd = value;
    }

    @Override
    public int get_attack_cd(){
        return attack_cd;
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(scroll_id, 0);
        this.f_19804_.m_135372_(casting, false);
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128405_("Scroll", get_scroll_id());
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        // Only the index is restored here; the main-hand item is not re-equipped from it.
        if(pCompound.m_128441_("Scroll")) SetScrollId(pCompound.m_128451_("Scroll"));
    }
}
