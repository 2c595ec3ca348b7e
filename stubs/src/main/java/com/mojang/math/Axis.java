// Stand-in for Mojang's Axis: rotations about X/Y/Z as JOML quaternions; only the members this mod calls.
package com.mojang.math;

import org.joml.Quaternionf;

@FunctionalInterface
public interface Axis {
    Axis f_252529_ = rad -> new Quaternionf().rotationX(rad); // XP
    Axis f_252436_ = rad -> new Quaternionf().rotationY(rad); // YP
    Axis f_252403_ = rad -> new Quaternionf().rotationZ(rad); // ZP

    Quaternionf rotation(float rad);

    default Quaternionf m_252977_(float degrees) { return rotation((float) Math.toRadians(degrees)); } // rotationDegrees
}
