// Stand-in for Minecraft's simple block feature ("minecraft:simple_block"): one state of its provider, put where the block is replaceable and the state can stay.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;

public class SimpleBlockFeature extends Feature<SimpleBlockConfiguration> {
    public SimpleBlockFeature() { super(SimpleBlockConfiguration.CODEC); }

    @Override public boolean m_142674_(FeaturePlaceContext<SimpleBlockConfiguration> ctx) {
        WorldGenLevel level = ctx.m_159774_();
        BlockPos pos = ctx.m_159777_();
        BlockState state = ctx.m_159778_().toPlace().m_213972_(ctx.m_225041_(), pos);
        if (!level.m_8055_(pos).m_247087_() || !state.m_60710_(level, pos)) return false;
        return level.m_7731_(pos, state, 2);
    }
}
