/*
 * Home data the three home goals share; a null home means none is set.
 */
package net.norvebex.shershavy.entity.ai.homeable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;

public interface Homeable {
    Block home_block();
    double get_home_dist();
    void SetHome(BlockPos pos);
    BlockPos get_home();
}
