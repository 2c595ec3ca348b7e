// Stand-in for Minecraft's ClientboundAddEntityPacket: what a client needs to create an entity.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.phys.Vec3;
import java.util.UUID;

public class ClientboundAddEntityPacket implements Packet<ClientGamePacketListener> {
    private final int id, data;
    private final UUID uuid;
    private final double x, y, z, xa, ya, za, yHeadRot;
    private final float xRot, yRot;
    private final EntityType<?> type;

    public ClientboundAddEntityPacket(int id, UUID uuid, double x, double y, double z, float xRot, float yRot,
                                      EntityType<?> type, int data, Vec3 motion, double yHeadRot) {
        this.id = id; this.uuid = uuid; this.x = x; this.y = y; this.z = z; this.xRot = xRot; this.yRot = yRot;
        this.type = type; this.data = data; this.yHeadRot = yHeadRot;
        // Motion stays exact; Minecraft clamps each axis to ±3.9 and stores steps of 1/8000, so
        // 5.0 reads back as 3.9.
        this.xa = motion.f_82479_; this.ya = motion.f_82480_; this.za = motion.f_82481_;
    }
    /** What an entity sends about itself (no extra data; head yaw = body yaw). */
    public ClientboundAddEntityPacket(Entity e) {
        // Head yaw is the body yaw here; Minecraft sends the entity's own head rotation.
        this(e.m_19879_(), e.m_20148_(), e.m_20185_(), e.m_20186_(), e.m_20189_(), e.m_146909_(), e.m_146908_(), e.m_6095_(), 0, e.m_20184_(), e.m_146908_());
    }

    public double m_131503_() { return xa; } // getXa
    public double m_131504_() { return ya; } // getYa
    public double m_131505_() { return za; } // getZa
    public int getId() { return id; }
    public UUID getUUID() { return uuid; }
    public EntityType<?> getType() { return type; }
    public int getData() { return data; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public float getXRot() { return xRot; }
    public float getYRot() { return yRot; }
    public double getYHeadRot() { return yHeadRot; }
}
