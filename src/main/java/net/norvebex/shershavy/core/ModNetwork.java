/*
 * Creates the mod's single SimpleChannel and gives message IDs to the player variable sync message
 * and to five packet types. Register must run before any of these messages is sent.
 */
package net.norvebex.shershavy.core;

import net.norvebex.shershavy.core.packets.FireworkParticlesPacket;
import net.norvebex.shershavy.core.packets.RCCLaunchMissilePacket;
import net.norvebex.shershavy.core.packets.RCCSelectTargetPacket;
import net.norvebex.shershavy.core.packets.RCCToggleAutoLaunchPacket;
import net.norvebex.shershavy.core.packets.VehicleInputPacket;
import net.norvebex.shershavy.util.ModLoc;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class ModNetwork 
{
	/**
	 * Both acceptance checks compare the remote version with "1", so both ends must report the
	 * same string for the channel to accept the connection.
	 */
	private static final String ver = "1";
	public static final SimpleChannel channel = NetworkRegistry.newSimpleChannel(
			new ModLoc("shershavy"), () -> ver, v -> ver.equals(v), v -> ver.equals(v));
	
	/**
	 * IDs follow registration order: SyncMessage gets 0 and FireworkParticlesPacket gets 5.
	 * Reordering or inserting a registration shifts every later ID, and both ends must agree on
	 * them.
	 */
	private static int msg_id = 0;
	
	public static void Register()
	{
		// PLAYER VARIABLES
		channel.registerMessage(msg_id++, PlayerVariables.SyncMessage.class, 	
			PlayerVariables.SyncMessage::Buffer, PlayerVariables.SyncMessage::new, PlayerVariables.SyncMessage::Handler);
		channel.registerMessage(msg_id++, RCCToggleAutoLaunchPacket.class, 	
			RCCToggleAutoLaunchPacket::Encode, RCCToggleAutoLaunchPacket::Decode, RCCToggleAutoLaunchPacket::Handle);
		channel.registerMessage(msg_id++, RCCLaunchMissilePacket.class, 	
			RCCLaunchMissilePacket::Encode, RCCLaunchMissilePacket::Decode, RCCLaunchMissilePacket::Handle);
		channel.registerMessage(msg_id++, RCCSelectTargetPacket.class, 	
			RCCSelectTargetPacket::Encode, RCCSelectTargetPacket::Decode, RCCSelectTargetPacket::Handle);
		channel.registerMessage(msg_id++, VehicleInputPacket.class, 	
			VehicleInputPacket::Encode, VehicleInputPacket::Decode, VehicleInputPacket::Handle);
		channel.registerMessage(msg_id++, FireworkParticlesPacket.class, 	
			FireworkParticlesPacket::Encode, FireworkParticlesPacket::Decode, FireworkParticlesPacket::Handle);
	}
}
