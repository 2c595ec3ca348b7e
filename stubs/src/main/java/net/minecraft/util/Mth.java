// Stand-in for Minecraft's Mth: the maths helpers this mod calls.
package net.minecraft.util;

public final class Mth {
    /**
     * Exact Math.sin; the real Mth.sin and Mth.cos read a precomputed table, so values can differ
     * slightly from the game's.
     */
    public static float m_14031_(float a) { return (float) Math.sin(a); } // sin
    public static float m_14089_(float a) { return (float) Math.cos(a); } // cos
    public static float m_14116_(float v) { return (float) Math.sqrt(v); } // sqrt
    /**
     * Exact Math.atan2, where the real Mth.atan2 uses its own approximation.
     */
    public static double m_14136_(double y, double x) { return Math.atan2(y, x); } // atan2
    public static int m_14107_(double v) { return (int) Math.floor(v); } // floor
    public static int m_14143_(float v) { return (int) Math.floor(v); } // floor(float)
    public static int m_14165_(double v) { return (int) Math.ceil(v); } // ceil
    public static int m_14167_(float v) { return (int) Math.ceil(v); } // ceil(float)
    public static int m_14040_(int v) { return Math.abs(v); } // abs
    public static float m_14154_(float v) { return Math.abs(v); } // abs
    public static int m_14045_(int v, int min, int max) { return v < min ? min : Math.min(v, max); } // clamp
    public static float m_14036_(float v, float min, float max) { return v < min ? min : Math.min(v, max); } // clamp
    public static double m_14008_(double v, double min, double max) { return v < min ? min : Math.min(v, max); } // clamp
    public static float m_14179_(float t, float a, float b) { return a + t * (b - a); } // lerp
    public static double m_14139_(double t, double a, double b) { return a + t * (b - a); } // lerp
    public static float m_14177_(float deg) { float r = deg % 360f; if (r >= 180f) r -= 360f; if (r < -180f) r += 360f; return r; } // wrapDegrees
    public static double m_14175_(double deg) { double r = deg % 360.0; if (r >= 180.0) r -= 360.0; if (r < -180.0) r += 360.0; return r; } // wrapDegrees
    public static int m_216271_(RandomSource r, int min, int max) { return min + r.m_188503_(max - min + 1); } // randomBetweenInclusive
    private Mth() {}
}
