/*
 * Carries a position from server to client so the client can show a firework burst there. Encode
 * writes the vector and Decode reads it back. Handle queues the spawn as client work, creating
 * firework particles with zero velocity from one explosion tag that is built once and shared by
 * every packet.
 */
package net.norvebex.shershavy.core.packets;

import com.google.common.collect.Lists;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;

import org.joml.Vector3f;

public record FireworkParticlesPacket(Vector3f pos)
{
    /**
     * Built once when the class loads and reused for every burst; all packets read this same
     * instance.
     */
    private static final CompoundTag tag = FireworkTag();

    public static void Encode(FireworkParticlesPacket packet, FriendlyByteBuf data) 
    {
        data.m_269582_(packet.pos);
    }
  
    public static FireworkParticlesPacket Decode(FriendlyByteBuf data) 
    {
        return new FireworkParticlesPacket(data.m_269394_());
    }

    // handles packet
    public static void Handle(FireworkParticlesPacket packet, Supplier<NetworkEvent.Context> ctx) 
    {
        ctx.get().enqueueWork(() -> 
        {
            ClientLevel level = Minecraft.m_91087_().f_91073_;
    
            if (level != null) 
            {   
                Vec3 pos = new Vec3(packet.pos);
                
                // Zero motion keeps the burst in place at the sent coordinates.
                Minecraft.m_91087_().f_91073_.m_7228_(pos.f_82479_, pos.f_82480_, pos.f_82481_, 0, 0, 0, tag);
            }
        });
    
        // The packet is marked handled straight away, even though the particle spawn runs later in
        // the queued task.
        ctx.get().setPacketHandled(true);
    }

    private static CompoundTag FireworkTag()
    {
        CompoundTag tag = new CompoundTag();
        ListTag list = new ListTag();
        CompoundTag explosions = new CompoundTag();
        // Stores the four dye firework colours as an integer array; the explosion has no other
        // entries.
        explosions.m_128408_("Colors", Lists.newArrayList(DyeColor.RED.m_41070_(), DyeColor.LIGHT_BLUE.m_41070_(), DyeColor.YELLOW.m_41070_(), DyeColor.LIME.m_41070_()));
        list.add(explosions);
        tag.m_128365_("Explosions", list);

        return tag;
    }
}
