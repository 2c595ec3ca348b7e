// Stand-in for Minecraft's BlockPathTypes: only the kinds of path node this mod names, plus open/walkable.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes {
    BLOCKED(-1f), OPEN(0f), WALKABLE(0f), POWDER_SNOW(-1f), DANGER_POWDER_SNOW(0f);

    private final float malus;
    BlockPathTypes(float malus) { this.malus = malus; }
    // getMalus
    public float m_77124_() { return malus; }
}
