// Stand-in for Minecraft's Explosion: where it went off, how big, and (stand-in) which entities it hit.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class Explosion {
    private final Level level;
    private final Entity source;
    private final double x, y, z;
    private final float radius;
    final List<Entity> hit = new ArrayList<>();

    public Explosion(Level level, Entity source, double x, double y, double z, float radius) {
        this.level = level; this.source = source; this.x = x; this.y = y; this.z = z; this.radius = radius;
    }

    // getPosition
    public Vec3 m_252906_() { return new Vec3(x, y, z); }
    // getDirectSourceEntity
    public Entity m_253049_() { return source; }
    public float radius() { return radius; }
    public List<Entity> hitEntities() { return hit; }
}
