// Stand-in for Minecraft's FloatTag: one float value (type id 5).
package net.minecraft.nbt;

import java.io.*;

public class FloatTag extends NumericTag {
    private final float v;
    private FloatTag(float v) { this.v = v; }
    public static FloatTag m_128566_(float v) { return new FloatTag(v); } // valueOf
    @Override public byte getId() { return 5; }
    @Override public Number getAsNumber() { return v; }
    @Override public void write(DataOutput out) throws IOException { out.writeFloat(v); }
}
