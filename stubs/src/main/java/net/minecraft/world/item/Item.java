// Stand-in for Minecraft's Item (with Forge's hooks on it): properties, the use cycle and food.
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class Item implements ItemLike {
    static { Item unused = Items.f_41852_; } // the vanilla items exist (and are registered) once any item does
    private static final SoundEvent EAT_SOUND = SoundEvent.m_262824_(new ResourceLocation("minecraft", "entity.generic.eat"));
    final int maxStackSize, maxDamage;
    final FoodProperties food;
    final Rarity rarity;

    public Item(Properties p) {
        this.maxStackSize = p.maxStackSize; this.maxDamage = p.maxDamage; this.food = p.food; this.rarity = p.rarity;
    }

    @Override public Item m_5456_() { return this; } // asItem

    public ItemStack m_7968_() { return new ItemStack(this); } // getDefaultInstance
    public boolean m_41472_() { return food != null; } // isEdible
    public FoodProperties getFoodProperties() { return food; }

    /** use: food starts being eaten when the player may eat it; anything else passes. */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (!m_41472_()) return InteractionResultHolder.m_19098_(stack);
        if (!FoodData.of(player).canEat(food.canAlwaysEat() || player.m_150110_().f_35937_)) return InteractionResultHolder.m_19100_(stack);
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(stack);
    }

    public InteractionResult m_6225_(UseOnContext ctx) { return InteractionResult.PASS; } // useOn

    /** finishUsingItem: food feeds a player, applies its effects and is used up (not in creative). */
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        if (!m_41472_()) return stack;
        if (entity instanceof Player p) FoodData.of(p).eat(food.m_38744_());
        if (!level.m_5776_())
            for (FoodProperties.Effect e : food.getEffects())
                if (level.f_46441_.m_188501_() < e.probability()) entity.m_7292_(e.effect().get());
        if (!(entity instanceof Player p && p.m_150110_().f_35937_)) stack.m_41774_(1);
        return stack;
    }

    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int remainingTicks) {} // releaseUsing

    public int m_8105_(ItemStack stack) { return m_41472_() ? 32 : 0; } // getUseDuration
    public UseAnim m_6164_(ItemStack stack) { return m_41472_() ? UseAnim.EAT : UseAnim.NONE; } // getUseAnimation
    public SoundEvent m_6023_() { return SoundEvents.f_11911_; } // getDrinkingSound
    public SoundEvent m_6061_() { return EAT_SOUND; } // getEatingSound

    public void m_7373_(ItemStack stack, Level level, List<Component> list, TooltipFlag flag) {} // appendHoverText

    public boolean m_6777_(BlockState state, Level level, BlockPos pos, Player player) { return true; } // canAttackBlock

    boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) { return false; }
    /** Forge: whether the stack can do a tool action (sweep, strip, ...). */
    public boolean canPerformAction(ItemStack stack, net.minecraftforge.common.ToolAction action) { return false; }

    /** Forge: called when the holder swings; true cancels the swing. */
    public boolean onEntitySwing(ItemStack stack, LivingEntity entity) { return false; }

    /** getPlayerPOVHitResult: the block the player looks at, within 5 blocks. */
    protected static BlockHitResult m_41435_(Level level, Player player, ClipContext.Fluid fluid) {
        Vec3 eye = player.m_146892_();
        Vec3 end = eye.m_82549_(player.m_20154_().m_82490_(5.0));
        return level.m_45547_(new ClipContext(eye, end, ClipContext.Block.OUTLINE, fluid, player));
    }

    @Override public String toString() {
        var id = net.minecraftforge.registries.ForgeRegistries.ITEMS.getKey(this);
        return id != null ? id.m_135815_() : super.toString();
    }

    public static class Properties {
        int maxStackSize = 64, maxDamage;
        FoodProperties food;
        Rarity rarity = Rarity.COMMON;

        public Properties m_41487_(int n) { // stacksTo
            if (maxDamage > 0) throw new IllegalStateException("an item that wears cannot stack");
            maxStackSize = n; return this;
        }
        Properties durability(int d) { maxDamage = d; maxStackSize = 1; return this; } // set by tiered items
        public Properties m_41489_(FoodProperties f) { food = f; return this; } // food
        public Properties m_41497_(Rarity r) { rarity = r; return this; } // rarity
    }
}
