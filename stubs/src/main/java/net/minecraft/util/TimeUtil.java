// Stand-in for Minecraft's TimeUtil: a tick range given in seconds.
package net.minecraft.util;

import net.minecraft.util.valueproviders.UniformInt;

public final class TimeUtil {
    public static UniformInt m_145020_(int minSeconds, int maxSeconds) { return UniformInt.m_146622_(minSeconds * 20, maxSeconds * 20); } // rangeOfSeconds
    private TimeUtil() {}
}
