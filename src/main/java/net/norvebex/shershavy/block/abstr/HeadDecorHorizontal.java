/*
 * Applies the same property chain as HeadDecor (m_60978_(0.1f), m_60955_() and
 * PushReaction.DESTROY) to a block that also stores a horizontal facing and a waterlogged flag.
 */
package net.norvebex.shershavy.block.abstr;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.PushReaction;

// Для блоков, ориентируемых по одной стороне
public class HeadDecorHorizontal extends HorizontalDirectionWaterloggableBlock {
    public HeadDecorHorizontal(BlockBehaviour.Properties props) {
        super(props.m_60978_(0.1f).m_60955_().m_278166_(PushReaction.DESTROY));
    }
}
