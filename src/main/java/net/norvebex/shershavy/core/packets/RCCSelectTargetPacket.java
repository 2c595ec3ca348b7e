/*
 * A client-to-server request for the command center behind the player's open menu to target the
 * entity with a given UUID. Encode writes the menu id first and then the UUID, and Decode must
 * read them in that same order. Handle ignores the packet unless the sender's current menu has
 * that id and is a RadarCommandCenterMenu.
 */
package net.norvebex.shershavy.core.packets;

import java.util.UUID;
import java.util.function.Supplier;

import net.norvebex.shershavy.menu.RadarCommandCenterMenu;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public record RCCSelectTargetPacket(int id, UUID target)
{
    public static void Encode(RCCSelectTargetPacket packet, FriendlyByteBuf data) 
    {
        data.writeInt(packet.id);
        data.m_130077_(packet.target);
    }
  
    public static RCCSelectTargetPacket Decode(FriendlyByteBuf data) 
    {
        return new RCCSelectTargetPacket(data.readInt(), data.m_130259_());
    }

    // handles packet
    public static void Handle(RCCSelectTargetPacket packet, Supplier<NetworkEvent.Context> ctx) 
    {
        ctx.get().enqueueWork(() -> 
        {
            ServerPlayer player = ctx.get().getSender();

            if (player == null || player.f_36096_.f_38840_ != packet.id)
            {
                return;
            }

            if(player.f_36096_ instanceof RadarCommandCenterMenu menu)
            {
                // The UUID is passed on without checking here that such an entity exists.
                menu.get_entity().SelectTarget(packet.target);
            }
        });

        ctx.get().setPacketHandled(true);
    }
}
