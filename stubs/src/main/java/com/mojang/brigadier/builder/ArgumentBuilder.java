// Stand-in for Brigadier's ArgumentBuilder: children, requirement and command of a node being built.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.RootCommandNode;
import java.util.function.Predicate;

/**
 * Has no redirect or fork, so then never throws, unlike Brigadier, which rejects children on a
 * redirected builder.
 */
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    private final RootCommandNode<S> arguments = new RootCommandNode<>();
    private Command<S> command;
    private Predicate<S> requirement = s -> true;

    protected abstract T getThis();
    public abstract CommandNode<S> build();

    public T then(ArgumentBuilder<S, ?> child) { arguments.addChild(child.build()); return getThis(); }
    public T then(CommandNode<S> child) { arguments.addChild(child); return getThis(); }
    public T executes(Command<S> command) { this.command = command; return getThis(); }
    public T requires(Predicate<S> requirement) { this.requirement = requirement; return getThis(); }

    public Command<S> getCommand() { return command; }
    public Predicate<S> getRequirement() { return requirement; }
    protected <N extends CommandNode<S>> N withChildren(N node) { for (CommandNode<S> c : arguments.getChildren()) node.addChild(c); return node; }
}
