/*
 * Waterloggable decor block whose constructor adds m_60978_(0.1f), m_60955_() and
 * PushReaction.DESTROY to any properties passed in.
 */
package net.norvebex.shershavy.block.abstr;

import net.minecraft.world.level.material.PushReaction;

public class HeadDecor extends Waterloggable {
    public HeadDecor(Properties props) {
        super(props.m_60978_(0.1f).m_60955_().m_278166_(PushReaction.DESTROY));
    }
}
