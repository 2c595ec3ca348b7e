// Stand-in for Minecraft's Fluid: a kind of fluid with its tick delay.
package net.minecraft.world.level.material;

import net.minecraft.world.level.LevelReader;

public class Fluid {
    private final String name;
    private final int tickDelay;
    private final FluidState defaultState;

    public Fluid(String name, int tickDelay) { this.name = name; this.tickDelay = tickDelay; this.defaultState = new FluidState(this, 0, false); }

    // defaultFluidState
    public FluidState m_76145_() { return defaultState; }
    // tickDelay
    public int m_6718_(LevelReader level) { return tickDelay; }
    @Override public String toString() { return name; }
}
