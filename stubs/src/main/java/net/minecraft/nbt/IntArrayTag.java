// Stand-in for Minecraft's IntArrayTag: an int array (type id 11).
package net.minecraft.nbt;

import java.io.*;
import java.util.Arrays;

public class IntArrayTag implements Tag {
    private int[] v;
    public IntArrayTag(int[] v) { this.v = v; }
    public int[] getAsIntArray() { return v; }
    @Override public byte getId() { return 11; }
    @Override public Tag m_6426_() { return new IntArrayTag(v.clone()); }
    /**
     * getAsString gives the Arrays.toString form, such as [1, 2], here; Minecraft gives SNBT, such
     * as [I;1,2].
     */
    @Override public String getAsString() { return Arrays.toString(v); }
    @Override public void write(DataOutput out) throws IOException { out.writeInt(v.length); for (int i : v) out.writeInt(i); }
    @Override public boolean equals(Object o) { return o instanceof IntArrayTag t && Arrays.equals(t.v, v); }
    @Override public int hashCode() { return Arrays.hashCode(v); }
    @Override public String toString() { return "[I;" + getAsString() + "]"; }
}
