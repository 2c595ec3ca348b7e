// Stand-in for Minecraft's CommandSourceStack: who runs a command (server, level, entity, permission level) and where feedback goes.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class CommandSourceStack {
    private final MinecraftServer server;
    private final ServerLevel level;
    private final Entity entity;
    private final int permission;
    /** Feedback sent to this source: successes (messages) and errors (failures), in order. */
    public final List<Component> messages = new ArrayList<>(), failures = new ArrayList<>();

    public CommandSourceStack(MinecraftServer server, ServerLevel level, Entity entity, int permission) {
        this.server = server; this.level = level; this.entity = entity; this.permission = permission;
    }

    public MinecraftServer getServer() { return server; }
    public ServerLevel getLevel() { return level; }
    public Entity getEntity() { return entity; }
    public boolean m_6761_(int level) { return permission >= level; } // hasPermission
    public ServerPlayer m_230896_() { return entity instanceof ServerPlayer p ? p : null; } // getPlayer (nullable)

    /** Sends the message to the source (a player gets it as a system message); to ops as well when asked. */
    public void m_288197_(Supplier<Component> message, boolean broadcastToOps) { // sendSuccess
        Component c = message.get();
        messages.add(c);
        if (entity instanceof ServerPlayer p) p.m_213846_(c);
        if (broadcastToOps && server != null) server.broadcastToOps(c, m_230896_());
    }
    public void m_81352_(Component c) { // sendFailure
        failures.add(c);
        if (entity instanceof ServerPlayer p) p.m_213846_(c);
    }
}
