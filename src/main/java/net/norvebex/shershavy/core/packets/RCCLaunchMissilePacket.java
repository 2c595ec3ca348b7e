/*
 * A client-to-server request for the radar command center behind the player's open menu to fire a
 * missile. Only a menu id is sent. Handle drops the request if the sender is missing or now has a
 * different menu open; otherwise it calls LaunchMissile on that menu's block entity.
 */
package net.norvebex.shershavy.core.packets;

import java.util.function.Supplier;

import net.norvebex.shershavy.menu.RadarCommandCenterMenu;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public record RCCLaunchMissilePacket(int id)
{
    public static void Encode(RCCLaunchMissilePacket packet, FriendlyByteBuf data) 
    {
        data.writeInt(packet.id);
    }
  
    public static RCCLaunchMissilePacket Decode(FriendlyByteBuf data) 
    {
        return new RCCLaunchMissilePacket(data.readInt());
    }

    // handles packet
    public static void Handle(RCCLaunchMissilePacket packet, Supplier<NetworkEvent.Context> ctx) 
    {
        ctx.get().enqueueWork(() -> 
        {
            ServerPlayer player = ctx.get().getSender();

            // The id check rejects a click sent from a menu the player has since closed or
            // replaced.
            if (player == null || player.f_36096_.f_38840_ != packet.id)
            {
                return;
            }

            if(player.f_36096_ instanceof RadarCommandCenterMenu menu)
            {
                menu.get_entity().LaunchMissile();
            }
        });

        ctx.get().setPacketHandled(true);
    }
}
