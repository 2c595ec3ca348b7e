// Stand-in for Minecraft's ByteTag: one byte value (type id 1).
package net.minecraft.nbt;

import java.io.*;

public class ByteTag extends NumericTag {
    private final byte v;
    private ByteTag(byte v) { this.v = v; }
    public static ByteTag m_128266_(byte v) { return new ByteTag(v); } // valueOf
    @Override public byte getId() { return 1; }
    @Override public Number getAsNumber() { return v; }
    @Override public void write(DataOutput out) throws IOException { out.writeByte(v); }
}
