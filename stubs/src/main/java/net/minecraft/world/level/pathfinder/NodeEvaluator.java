// Stand-in for Minecraft's NodeEvaluator: the door flags a navigation's path search honours.
package net.minecraft.world.level.pathfinder;

public class NodeEvaluator {
    protected boolean passDoors, openDoors, floats = true; // canPassDoors, canOpenDoors, canFloat
    public void m_77351_(boolean b) { passDoors = b; } // setCanPassDoors
    public void m_77355_(boolean b) { openDoors = b; } // setCanOpenDoors
    public void setCanFloat(boolean b) { floats = b; }
    public boolean canPassDoors() { return passDoors; }
    public boolean canOpenDoors() { return openDoors; }
    public boolean canFloat() { return floats; }
}
