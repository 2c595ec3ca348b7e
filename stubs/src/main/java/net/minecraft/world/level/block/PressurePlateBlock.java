// Stand-in for Minecraft's PressurePlateBlock: powered while entities of its sensitivity stand on it.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.AABB;

public class PressurePlateBlock extends Block {
    public enum Sensitivity { EVERYTHING, MOBS }

    private final Sensitivity sensitivity;
    private final BlockSetType type;

    public PressurePlateBlock(Sensitivity sensitivity, BlockBehaviour.Properties props, BlockSetType type) {
        super(props);
        this.sensitivity = sensitivity; this.type = type;
        m_49959_(m_49966_().m_61124_(BlockStateProperties.f_61448_, false));
    }

    @Override protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(BlockStateProperties.f_61448_); }
    private boolean pressed(Level level, BlockPos pos) {
        AABB box = new AABB(pos.m_123341_() + 0.0625, pos.m_123342_(), pos.m_123343_() + 0.0625, pos.m_123341_() + 0.9375, pos.m_123342_() + 0.25, pos.m_123343_() + 0.9375);
        Class<? extends Entity> cls = sensitivity == Sensitivity.MOBS ? LivingEntity.class : Entity.class;
        // Counts every entity in the box, while Minecraft skips spectators and entities that
        // ignore block triggers.
        return !level.m_45976_(cls, box).isEmpty();
    }
    @Override public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
        if (!level.m_5776_() && !state.m_61143_(BlockStateProperties.f_61448_) && pressed(level, pos)) {
            // No click sound or game event, which Minecraft's plate plays on press and release.
            level.m_7731_(pos, state.m_61124_(BlockStateProperties.f_61448_, true), 3);
            level.m_186460_(pos, this, 20);
        }
    }
    @Override public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (!state.m_61143_(BlockStateProperties.f_61448_)) return;
        if (pressed(level, pos)) level.m_186460_(pos, this, 20);
        else level.m_7731_(pos, state.m_61124_(BlockStateProperties.f_61448_, false), 3);
    }
    @Override public boolean m_7278_(BlockState state) { return true; }
    @Override public int m_6378_(BlockState state, BlockGetter level, BlockPos pos, Direction dir) { return state.m_61143_(BlockStateProperties.f_61448_) ? 15 : 0; }
    public Sensitivity sensitivity() { return sensitivity; }
    public BlockSetType type() { return type; }
}
