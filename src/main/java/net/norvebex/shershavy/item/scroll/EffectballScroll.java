/*
 * Casts a thrown effectball from a staff. When the m_5776_ check is false, it plays a whoosh,
 * picks a direction, builds a ThrownEffectball from the stored Effectball and spawns it. The
 * constructor installs an instance method as the Scroll action because that method needs the
 * per-instance effectball field.
 */
package net.norvebex.shershavy.item.scroll;

import net.norvebex.shershavy.entity.projectile.ThrownEffectball;
import net.norvebex.shershavy.item.Effectball;
import net.norvebex.shershavy.item.abstr.Scroll;
import net.norvebex.shershavy.registry.ModSounds;
import net.norvebex.shershavy.util.Utils;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class EffectballScroll extends Scroll {
    private final Effectball effectball;

    public EffectballScroll(Item effectball, boolean enhanced) {
        // Enhanced scrolls pass 6 instead of 3 as the first Scroll argument. The cast below throws
        // ClassCastException if the given item is not an Effectball.
        super(enhanced ? 6f : 3f, 100, enhanced);
        this.effectball = (Effectball) effectball;
        this.action = this::action;
    }

    public InteractionResultHolder<ItemStack> action(LivingEntity entity, ItemStack staff, ItemStack scroll) {
        Level level = entity.m_9236_();
        if (!level.m_5776_()) {
            double x = entity.m_20185_(), y = entity.m_20186_(), z = entity.m_20189_();
            // Pitch is 1.1 / (0.4r + 0.8), with r taken from level.m_213780_().m_188501_(). For
            // example, r = 0.5 gives 1.1 / 1.0 = 1.1.
            level.m_6263_(null, x, y, z,
                    ModSounds.whoosh.get(), SoundSource.PLAYERS, 0.5f,
                    1.1f / (level.m_213780_().m_188501_() * 0.4f + 0.8f));
            // Mobs aim at their target, everyone else shoots where they look
            Vec3 look = entity instanceof Mob mob && mob.m_5448_() != null ? Utils.get_target_angle(mob) : entity.m_20154_();
            ThrownEffectball thrown_effectball = new ThrownEffectball(entity, effectball, look.f_82479_, look.f_82480_, look.f_82481_);
            // Enhancement is read from the scroll stack's item, not from this instance, and that
            // item must be a Scroll or the cast throws.
            if (((Scroll) scroll.m_41720_()).enhanced) thrown_effectball.SetEnhanced(true);
            level.m_7967_(thrown_effectball);
        }
        // The staff is returned through m_19090_ on either branch, even when nothing was spawned.
        return InteractionResultHolder.m_19090_(staff);
    }
}
