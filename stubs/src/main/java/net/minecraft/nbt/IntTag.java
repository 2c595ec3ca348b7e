// Stand-in for Minecraft's IntTag: one int value (type id 3).
package net.minecraft.nbt;

import java.io.*;

public class IntTag extends NumericTag {
    private final int v;
    private IntTag(int v) { this.v = v; }
    public static IntTag m_128679_(int v) { return new IntTag(v); } // valueOf
    @Override public byte getId() { return 3; }
    @Override public Number getAsNumber() { return v; }
    @Override public void write(DataOutput out) throws IOException { out.writeInt(v); }
}
