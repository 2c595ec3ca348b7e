package net.norvebex.shershavy.block.entity;

import net.norvebex.shershavy.registry.ModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Upper half of a radar antenna. Holds only the dish's turn for the renderer; nothing is saved.
 */
public class RadarAntennaEntity extends BlockEntity {
    /**
     * Dish angle, advanced by the renderer while a radar station stands two blocks below.
     */
    public float rot = 0;

    public RadarAntennaEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.radar_antenna.get(), pos, state);
    }
}
