/*
 * Casts the spell of a Scroll held in either hand when use of the staff is released after at least
 * 20 ticks of charging. m_5551_ picks one of three paths from what the scroll defines: its block
 * action when aiming at a block, its entity action against a living target in reach, otherwise its
 * general action. UseBlock, UseEntity and Use share one flow: find the scroll with get_scroll,
 * refuse the cast for players via check, run the action, and only on SUCCESS charge the player
 * through SubtractMana and spawn mana particles on the server. The staff's cd field multiplies
 * each scroll's own cooldown.
 */
package net.norvebex.shershavy.item.abstr;

import java.text.DecimalFormat;
import java.util.List;

import net.norvebex.shershavy.core.Mana;
import net.norvebex.shershavy.registry.ModParticles;
import net.norvebex.shershavy.util.Utils;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.common.ForgeMod;

import org.jetbrains.annotations.Nullable;

public class Staff extends Item
{
    /**
     * Multiplier applied to each scroll's cd in SubtractMana and shown in the tooltip with up to
     * two decimals.
     */
    public float cd;

    public Staff(float cd) {
        this(cd, new Item.Properties().m_41487_(1));
    }

    public Staff(float cd, Properties props) {
        super(props);
        this.cd = cd;
    }

    /**
     * m_5551_ subtracts the count it is passed from this 72000 to measure how long the staff was
     * charged.
     */
    public int m_8105_(ItemStack stack) {
        return 72000;
    }

    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BOW;
    }

    /**
     * Casting never happens here. This always returns the held stack after m_6672_(hand), and the
     * spell fires only in m_5551_.
     */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(player.m_21120_(hand));
    }

    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int time_charged) {
        // 72000 minus the passed count must be at least 20. A count of 71990 gives 10, so the
        // release does nothing.
        if(m_8105_(stack) - time_charged >= 20) {
            ItemStack scroll_stack = get_scroll(entity);
            // When neither hand holds a scroll, get_scroll returns the empty stack, this test
            // fails and the release is silent.
            if(scroll_stack.m_41720_() instanceof Scroll scroll) {
                BlockHitResult _block_hit = Utils.get_hit_block(entity, entity instanceof Player ? entity.m_21051_(ForgeMod.BLOCK_REACH.get()).m_22135_() : 5.0);
                // The block action wins only when the ray really hits a block. A scroll with only
                // a block action aimed at air falls through to Use, which fails if the scroll's
                // general action is null.
                if(scroll.action_block != null && _block_hit.m_6662_() == HitResult.Type.BLOCK)
                    UseBlock(stack, entity, _block_hit.m_82425_());
                else if(scroll.action_entity != null) {
                    // Unlike block reach, the entity reach attribute is read for every
                    // LivingEntity that has it, not only players. Others get its default value.
                    AttributeInstance entity_reach = entity.m_21051_(ForgeMod.ENTITY_REACH.get());
                    Entity hit = Utils.get_hit_entity(entity, entity_reach != null ? entity_reach.m_22135_() : ForgeMod.ENTITY_REACH.get().m_22082_());
                    // A miss or a non-living hit casts nothing.
                    if(hit instanceof LivingEntity l_entity)
                        UseEntity(stack, entity, l_entity);
                }
                else
                    Use(stack, entity);
            }
        }
    }

    /**
     * For non-players check is skipped, so the action runs with no mana or cooldown test.
     */
    public InteractionResultHolder<ItemStack> Use(ItemStack staff_stack, LivingEntity entity) {
        ItemStack scroll_stack = get_scroll(entity);
        Level level = entity.m_9236_();
        InteractionResultHolder<ItemStack> fail = InteractionResultHolder.m_19100_(staff_stack);
        if(entity instanceof Player player && check(player, scroll_stack))
            return fail;
        Scroll scroll = (Scroll)scroll_stack.m_41720_();
        if(scroll.action == null)
            return fail;
        InteractionResultHolder<ItemStack> result = scroll.action.apply(entity, staff_stack, scroll_stack);
        // Only SUCCESS costs anything. Any other result leaves mana, cooldown and durability
        // untouched.
        if(result.m_19089_() == InteractionResult.SUCCESS) {
            if(entity instanceof Player player)
                SubtractMana(level, player, staff_stack, scroll_stack, scroll);
            if(level instanceof ServerLevel s_level)
                SpawnManaParticles(s_level, entity);
        }
        return result;
    }

    /**
     * Called only after m_5551_ found action_block non-null, so it is not tested again here.
     * UseEntity relies on action_entity in the same way.
     */
    public InteractionResult UseBlock(ItemStack staff_stack, LivingEntity entity, BlockPos pos) {
        ItemStack scroll_stack = get_scroll(entity);
        Level level = entity.m_9236_();
        if(entity instanceof Player player && check(player, scroll_stack))
            return InteractionResult.FAIL;
        Scroll scroll = (Scroll)scroll_stack.m_41720_();
        InteractionResult result = scroll.action_block.apply(entity, pos);
        if(result == InteractionResult.SUCCESS) {
            if(entity instanceof Player player)
                SubtractMana(level, player, staff_stack, scroll_stack, scroll);
            if(level instanceof ServerLevel s_level)
                SpawnManaParticles(s_level, entity);
        }
        return result;
    }

    public InteractionResult UseEntity(ItemStack staff_stack, LivingEntity entity, LivingEntity target) {
        ItemStack scroll_stack = get_scroll(entity);
        Level level = entity.m_9236_();
        if(entity instanceof Player player && check(player, scroll_stack))
            return InteractionResult.FAIL;
        Scroll scroll = (Scroll)scroll_stack.m_41720_();
        InteractionResult result = scroll.action_entity.apply(entity, target);
        if(result == InteractionResult.SUCCESS) {
            if(entity instanceof Player player)
                SubtractMana(level, player, staff_stack, scroll_stack, scroll);
            if(level instanceof ServerLevel s_level)
                SpawnManaParticles(s_level, entity);
        }
        return result;
    }

    private ItemStack get_scroll(LivingEntity entity) {
        ItemStack stack_main = entity.m_21120_(InteractionHand.MAIN_HAND);
        ItemStack stack_off = entity.m_21120_(InteractionHand.OFF_HAND);
        // The main hand is preferred: with scrolls in both hands, the main-hand one is cast.
        return stack_main.m_41720_() instanceof Scroll ? stack_main : stack_off.m_41720_() instanceof Scroll ?
            stack_off : ItemStack.f_41583_;
    }

    /**
     * Returns true when the cast must be refused: no scroll, mana below the scroll's cost (4
     * against 5 refuses), or the scroll item still on cooldown.
     */
    private boolean check(Player entity, ItemStack scroll_stack) {
        if(scroll_stack.m_41619_())
            return true;
        Scroll scroll = (Scroll)scroll_stack.m_41720_();
        if(Mana.get(entity) < scroll.mana)
            return true;
        return entity.m_36335_().m_41519_(scroll);
    }

    private void SubtractMana(Level level, Player player, ItemStack staff_stack, ItemStack scroll_stack, Scroll scroll) {
        if(player instanceof ServerPlayer s_player) {
            // The use stat is awarded before the f_35937_ test, so it counts in both branches.
            player.m_36246_(Stats.f_12982_.m_12902_(this));
            if(!player.m_150110_().f_35937_){
                staff_stack.m_220157_(1, level.m_213780_(), s_player);
                // Cooldown is set on the scroll item, not the staff, so check blocks that scroll
                // in every staff. With cd 1.5 and scroll.cd 40 the cooldown is 60 ticks. In the
                // else branch below it is a tenth of that, 6 ticks, and no mana, durability or
                // mana state is touched.
                player.m_36335_().m_41524_(scroll_stack.m_41720_(), (int)(cd * scroll.cd));
                Mana.Subtract(s_player, scroll.mana);
                Mana.AddResCd(s_player);
            } else
                player.m_36335_().m_41524_(scroll_stack.m_41720_(), (int)(cd * scroll.cd / 10.0f));
        }
    }

    private void SpawnManaParticles(ServerLevel s_level, LivingEntity entity) {
        // Five particles at mid-height of the entity, spread by half the bounding box size on each
        // axis, with speed 0.01.
        s_level.m_8767_(ModParticles.mana.get(), entity.m_20185_(), entity.m_20186_() + entity.m_20191_().m_82376_() / 2.0,
            entity.m_20189_(), 5, entity.m_20191_().m_82362_() / 2.0, entity.m_20191_().m_82376_() / 2.0,
            entity.m_20191_().m_82385_() / 2.0, 0.01);
    }

    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> list, TooltipFlag advanced) {
        list.add(Component.m_237113_(""));
        // "##.##" drops trailing zeros, so cd 2.0 shows " x2 " and 1.25 shows " x1.25 ", followed
        // by the translated label.
        list.add(Component.m_237113_(" x" + new DecimalFormat("##.##").format(cd) + " ").m_7220_(
            Component.m_237115_("attribute.shershavy.cd")).m_130940_(ChatFormatting.DARK_GREEN));
    }
}
