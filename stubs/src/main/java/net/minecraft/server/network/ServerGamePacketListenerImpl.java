// Stand-in for Minecraft's ServerGamePacketListenerImpl: a player's connection; sent packets are kept in order for readers.
package net.minecraft.server.network;

import net.minecraft.network.protocol.Packet;
import java.util.ArrayList;
import java.util.List;

public class ServerGamePacketListenerImpl {
    private final List<Packet<?>> sent = new ArrayList<>();
    public void m_9829_(Packet<?> packet) { sent.add(packet); } // send
    public List<Packet<?>> sentPackets() { return sent; }
}
