// Stand-in for Minecraft's DoubleTag: one double value (type id 6).
package net.minecraft.nbt;

import java.io.*;

public class DoubleTag extends NumericTag {
    private final double v;
    private DoubleTag(double v) { this.v = v; }
    public static DoubleTag m_128500_(double v) { return new DoubleTag(v); } // valueOf
    @Override public byte getId() { return 6; }
    @Override public Number getAsNumber() { return v; }
    @Override public void write(DataOutput out) throws IOException { out.writeDouble(v); }
}
