// Stand-in for Brigadier's IntegerArgumentType: an int within [min, max].
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class IntegerArgumentType implements ArgumentType<Integer> {
    private final int min, max;
    private IntegerArgumentType(int min, int max) { this.min = min; this.max = max; }

    public static IntegerArgumentType integer() { return integer(Integer.MIN_VALUE); }
    public static IntegerArgumentType integer(int min) { return integer(min, Integer.MAX_VALUE); }
    public static IntegerArgumentType integer(int min, int max) { return new IntegerArgumentType(min, max); }
    public static int getInteger(CommandContext<?> ctx, String name) { return ctx.getArgument(name, int.class); }
    public int getMinimum() { return min; }
    public int getMaximum() { return max; }

    @Override public Integer parse(StringReader r) throws CommandSyntaxException {
        int start = r.getCursor(), v = r.readInt();
        // The error carries only its text in this stub, unlike Brigadier, whose error also keeps
        // the input and cursor for context.
        if (v < min) { r.setCursor(start); throw new CommandSyntaxException("Integer must not be less than " + min + ", found " + v); }
        if (v > max) { r.setCursor(start); throw new CommandSyntaxException("Integer must not be more than " + max + ", found " + v); }
        return v;
    }
}
