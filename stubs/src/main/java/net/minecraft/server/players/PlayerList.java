// Stand-in for Minecraft's PlayerList: the players on the server, by name and UUID, and which are operators.
package net.minecraft.server.players;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import java.util.*;

public class PlayerList {
    private final MinecraftServer server;
    private final List<ServerPlayer> players = new ArrayList<>();
    private final Set<UUID> ops = new HashSet<>();

    public PlayerList(MinecraftServer server) { this.server = server; }

    public MinecraftServer getServer() { return server; }
    public List<ServerPlayer> getPlayers() { return players; }
    public void add(ServerPlayer p) { if (!players.contains(p)) players.add(p); }
    /**
     * Only drops the player from the list; the real PlayerList.remove also saves the player's data
     * and tells the other clients.
     */
    public void remove(ServerPlayer p) { players.remove(p); }
    public void op(ServerPlayer p) { ops.add(p.m_20148_()); }
    public boolean isOp(ServerPlayer p) { return ops.contains(p.m_20148_()); }
    public ServerPlayer getPlayerByName(String name) {
        for (ServerPlayer p : players) if (p.m_7755_().getString().equalsIgnoreCase(name)) return p;
        return null;
    }
    public ServerPlayer getPlayer(UUID id) {
        for (ServerPlayer p : players) if (p.m_20148_().equals(id)) return p;
        return null;
    }
}
