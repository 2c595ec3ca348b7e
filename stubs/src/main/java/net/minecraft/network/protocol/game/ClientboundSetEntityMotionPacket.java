// Stand-in for Minecraft's ClientboundSetEntityMotionPacket: an entity id and its motion.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class ClientboundSetEntityMotionPacket implements Packet<ClientGamePacketListener> {
    private final int id;
    private final Vec3 motion;

    /**
     * Motion stays exact; Minecraft clamps each axis to ±3.9 in 1/8000 steps.
     */
    public ClientboundSetEntityMotionPacket(Entity e) { this.id = e.m_19879_(); this.motion = e.m_20184_(); }
    public int getId() { return id; }
    public Vec3 getMotion() { return motion; }
}
