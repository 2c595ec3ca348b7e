// Stand-in for Minecraft's ShortTag: one short value (type id 2).
package net.minecraft.nbt;

import java.io.*;

public class ShortTag extends NumericTag {
    private final short v;
    private ShortTag(short v) { this.v = v; }
    public static ShortTag m_129258_(short v) { return new ShortTag(v); } // valueOf
    @Override public byte getId() { return 2; }
    @Override public Number getAsNumber() { return v; }
    @Override public void write(DataOutput out) throws IOException { out.writeShort(v); }
}
