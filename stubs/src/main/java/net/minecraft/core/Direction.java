// Stand-in for Minecraft's Direction: the six faces, their axis, steps and turns.
package net.minecraft.core;

import net.minecraft.util.RandomSource;
import net.minecraft.util.StringRepresentable;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Stream;

public enum Direction implements StringRepresentable {
    DOWN("down", Axis.Y, 0, -1, 0), UP("up", Axis.Y, 0, 1, 0),
    NORTH("north", Axis.Z, 0, 0, -1), SOUTH("south", Axis.Z, 0, 0, 1),
    WEST("west", Axis.X, -1, 0, 0), EAST("east", Axis.X, 1, 0, 0);

    private final String name;
    private final Axis axis;
    private final int sx, sy, sz;

    Direction(String name, Axis axis, int sx, int sy, int sz) { this.name = name; this.axis = axis; this.sx = sx; this.sy = sy; this.sz = sz; }

    public int m_122429_() { return sx; } // getStepX
    public int m_122430_() { return sy; } // getStepY
    public int m_122431_() { return sz; } // getStepZ
    public Axis m_122434_() { return axis; } // getAxis
    @Override public String m_7912_() { return name; }

    public Direction m_122424_() { // getOpposite
        return switch (this) { case DOWN -> UP; case UP -> DOWN; case NORTH -> SOUTH; case SOUTH -> NORTH; case WEST -> EAST; case EAST -> WEST; };
    }
    public Direction m_122427_() { // getClockWise (seen from above)
        return switch (this) { case NORTH -> EAST; case EAST -> SOUTH; case SOUTH -> WEST; case WEST -> NORTH; default -> throw new IllegalStateException("Unable to get Y-rotated facing of " + this); };
    }
    public Direction m_122428_() { // getCounterClockWise
        return switch (this) { case NORTH -> WEST; case WEST -> SOUTH; case SOUTH -> EAST; case EAST -> NORTH; default -> throw new IllegalStateException("Unable to get CCW facing of " + this); };
    }
    /** Horizontal index S=0, W=1, N=2, E=3 (-1 for up/down). */
    public int m_122416_() { return switch (this) { case SOUTH -> 0; case WEST -> 1; case NORTH -> 2; case EAST -> 3; default -> -1; }; } // get2DDataValue
    public float m_122435_() { return (m_122416_() & 3) * 90f; } // toYRot
    /**
     * Negative values wrap by floorMod here, so -1 gives EAST; Minecraft's takes the absolute
     * remainder, so -1 gives WEST.
     */
    public static Direction m_122407_(int i) { return new Direction[]{SOUTH, WEST, NORTH, EAST}[Math.floorMod(i, 4)]; } // from2DDataValue
    public static Direction m_122364_(double yaw) { return m_122407_((int) Math.floor(yaw / 90.0 + 0.5) & 3); } // fromYRot

    @Override public String toString() { return name; }

    public enum Axis implements StringRepresentable, Predicate<Direction> {
        X("x"), Y("y"), Z("z");
        private final String name;
        Axis(String name) { this.name = name; }
        public boolean m_122479_() { return this != Y; } // isHorizontal
        @Override public boolean test(Direction d) { return d != null && d.axis == this; }
        @Override public String m_7912_() { return name; }
        @Override public String toString() { return name; }
    }

    public enum Plane implements Iterable<Direction>, Predicate<Direction> {
        HORIZONTAL(NORTH, EAST, SOUTH, WEST), VERTICAL(UP, DOWN);
        private final Direction[] faces;
        Plane(Direction... faces) { this.faces = faces; }
        public Stream<Direction> m_122557_() { return Arrays.stream(faces); } // stream
        @Override public boolean test(Direction d) { return d != null && Arrays.asList(faces).contains(d); }
        @Override public Iterator<Direction> iterator() { return Arrays.asList(faces).iterator(); }
    }
}
