/*
 * Base class for swords whose on-use ability is supplied as a BiFunction. m_7203_ either runs Use
 * at once (use_time 0) or starts a hold, and m_5551_ later runs Use if the hold lasted long
 * enough. Use awards the stat, damages the stack and sets the cooldown for non-creative players,
 * then calls action. The final fields are fixed at construction and shared by all stacks of the
 * item.
 */
package net.norvebex.shershavy.item.abstr;

import java.util.List;
import java.util.function.BiFunction;

import net.norvebex.shershavy.util.Utils;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.stats.Stats;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class AbilitySword extends SwordItem {
    /**
     * cd is the length passed to m_41524_. The creative branch uses cd / 10 clamped to 10..72000,
     * so cd 20 gives 10 and cd 300 gives 30.
     */
    public final int cd;
    /**
     * With use_time 0 the ability fires on the click. A positive value requires holding for that
     * many ticks.
     */
    public final int use_time;
    public final BiFunction<LivingEntity, ItemStack, InteractionResultHolder<ItemStack>> action;
    
    public AbilitySword(Tier tier, int damage, float speed, int cd, BiFunction<LivingEntity, ItemStack, InteractionResultHolder<ItemStack>> action) {
        this(tier, damage, speed, cd, 0, action, new Item.Properties());
    }

    public AbilitySword(Tier tier, int damage, float speed, int cd, int use_time, BiFunction<LivingEntity, ItemStack, InteractionResultHolder<ItemStack>> action) {
        this(tier, damage, speed, cd, use_time, action, new Item.Properties());
    }
    
    public AbilitySword(Tier tier, int damage, float speed, int cd, int use_time, BiFunction<LivingEntity, ItemStack, InteractionResultHolder<ItemStack>> action, Item.Properties props) {
        super(tier, damage, speed, props);
        this.cd = cd;
        this.use_time = use_time;
        this.action = action;
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // When a hold is required, the click only starts using and returns m_19096_, and the
        // ability waits for m_5551_.
        if (use_time > 0) {
            player.m_6672_(hand);
            return InteractionResultHolder.m_19096_(player.m_21120_(hand));
        }
        return Use(player, player.m_21120_(hand), hand);
    }

    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int time_charged) {
        if (use_time > 0) {
            // Ticks held are m_8105_ (72000) minus time_charged. For use_time 20, time_charged
            // 71985 gives 15 and nothing happens, while 71980 gives 20 and fires. An early release
            // sets no cooldown and costs no durability.
            if (m_8105_(stack) - time_charged >= use_time) {
                Use(entity, stack);
            }
        }
    }

    public int m_8105_(ItemStack stack) {
        // This fixed duration is the base from which m_5551_ computes ticks held.
        return 72000;
    }

    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.SPEAR;
    }

    public InteractionResultHolder<ItemStack> Use(LivingEntity entity, ItemStack stack) {
        // The two-argument form takes the hand from the entity's m_7655_(), and that hand is used
        // in the break callback.
        return Use(entity, stack, entity.m_7655_());
    }

    public InteractionResultHolder<ItemStack> Use(LivingEntity entity, ItemStack stack, InteractionHand hand) {
        // Non-player entities skip stat, damage and cooldown and go straight to action.
        if (entity instanceof Player player) {
            player.m_36246_(Stats.f_12982_.m_12902_(this));
            if (!player.m_150110_().f_35937_) {
                // Durability loss happens only when damage_when_used() is true. The lambda calls
                // m_21190_ for the hand the stack was in.
                if (damage_when_used()) stack.m_41622_(1, player, e -> { e.m_21190_(hand); });
                player.m_36335_().m_41524_(stack.m_41720_(), cd);
            } else {
               // creative players get a shortened cooldown
               player.m_36335_().m_41524_(stack.m_41720_(), Mth.m_14045_(cd / 10, 10, 72000));
            }
        }
        return action.apply(entity, stack);
    }

    /**
     * Overriding this to return false keeps the stack undamaged, while the cooldown still applies.
     */
    protected boolean damage_when_used() {return true;}

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> list, TooltipFlag advanced) {
        // The tooltip adds a blank line, a shared use label and an indented per-item description
        // whose key is built from Utils.reg_loc.
        list.add(Component.m_237113_(""));
        list.add(Component.m_237115_("item.shershavy.ability_sword.use").m_130940_(ChatFormatting.GRAY));
        list.add(Component.m_237113_(" ").m_7220_(Component.m_237115_("item." + Utils.reg_loc(this) + ".desc").m_130940_(ChatFormatting.GRAY)));
    }
}
