/*
 * A client-to-server request to flip the auto-launch setting of the command center shown in the
 * sender's open menu. Only the menu id is sent. In the queued task, Handle checks that id against
 * the player's current menu before calling ToggleAutoLaunch.
 */
package net.norvebex.shershavy.core.packets;

import java.util.function.Supplier;

import net.norvebex.shershavy.menu.RadarCommandCenterMenu;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public record RCCToggleAutoLaunchPacket(int id)
{
    public static void Encode(RCCToggleAutoLaunchPacket packet, FriendlyByteBuf data) 
    {
        data.writeInt(packet.id);
    }
  
    public static RCCToggleAutoLaunchPacket Decode(FriendlyByteBuf data) 
    {
        return new RCCToggleAutoLaunchPacket(data.readInt());
    }

    // handles packet
    public static void Handle(RCCToggleAutoLaunchPacket packet, Supplier<NetworkEvent.Context> ctx) 
    {
        ctx.get().enqueueWork(() -> 
        {
            ServerPlayer player = ctx.get().getSender();

            // Each accepted packet flips the setting, so a duplicated packet cancels the first
            // one; the id check only guards against a different menu.
            if (player == null || player.f_36096_.f_38840_ != packet.id)
            {
                return;
            }

            if(player.f_36096_ instanceof RadarCommandCenterMenu menu)
            {
                menu.get_entity().ToggleAutoLaunch();
            }
        });

        ctx.get().setPacketHandled(true);
    }
}
