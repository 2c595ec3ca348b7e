/*
 * Rotated pillar log whose fire values are fixed per instance and which turns into a paired
 * stripped block when an axe is used on it. A static map pairs six mod registry entries, each log
 * or wood with its stripped form. getToolModifiedState looks the current state up in that map and
 * copies the f_55923_ value across, falling back to the parent otherwise.
 */
package net.norvebex.shershavy.block.abstr;

import java.util.HashMap;
import java.util.Map;

import net.norvebex.shershavy.registry.ModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.Nullable;

public class Log extends RotatedPillarBlock {
    private final boolean flammable;
    private final int flammability;
    private final int fire_spread;

    /**
     * Holds RegistryObject handles rather than blocks, so the .get() calls happen only when an axe
     * is used, not when the class loads.
     */
    private static final HashMap<RegistryObject<Block>, RegistryObject<Block>> map = new HashMap<>();
    static {
        map.put(ModBlocks.crouton_log, ModBlocks.stripped_crouton_log);
        map.put(ModBlocks.crouton_wood, ModBlocks.stripped_crouton_wood);
        map.put(ModBlocks.grape_log, ModBlocks.stripped_grape_log);
        map.put(ModBlocks.grape_wood, ModBlocks.stripped_grape_wood);
        map.put(ModBlocks.annona_log, ModBlocks.stripped_annona_log);
        map.put(ModBlocks.annona_wood, ModBlocks.stripped_annona_wood);
    }

    /**
     * Defaults are flammable, flammability 20 and fire spread 5, the same numbers Planks passes.
     */
    public Log(Properties props) {
        super(props);
        this.flammable = true;
        this.flammability = 20;
        this.fire_spread = 5;
    }

    public Log(Properties props, boolean flammable, int flammability, int fire_spread) {
        super(props);
        this.flammable = flammable;
        this.flammability = flammability;
        this.fire_spread = fire_spread;
    }

    @Override
    public boolean isFlammable(BlockState pState, BlockGetter pLevel, BlockPos pPos, Direction pDirection) {
        return this.flammable;
    }

    @Override
    public int getFlammability(BlockState pState, BlockGetter pLevel, BlockPos pPos, Direction pDirection) {
        return this.flammability;
    }

    @Override
    public int getFireSpreadSpeed(BlockState pState, BlockGetter pLevel, BlockPos pPos, Direction pDirection) {
        return this.fire_spread;
    }

    @Nullable
    @Override
    public BlockState getToolModifiedState(BlockState state, UseOnContext ctx, ToolAction action, boolean simulate) {
        // Only the held item's type is checked and the action argument is not consulted, so any
        // AxeItem use on a mapped block strips it. A block with no map entry, or an item that is
        // not an axe, goes to the parent.
        if (ctx.m_43722_().m_41720_() instanceof AxeItem) {
            for (Map.Entry<RegistryObject<Block>, RegistryObject<Block>> entry : map.entrySet()) {
                if (state.m_60713_(entry.getKey().get())) {
                    // Copies f_55923_ from the old state; every other property comes from the
                    // stripped block's m_49966_() state.
                    return entry.getValue().get().m_49966_().m_61124_(f_55923_, state.m_61143_(f_55923_));
                }
            }
        }
        return super.getToolModifiedState(state, ctx, action, simulate);
    }
}
