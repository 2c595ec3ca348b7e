// Stand-in for Minecraft's ServerPlayer: a Player on the server with a connection that keeps the packets sent to it.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    private final MinecraftServer server;
    public ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl(); // connection

    public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
        super(level, new BlockPos(0, 0, 0), 0.0F, profile);
        this.server = server;
    }

    public MinecraftServer getServer() { return server; }
    public ServerLevel m_284548_() { return (ServerLevel) m_9236_(); } // serverLevel
}
