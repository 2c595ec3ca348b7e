// Stand-in for Minecraft's FlowingFluid: a fluid with source and flowing states.
package net.minecraft.world.level.material;

public class FlowingFluid extends Fluid {
    private final FluidState source, fallingSource;

    public FlowingFluid(String name, int tickDelay) {
        super(name, tickDelay);
        source = new FluidState(this, 8, false);
        fallingSource = new FluidState(this, 8, true);
    }

    // getSource(falling)
    public FluidState m_76068_(boolean falling) { return falling ? fallingSource : source; }
}
