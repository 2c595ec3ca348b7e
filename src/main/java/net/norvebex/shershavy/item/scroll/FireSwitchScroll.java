/*
 * Swaps the block at a position for its partner in a fixed two-way table of block pairs, keeping
 * the properties both blocks share. action walks the table, trying each pair forward and then
 * backward through try_switch, and stops at the first switch. try_switch rebuilds the state and
 * writes it back at the same position.
 */
package net.norvebex.shershavy.item.scroll;

import java.util.HashMap;
import java.util.Map;

import net.norvebex.shershavy.item.abstr.Scroll;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class FireSwitchScroll extends Scroll {
    /**
     * Shared by all instances and filled once in the static block. Each pair works in both
     * directions, so each block is listed only once.
     */
    private static HashMap<Block, Block>
            map = new HashMap<>();

    static {
        map.put(Blocks.f_50683_, Blocks.f_50684_);
        map.put(Blocks.f_50081_, Blocks.f_50139_);
        map.put(Blocks.f_50082_, Blocks.f_50140_);
        map.put(Blocks.f_50681_, Blocks.f_50682_);
    }

    public FireSwitchScroll() {
        super(1f, 10, false, FireSwitchScroll::action);
    }

    public static InteractionResult action(LivingEntity entity, BlockPos pos) {
        Level level = entity.m_9236_();
        BlockState state = level.m_8055_(pos);
        for (Map.Entry<Block, Block> entry : map.entrySet()) {
            // Example: for a state of the block in a pair's value slot, the forward try fails and
            // the backward try switches it to the key block.
            if (try_switch(level, state, pos, entry.getKey(), entry.getValue())) return InteractionResult.SUCCESS;
            if (try_switch(level, state, pos, entry.getValue(), entry.getKey())) return InteractionResult.SUCCESS;
        }
        // Reached when the block at pos matches no block in any pair.
        return InteractionResult.FAIL;
    }

    private static boolean try_switch(Level level, BlockState state, BlockPos pos, Block source, Block target) {
        // Returns true as soon as the state matches source, even if some properties could not be
        // copied.
        if (state.m_60713_(source)) {
            BlockState new_state = target.m_49966_();
            // Carry over every property the new block shares with the old one
            for (Map.Entry<Property<?>, Comparable<?>> entry : state.m_61148_().entrySet()) {
                // Properties are looked up by the m_61708_ key of the old property, and a null
                // result means the property is skipped. Raw types let the wildcard value be passed
                // through.
                Property prop = new_state.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                if (prop != null) {
                    try {
                        // If the new property rejects a value, the exception is swallowed and that
                        // property keeps the target's default.
                        new_state = (BlockState) new_state.m_61124_(prop, (Comparable) entry.getValue());
                    } catch (Exception e) {
                    }
                }
            }
            level.m_7731_(pos, new_state, 3);
            return true;
        }
        return false;
    }
}
