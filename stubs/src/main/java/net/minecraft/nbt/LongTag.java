// Stand-in for Minecraft's LongTag: one long value (type id 4).
package net.minecraft.nbt;

import java.io.*;

public class LongTag extends NumericTag {
    private final long v;
    private LongTag(long v) { this.v = v; }
    public static LongTag m_128882_(long v) { return new LongTag(v); } // valueOf
    @Override public byte getId() { return 4; }
    @Override public Number getAsNumber() { return v; }
    @Override public void write(DataOutput out) throws IOException { out.writeLong(v); }
}
