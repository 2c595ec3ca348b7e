// Stand-in for Minecraft's EntityArgument: a player argument (name, or @s / @p for the source's own player).
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.selector.EntitySelector;
import net.minecraft.server.level.ServerPlayer;

public class EntityArgument implements ArgumentType<EntitySelector> {
    private EntityArgument() {}

    public static EntityArgument m_91466_() { return new EntityArgument(); } // player

    public static ServerPlayer m_91474_(CommandContext<CommandSourceStack> ctx, String name) throws CommandSyntaxException { // getPlayer
        return ctx.getArgument(name, EntitySelector.class).findSinglePlayer(ctx.getSource());
    }

    /**
     * Takes one unquoted word; Minecraft's parses full selectors with brackets, UUIDs and names.
     */
    @Override public EntitySelector parse(StringReader r) throws CommandSyntaxException {
        String s = r.readUnquotedString();
        if (s.isEmpty()) throw new CommandSyntaxException("Expected a player");
        return new EntitySelector(s);
    }
}
