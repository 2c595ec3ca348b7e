// Stand-in for Minecraft's EntitySelector: a player name, or @s / @p, resolved against the server's players.
package net.minecraft.commands.arguments.selector;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

public class EntitySelector {
    private final String text;
    public EntitySelector(String text) { this.text = text; }
    public String getText() { return text; }

    public ServerPlayer findSinglePlayer(CommandSourceStack source) throws CommandSyntaxException {
        ServerPlayer p;
        // @p gives the source's player here; Minecraft's gives the player nearest the source.
        if (text.equals("@s") || text.equals("@p")) p = source.m_230896_();
        else p = source.getServer() == null ? null : source.getServer().getPlayerList().getPlayerByName(text);
        if (p == null) throw new CommandSyntaxException("No player was found");
        return p;
    }
}
