// Stand-in for Minecraft's Particle: position, motion, age and a bounding box, ticked plainly; only the members this mod calls.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.phys.AABB;

public abstract class Particle {
    protected final ClientLevel level;
    public double x, y, z;                     // position (host-visible)
    protected double f_107215_, f_107216_, f_107217_; // xd, yd, zd
    protected boolean f_107219_ = true;        // hasPhysics
    protected boolean f_107220_;               // removed
    protected int f_107224_;                   // age
    protected int f_107225_;                   // lifetime
    protected float f_107226_;                 // gravity
    protected float f_107230_ = 1f;            // alpha
    protected float friction = 0.98f;
    private float bbWidth = 0.6f, bbHeight = 1.8f;
    private AABB bb;

    protected Particle(ClientLevel level, double x, double y, double z) {
        this.level = level;
        this.x = x; this.y = y; this.z = z;
        f_107225_ = 20 + (int) (Math.random() * 20);
        m_107250_(0.2f, 0.2f);
    }

    protected Particle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
        this(level, x, y, z);
        f_107215_ = xd; f_107216_ = yd; f_107217_ = zd;
    }

    public boolean isAlive() { return !f_107220_; }

    public abstract ParticleRenderType m_7556_(); // getRenderType

    public void m_5989_() { // tick: age, fall by gravity, move, slow down
        if (f_107224_++ >= f_107225_) { f_107220_ = true; return; }
        f_107216_ -= 0.04 * f_107226_;
        m_6257_(f_107215_, f_107216_, f_107217_);
        f_107215_ *= friction; f_107216_ *= friction; f_107217_ *= friction;
    }

    public void m_6257_(double dx, double dy, double dz) { // move (no collisions in the stand-in)
        m_107259_(m_107277_().m_82386_(dx, dy, dz));
        m_107275_();
    }

    protected void m_107250_(float w, float h) { // setSize
        bbWidth = w; bbHeight = h;
        bb = new AABB(x - w / 2, y, z - w / 2, x + w / 2, y + h, z + w / 2);
    }

    public AABB m_107277_() { return bb; } // getBoundingBox

    public void m_107259_(AABB box) { bb = box; } // setBoundingBox

    protected void m_107275_() { // setLocationFromBoundingbox
        x = (bb.f_82288_ + bb.f_82291_) / 2; y = bb.f_82289_; z = (bb.f_82290_ + bb.f_82293_) / 2;
    }

    protected int m_6355_(float partialTick) { return 0; } // getLightColor: the stand-in has no light engine
}
