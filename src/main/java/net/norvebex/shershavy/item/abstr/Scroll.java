/*
 * Describes a spell scroll: a mana cost, a cooldown, an enhanced flag and an ability callback.
 * Each callback constructor calls the three-argument one and then fills one of action,
 * action_block or action_entity, leaving the other two null. The plain three-argument constructor
 * sets none of them, so code that runs a scroll has to check which callback is present. The nested
 * interfaces give the three callback shapes: stack-based, block-targeted and entity-targeted.
 */
package net.norvebex.shershavy.item.abstr;

import java.text.DecimalFormat;
import java.util.List;

import net.norvebex.shershavy.util.Utils;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class Scroll extends Item {
    public final float mana;
    public final int cd;
    /**
     * The callbacks are public and non-final, so they can also be assigned after construction.
     */
    public Action<LivingEntity, ItemStack, ItemStack, InteractionResultHolder<ItemStack>> action;
    public ActionBlock<LivingEntity, BlockPos, InteractionResult> action_block;
    public ActionEntity<LivingEntity, LivingEntity, InteractionResult> action_entity;
    public final boolean enhanced;

    public Scroll(float mana, int cd, boolean enhanced, Action<LivingEntity, ItemStack, ItemStack, InteractionResultHolder<ItemStack>> action) {
        this(mana, cd, enhanced);
        this.action = action;
    }

    public Scroll(float mana, int cd, boolean enhanced, ActionBlock<LivingEntity, BlockPos, InteractionResult> action_block) {
        this(mana, cd, enhanced);
        this.action_block = action_block;
    }

    public Scroll(float mana, int cd, boolean enhanced, ActionEntity<LivingEntity, LivingEntity, InteractionResult> action_entity) {
        this(mana, cd, enhanced);
        this.action_entity = action_entity;
    }

    public Scroll(float mana, int cd, boolean enhanced){
        // Every scroll gets m_41487_(1) and UNCOMMON rarity whatever the constructor, because the
        // properties are created here rather than passed in.
        super(new Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON));
        this.mana = mana;
        this.cd = cd;
        this.enhanced = enhanced;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> list, TooltipFlag advanced) {
        list.add(Component.m_237115_("item." + Utils.reg_loc(this) + ".desc").m_130940_(ChatFormatting.GRAY));
        // "##.#" keeps at most one decimal and drops a trailing zero: mana 5.0 prints "5" and 2.5
        // prints "2.5".
        list.add(Component.m_237113_(" " + new DecimalFormat("##.#").format(mana) + " ").m_7220_(Component.m_237115_("attribute.shershavy.mana")).m_130940_(ChatFormatting.AQUA));
        // cd is divided by 20, so cd 30 shows as "1.5" and cd 100 as "5".
        list.add(Component.m_237113_(" " + new DecimalFormat("##.#").format(cd / 20f) + " ").m_7220_(Component.m_237115_("attribute.shershavy.cd")).m_130940_(ChatFormatting.DARK_GREEN));
    }

    /**
     * Fixed to true for every Scroll, and nothing in this class reads it.
     */
    public boolean need_to_see_target() {return true;}

    @FunctionalInterface
    public static interface Action <T, U, V, R> {
        /**
         * Action receives the caster, the scroll stack and a second stack, and returns the holder
         * result for the use.
         */
        public R apply(T entity, U stack, V other_stack);
    }

    @FunctionalInterface
    public static interface ActionBlock <U, V, R> {
        public R apply(U entity, V pos);
    }

    @FunctionalInterface
    public static interface ActionEntity <U, V, R> {
        public R apply(U entity, V target);
    }
}
