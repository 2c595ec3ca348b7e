// Stand-in for Minecraft's StringTag: one string (type id 8).
package net.minecraft.nbt;

import java.io.*;

public class StringTag implements Tag {
    private final String v;
    private StringTag(String v) { this.v = java.util.Objects.requireNonNull(v); }
    public static StringTag m_129297_(String v) { return new StringTag(v); } // valueOf
    @Override public byte getId() { return 8; }
    @Override public Tag m_6426_() { return this; }
    @Override public String getAsString() { return v; }
    @Override public void write(DataOutput out) throws IOException { out.writeUTF(v); }
    @Override public boolean equals(Object o) { return o instanceof StringTag s && s.v.equals(v); }
    @Override public int hashCode() { return v.hashCode(); }
    /**
     * Quotes without escaping; Minecraft escapes backslashes and quote marks here.
     */
    @Override public String toString() { return '"' + v + '"'; }
}
