/*
 * Holds NBT key names, each built by prefixing "Sh" to a base name, so "Mana" becomes "ShMana".
 */
package net.norvebex.shershavy.util;

public class NbtTags {
    public static final String pos = tag("Pos");
    public static final String msl = tag("Msl");
    public static final String mana = tag("Mana");
    public static final String lunged = tag("Lunged");

    private static String tag(String name) {
        return "Sh"+name;
    }
}
