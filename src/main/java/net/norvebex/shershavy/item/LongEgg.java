/*
 * Throwable egg stacking to 16; each use plays a throw sound, has the server launch a
 * ThrownLongEgg from the player, records the use statistic and takes one egg unless the player is
 * creative.
 */
package net.norvebex.shershavy.item;

import net.norvebex.shershavy.entity.projectile.ThrownLongEgg;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Egg laid by the long chicken. Thrown like an egg; the thrown egg keeps its default of spawning
 * chicks.
 */
public class LongEgg extends Item {
    public LongEgg() {
        super(new Item.Properties().m_41487_(16));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // The random float in 0..1 makes the pitch 0.4 / (0.8..1.2), about 0.33 to 0.5.
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11877_, SoundSource.PLAYERS, 0.5F, 0.4F / (level.m_213780_().m_188501_() * 0.4F + 0.8F));
        // The client skips spawning; the server's entity is the one every player sees.
        if (!level.m_5776_()) {
            ThrownLongEgg thrown_egg = new ThrownLongEgg(player);
            // Thrown at speed 1.5 with inaccuracy 1.0 along the player's pitch and yaw.
            thrown_egg.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 1.5F, 1.0F);
            level.m_7967_(thrown_egg);
        }
        player.m_36246_(Stats.f_12982_.m_12902_(this));
        // Creative players keep the egg.
        if (!player.m_150110_().f_35937_)
            stack.m_41774_(1);
        // Reports success on the client side and consume on the server side, with the possibly
        // shrunk stack.
        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }
}
