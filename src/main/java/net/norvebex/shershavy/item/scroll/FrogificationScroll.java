/*
 * Turns a living target into a frog on a ServerLevel. A new Frog takes the target's position, a
 * sound plays at the caster and two particle bursts mark the target. The target then goes through
 * m_146870_ and the frog is added. SUCCESS is returned only when this swap happens.
 */
package net.norvebex.shershavy.item.scroll;

import net.norvebex.shershavy.item.abstr.Scroll;
import net.norvebex.shershavy.registry.ModParticles;
import net.norvebex.shershavy.registry.ModTags;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.frog.Frog;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class FrogificationScroll extends Scroll {
    public FrogificationScroll() {
        // Unlike the other scrolls here, the first Scroll argument is the int 20.
        super(20, 200, false, FrogificationScroll::action);
    }

    public static InteractionResult action(LivingEntity entity, LivingEntity target) {
        Level level = entity.m_9236_();
        if (level instanceof ServerLevel s_level) {
            // Frogs, players and bosses can't be turned into a frog
            if (!(target instanceof Frog) && !(target instanceof Player) && !target.m_6095_().m_204039_(ModTags.EntityTypes.bosses)) {
                // Every value read from target, its position and its m_20191_ sizes, is read
                // before m_146870_ is called on it further down.
                Frog frog = new Frog(EntityType.f_217012_, s_level);
                frog.m_20219_(target.m_20182_());
                frog.m_5997_(0, 0.5, 0);
                s_level.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
                        SoundEvents.f_11852_, SoundSource.NEUTRAL, 0.5f,
                        0.4f / (level.m_213780_().m_188501_() * 0.4f + 0.8f));
                // Twelve particles are centred half of m_82376_ above the target's base and spread
                // by half of each of the three m_20191_ measures.
                s_level.m_8767_(ParticleTypes.f_123796_, target.m_20185_(), target.m_20186_() + target.m_20191_().m_82376_() / 2d, target.m_20189_(),
                        12,
                        target.m_20191_().m_82362_() / 2d, target.m_20191_().m_82376_() / 2d, target.m_20191_().m_82385_() / 2d,
                        0.01d //speed
                );
                // Eight mana particles appear 0.4 above the target, with zero spread.
                s_level.m_8767_(ModParticles.mana.get(), target.m_20185_(), target.m_20186_() + 0.4, target.m_20189_(),
                        8, 0, 0, 0, 0.05);
                target.m_146870_();
                s_level.m_7967_(frog);
                return InteractionResult.SUCCESS;
            }
        }
        // Also returned when the level is not a ServerLevel, in which case nothing is done.
        return InteractionResult.FAIL;
    }
}
