/*
 * Sends the driver's current movement keys from client to server for the mod's Vehicle entities.
 * The five flags are written and read in a fixed order (up, down, left, right, jump), so Encode
 * and Decode must change together. Handle looks up what the sender is riding and passes the flags
 * to SetInput only when that entity is a Vehicle controlled by this player.
 */
package net.norvebex.shershavy.core.packets;

import java.util.function.Supplier;

import net.norvebex.shershavy.entity.abstr.Vehicle;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.network.NetworkEvent;

public record VehicleInputPacket(boolean up, boolean down, boolean left, boolean right, boolean jump)
{
    public static void Encode(VehicleInputPacket packet, FriendlyByteBuf data) 
    {
        data.writeBoolean(packet.up);
        data.writeBoolean(packet.down);
        data.writeBoolean(packet.left);
        data.writeBoolean(packet.right);
        data.writeBoolean(packet.jump);
    }
  
    public static VehicleInputPacket Decode(FriendlyByteBuf data) 
    {
        return new VehicleInputPacket(
            data.readBoolean(),
            data.readBoolean(),
            data.readBoolean(),
            data.readBoolean(),
            data.readBoolean()
        );
    }

    // handles packet
    public static void Handle(VehicleInputPacket packet, Supplier<NetworkEvent.Context> ctx) 
    {
        ctx.get().enqueueWork(() -> 
        {
            ServerPlayer player = ctx.get().getSender();

            if (player == null)
            {
                return;
            }

            // The vehicle comes from the server's own record of what the player rides, not from
            // the packet, so a client cannot name some other entity.
            Entity vehicle_entity = player.m_20202_();

            if(vehicle_entity instanceof Vehicle vehicle)
            {
                // A passenger who is not the controlling rider is ignored, so only the controlling
                // rider's keys move the vehicle.
                if(vehicle.m_6688_() == player)
                {
                    vehicle.SetInput(packet.up, packet.down, packet.left, packet.right, packet.jump);
                }
            }
        });

        ctx.get().setPacketHandled(true);
    }
}
