// Stand-in for Minecraft's WalkAnimationState: limb swing speed and position.
package net.minecraft.world.entity;

public class WalkAnimationState {
    private float speed_old, speed, position;
    public void m_267566_(float target, float factor) { speed_old = speed; speed += (target - speed) * factor; position += speed; } // update
    public float m_267731_() { return speed; }
    public float m_267711_(float pt) { return speed_old + (speed - speed_old) * pt; } // speed(partialTick)
    public float position() { return position; }
    public float m_267590_(float pt) { return position - speed * (1 - pt); } // position(partialTick)
    public void setSpeed(float s) { speed = s; }
}
