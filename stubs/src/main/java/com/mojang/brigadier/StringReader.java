// Stand-in for Brigadier's StringReader: a cursor over the typed line.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
    private final String string;
    private int cursor;

    public StringReader(String string) { this.string = string; }
    public String getString() { return string; }
    public int getCursor() { return cursor; }
    public void setCursor(int c) { cursor = c; }
    public boolean canRead() { return cursor < string.length(); }
    public char peek() { return string.charAt(cursor); }
    public void skip() { cursor++; }
    public String getRemaining() { return string.substring(cursor); }

    /**
     * Stops only at a space, unlike Brigadier, which also stops at any character other than
     * letters, digits and _ - . +, so readInt and readDouble here take the whole word.
     */
    public String readUnquotedString() {
        int start = cursor;
        while (canRead() && peek() != ' ') cursor++;
        return string.substring(start, cursor);
    }
    public int readInt() throws CommandSyntaxException {
        int start = cursor; String s = readUnquotedString();
        if (s.isEmpty()) throw new CommandSyntaxException("Expected integer at position " + start);
        try { return Integer.parseInt(s); } catch (NumberFormatException e) { cursor = start; throw new CommandSyntaxException("Invalid integer '" + s + "'"); }
    }
    public double readDouble() throws CommandSyntaxException {
        int start = cursor; String s = readUnquotedString();
        if (s.isEmpty()) throw new CommandSyntaxException("Expected double at position " + start);
        try { return Double.parseDouble(s); } catch (NumberFormatException e) { cursor = start; throw new CommandSyntaxException("Invalid double '" + s + "'"); }
    }
}
