// Stand-in for Minecraft's FluidState: a fluid with an amount (8 = source) and a falling flag.
package net.minecraft.world.level.material;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;

public class FluidState {
    private final Fluid type;
    private final int amount;
    private final boolean falling;

    public FluidState(Fluid type, int amount, boolean falling) { this.type = type; this.amount = amount; this.falling = falling; }

    // getType
    public Fluid m_76152_() { return type; }
    // isEmpty
    public boolean m_76178_() { return type == Fluids.f_76191_; }
    // isSource
    public boolean m_76170_() { return !m_76178_() && amount == 8; }
    // getAmount
    public int m_76186_() { return amount; }
    // getOwnHeight
    public float m_76182_() { return amount / 9.0f; }
    // getHeight: full when the same fluid lies above
    public float m_76155_(BlockGetter level, BlockPos pos) {
        return !m_76178_() && level.m_6425_(pos.m_7494_()).m_76152_() == type ? 1.0f : m_76182_();
    }
    // createLegacyBlock: the block this fluid stands for (water's source block, otherwise air)
    public net.minecraft.world.level.block.state.BlockState m_76188_() {
        return type == Fluids.f_76193_ ? net.minecraft.world.level.block.Blocks.f_49990_.m_49966_() : net.minecraft.world.level.block.Blocks.f_50016_.m_49966_();
    }
    @Override public String toString() { return "FluidState{" + type + "," + amount + (falling ? ",falling" : "") + "}"; }
}
