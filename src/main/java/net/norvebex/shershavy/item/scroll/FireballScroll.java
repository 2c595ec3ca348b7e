/*
 * Shoots a SmallFireball from the caster when the m_5776_ check is false, after playing a sound.
 * Mobs with a target aim at that target, and any other caster fires along its look vector. The
 * static action is passed to Scroll in the constructor.
 */
package net.norvebex.shershavy.item.scroll;

import net.norvebex.shershavy.item.abstr.Scroll;
import net.norvebex.shershavy.util.Utils;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class FireballScroll extends Scroll {
    public FireballScroll(boolean enhanced) {
        // Enhanced scrolls pass 6 instead of 3 as the first Scroll argument.
        super(enhanced ? 6f : 3f, 140, enhanced, FireballScroll::action);
    }

    public static InteractionResultHolder<ItemStack> action(LivingEntity entity, ItemStack staff, ItemStack scroll) {
        Level level = entity.m_9236_();
        if (!level.m_5776_()) {
            double x = entity.m_20185_(), y = entity.m_20186_(), z = entity.m_20189_();
            // Pitch is 1.2 / (0.4r + 0.8), with r taken from level.m_213780_().m_188501_(). For
            // example, r = 0.5 gives 1.2.
            level.m_6263_(null, x, y, z,
                    SoundEvents.f_11874_, SoundSource.PLAYERS, 0.5f,
                    1.2f / (level.m_213780_().m_188501_() * 0.4f + 0.8f));
            // Mobs aim at their target, everyone else shoots where they look
            Vec3 look = entity instanceof Mob mob && mob.m_5448_() != null ? Utils.get_target_angle(mob) : entity.m_20154_();
            SmallFireball fireball = new SmallFireball(level, entity, look.f_82479_, look.f_82480_, look.f_82481_);
            // Moves the fireball to the caster's x and z, with y set 0.1 below m_20188_, replacing
            // the position the constructor gave it.
            fireball.m_6027_(entity.m_20185_(), entity.m_20188_() - 0.1, entity.m_20189_());
            level.m_7967_(fireball);
        }
        return InteractionResultHolder.m_19090_(staff);
    }
}
