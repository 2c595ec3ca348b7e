/*
 * Gives a sword an ability that throws an egg projectile. The constructor hands the static action
 * to AbilitySword with cd 20 and no use time, so AbilitySword runs action right after its own stat
 * and cooldown handling.
 */
package net.norvebex.shershavy.item.ability_sword;

import net.norvebex.shershavy.entity.projectile.ThrownLongEgg;
import net.norvebex.shershavy.item.abstr.AbilitySword;
import net.norvebex.shershavy.registry.ModTiers;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LongEggSword extends AbilitySword {

    public static InteractionResultHolder<ItemStack> action(LivingEntity entity, ItemStack stack) {
        Level level = entity.m_9236_();
        // Sound and projectile are created only when level.m_5776_() is false, but the stack is
        // returned either way.
        if (!level.m_5776_()) {
            // Pitch is a random float times 0.4 plus 0.8, so a roll of 0.5 gives 1.0.
            level.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), SoundEvents.f_11877_, SoundSource.PLAYERS, 0.5F, level.m_213780_().m_188501_() * 0.4F + 0.8F);
            ThrownLongEgg thrown_egg = new ThrownLongEgg(entity);
            thrown_egg.SetSpawnChick(false);
            // The launch takes the shooter's two rotation values, a 0 offset, speed 1.5 and
            // inaccuracy 1.0, after SetSpawnChick(false) has been set.
            thrown_egg.m_37251_(entity, entity.m_146909_(), entity.m_146908_(), 0.0F, 1.5F, 1.0F);
            level.m_7967_(thrown_egg);
        }
        return InteractionResultHolder.m_19090_(stack);
    }

    public LongEggSword() {
        super(ModTiers.long_egg, 3, -2.4F, 20, LongEggSword::action);
    }
}
