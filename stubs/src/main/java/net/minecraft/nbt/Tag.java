// Stand-in for Minecraft's NBT Tag: type id (1 byte, 2 short, 3 int, 4 long, 5 float, 6 double, 8 string, 9 list, 10 compound, 11 int array), copy, binary form.
package net.minecraft.nbt;

import java.io.*;

public interface Tag {
    byte getId();
    Tag m_6426_(); // copy
    String getAsString();
    void write(DataOutput out) throws IOException;

    /** Reads the payload of a tag of the given id (helper for the stand-in's binary form). */
    static Tag read(byte id, DataInput in) throws IOException {
        return switch (id) {
            case 1 -> ByteTag.m_128266_(in.readByte());
            case 2 -> ShortTag.m_129258_(in.readShort());
            case 3 -> IntTag.m_128679_(in.readInt());
            case 4 -> LongTag.m_128882_(in.readLong());
            case 5 -> FloatTag.m_128566_(in.readFloat());
            case 6 -> DoubleTag.m_128500_(in.readDouble());
            case 8 -> StringTag.m_129297_(in.readUTF());
            case 9 -> ListTag.readPayload(in);
            case 10 -> CompoundTag.readPayload(in);
            case 11 -> { int[] a = new int[in.readInt()]; for (int i = 0; i < a.length; i++) a[i] = in.readInt(); yield new IntArrayTag(a); }
            default -> throw new IOException("Unknown tag id " + id);
        };
    }
}
