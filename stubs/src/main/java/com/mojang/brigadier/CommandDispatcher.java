// Stand-in for Brigadier's CommandDispatcher: registers literal trees, parses a typed line and runs its command.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.*;
import java.util.*;

public class CommandDispatcher<S> {
    private final RootCommandNode<S> root = new RootCommandNode<>();

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }
    public RootCommandNode<S> getRoot() { return root; }

    /** Parses the line (leading '/' allowed) and runs the command of the last node. */
    public int execute(String input, S source) throws CommandSyntaxException {
        String line = input.startsWith("/") ? input.substring(1) : input;
        Map<String, Object> args = new LinkedHashMap<>();
        CommandSyntaxException[] error = new CommandSyntaxException[1];
        CommandNode<S> last = walk(root, new StringReader(line), source, args, error);
        if (last == null) throw error[0] != null ? error[0] : new CommandSyntaxException("Unknown or incomplete command: " + line);
        return last.getCommand().run(new CommandContext<>(source, line, args));
    }

    // Depth first: literals before arguments; a node is accepted when the line ends there and it has a command.
    private CommandNode<S> walk(CommandNode<S> node, StringReader r, S source, Map<String, Object> args, CommandSyntaxException[] error) {
        if (!r.canRead()) return node.getCommand() != null ? node : null;
        if (node != root) { if (r.peek() != ' ') return null; r.skip(); }
        int start = r.getCursor();
        List<CommandNode<S>> kids = new ArrayList<>(node.getChildren());
        // Brigadier tries only the literal child when the next word names it, and otherwise the
        // argument children. This stub goes on to the argument children after a matching literal
        // fails deeper, and it takes the first full match instead of the best parse.
        kids.sort(Comparator.comparing(n -> n instanceof LiteralCommandNode ? 0 : 1));
        for (CommandNode<S> child : kids) {
            if (!child.canUse(source)) continue;
            r.setCursor(start);
            Map<String, Object> sub = new LinkedHashMap<>(args);
            if (child instanceof LiteralCommandNode<S> lit) {
                if (!r.readUnquotedString().equals(lit.getLiteral())) continue;
            } else if (child instanceof ArgumentCommandNode<S, ?> arg) {
                try {
                    Object v = arg.getType().parse(r);
                    if (r.canRead() && r.peek() != ' ') { error[0] = new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data"); continue; }
                    sub.put(arg.getName(), v);
                } catch (CommandSyntaxException e) { error[0] = e; continue; }
            }
            CommandNode<S> found = walk(child, r, source, sub, error);
            if (found != null) { args.clear(); args.putAll(sub); return found; }
        }
        return null;
    }
}
