/*
 * Summons little skeletons around the caster on a ServerLevel. After one sound, each offset from
 * get_pos gets a particle puff and a LittleSkeleton spawned there. Each skeleton gets a staff
 * value and is either tamed to a player caster or handed a mob caster's target. Enhanced scrolls
 * place six skeletons and plain ones three.
 */
package net.norvebex.shershavy.item.scroll;

import net.norvebex.shershavy.entity.LittleSkeleton;
import net.norvebex.shershavy.item.abstr.Scroll;
import net.norvebex.shershavy.registry.ModEntities;
import net.norvebex.shershavy.registry.ModSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class LittleSkeletonsScroll extends Scroll {
    public LittleSkeletonsScroll(boolean enhanced) {
        super(enhanced ? 6f : 3f, 150, enhanced, LittleSkeletonsScroll::action);
    }

    public static InteractionResultHolder<ItemStack> action(LivingEntity entity, ItemStack staff, ItemStack scroll) {
        Level level = entity.m_9236_();
        if (level instanceof ServerLevel s_level) {
            double x = entity.m_20185_(), y = entity.m_20186_(), z = entity.m_20189_();
            level.m_6263_(null, x, y, z,
                    ModSounds.little_skeleton_summoned.get(), SoundSource.PLAYERS, 0.5f,
                    0.4f / (level.m_213780_().m_188501_() * 0.4f + 0.8f));
            // Enhancement comes from the scroll stack's item, which must be a
            // LittleSkeletonsScroll or the cast throws.
            for (Vec3 pos : get_pos(((LittleSkeletonsScroll) scroll.m_41720_()).enhanced)) {
                // Offsets are relative, so the caster's coordinates are added before use.
                pos = pos.m_82520_(x, y, z);
                s_level.m_8767_(ParticleTypes.f_123796_, pos.f_82479_, pos.f_82480_, pos.f_82481_,
                        8, 0d, 0d, 0d, 0.1d //speed
                );
                // The spawn call gets a BlockPos built from pos, and m_146884_ below then applies
                // the exact Vec3.
                LittleSkeleton lil_skeleton = ModEntities.little_skeleton.get().m_262451_(s_level, null, null,
                        BlockPos.m_274446_(pos),
                        MobSpawnType.MOB_SUMMONED, false, false);
                // The value is 200 plus m_188503_(40). For example, a result of 15 gives 215.
                lil_skeleton.SetStaff(level.f_46441_.m_188503_(40) + 200);
                lil_skeleton.m_146884_(pos);
                // Players get a tamed skeleton, mobs hand over their own target
                if (entity instanceof Player player) {
                    lil_skeleton.Tame(player);
                } else if (entity instanceof Mob mob) lil_skeleton.m_6710_(mob.m_5448_());
                s_level.m_7967_(lil_skeleton);
            }
        }
        return InteractionResultHolder.m_19090_(staff);
    }

    // Spawn offsets around the caster, one per skeleton
    private static Vec3[] get_pos(boolean enhanced) {
        // Y is 0 in every offset, so skeletons spawn at the caster's height. The six enhanced
        // points lie about 0.5 from the caster and 60 degrees apart (0.25² + 0.43² ≈ 0.247, whose
        // root is ≈ 0.497). Of the three plain points, the first is 0.5 away and the other two
        // about 0.71.
        return enhanced ?
                new Vec3[]{
                        new Vec3(0.25, 0, 0.43),
                        new Vec3(-0.25, 0, 0.43),

                        new Vec3(0.5, 0, 0),
                        new Vec3(-0.5, 0, 0),

                        new Vec3(0.25, 0, -0.43),
                        new Vec3(-0.25, 0, -0.43),
                } :
                new Vec3[]{
                        new Vec3(0, 0, 0.5),

                        new Vec3(0.5, 0, -0.5),
                        new Vec3(-0.5, 0, -0.5),
                };
    }

    @Override
    public boolean need_to_see_target() {
        // The answer is the same for enhanced and plain scrolls.
        return false;
    }
}
