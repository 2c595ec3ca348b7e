// Stand-in for Minecraft's Mirror: LEFT_RIGHT swaps north/south, FRONT_BACK swaps east/west.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Mirror {
    NONE, LEFT_RIGHT, FRONT_BACK;

    // getRotation(Direction): the turn that mirrors a facing
    public Rotation m_54846_(Direction d) {
        if (this == LEFT_RIGHT && (d == Direction.NORTH || d == Direction.SOUTH)) return Rotation.CLOCKWISE_180;
        if (this == FRONT_BACK && (d == Direction.EAST || d == Direction.WEST)) return Rotation.CLOCKWISE_180;
        return Rotation.NONE;
    }
    // mirror(Direction)
    public Direction m_54848_(Direction d) { return m_54846_(d).m_55954_(d); }
}
