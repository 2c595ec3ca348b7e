/*
 * Ferments a grape juice cauldron into a wine cauldron over time. Each tick on a fermented state
 * adds a game rule's value to a stored counter, but only while the cauldron is covered. When the
 * counter reaches 144000, the block is replaced by the wine cauldron at the same fill level. An
 * unfermented state resets the counter, and the counter is saved under Progress.
 */
package net.norvebex.shershavy.block.entity;

import net.norvebex.shershavy.block.CauldronLid;
import net.norvebex.shershavy.block.GrapeJuiceCauldron;
import net.norvebex.shershavy.block.WineCauldron;
import net.norvebex.shershavy.registry.ModBlockEntities;
import net.norvebex.shershavy.registry.ModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class GrapeJuiceCauldronEntity extends BlockEntity
{
    private int progress;

    public GrapeJuiceCauldronEntity(BlockPos pos, BlockState state)
    {
        super(ModBlockEntities.grape_juice_cauldron.get(), pos, state);
    }

    public static void Tick(Level level, BlockPos pos, BlockState state, GrapeJuiceCauldronEntity entity)
    {
        if (state.m_61143_(GrapeJuiceCauldron.fermented))
        {
            // Flag 2 sends the replacement to clients; copying the level property keeps the same
            // amount of liquid.
            if (entity.progress >= 144000)
                level.m_7731_(pos, ModBlocks.wine_cauldron.get().m_49966_().m_61124_(WineCauldron.f_153514_, state.m_61143_(WineCauldron.f_153514_)), 2);
            else if (can_tick(level, pos, level.m_8055_(pos.m_7494_())))
            {
                // The increment is the game rule's value, so a value of 3 reaches 144000 in 48000
                // ticks, and a value of 0 stalls fermentation.
                entity.progress += level.m_46469_().m_46215_(GameRules.f_46143_);
                entity.m_6596_();
            }
        }
        else entity.progress = 0;
    }

    private static boolean can_tick(Level level, BlockPos pos, BlockState above)
    {
        // The cover counts if the block above has a sturdy, occluding bottom face, or if it is the
        // cauldron lid with its f_57514_ property false.
        return (above.m_60783_(level, pos, Direction.DOWN) && above.m_60815_())
                || (above.m_60713_(ModBlocks.cauldron_lid.get()) && !above.m_61143_(CauldronLid.f_57514_));
    }

    @Override
    public void m_142466_(CompoundTag tag)
    {
        super.m_142466_(tag);
        // A missing key keeps the current value rather than resetting it.
        if (tag.m_128441_("Progress"))
            progress = tag.m_128451_("Progress");
    }

    @Override
    protected void m_183515_(CompoundTag tag)
    {
        super.m_183515_(tag);
        tag.m_128405_("Progress", progress);
    }
}
