// Stand-in for Minecraft's MinecraftServer: holds the levels, the player list, the commands and the registries.
package net.minecraft.server;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import java.util.ArrayList;
import java.util.List;

public class MinecraftServer {
    private final PlayerList playerList = new PlayerList(this);
    private final Commands commands = new Commands();
    private final RegistryAccess registryAccess;
    private final List<ServerLevel> levels = new ArrayList<>();
    /** Messages the console received (broadcasts to ops included). */
    public final List<Component> log = new ArrayList<>();

    public MinecraftServer(RegistryAccess registryAccess) { this.registryAccess = registryAccess; }

    public PlayerList getPlayerList() { return playerList; }
    public Commands getCommands() { return commands; }
    public RegistryAccess registryAccess() { return registryAccess; }
    public void addLevel(ServerLevel level) { levels.add(level); }
    public List<ServerLevel> getAllLevels() { return levels; }
    public ServerLevel overworld() { return levels.isEmpty() ? null : levels.get(0); }

    /** A console source with full permission. */
    public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(this, overworld(), null, 4); }

    /** Sends to every operator (and the console) except the one who ran the command. */
    public void broadcastToOps(Component message, ServerPlayer except) {
        log.add(message);
        for (ServerPlayer p : playerList.getPlayers()) if (p != except && playerList.isOp(p)) p.m_213846_(message);
    }
}
