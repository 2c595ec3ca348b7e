// Stand-in for Minecraft's ListTag: a list of tags of one type (type id 9).
package net.minecraft.nbt;

import java.io.*;
import java.util.*;

public class ListTag extends AbstractList<Tag> implements Tag {
    private final List<Tag> list = new ArrayList<>();
    private byte type;

    public ListTag() {}

    /** Element type id (0 while empty). */
    public int getElementType() { return type; }

    @Override public Tag get(int i) { return list.get(i); }
    @Override public int size() { return list.size(); }
    @Override public Tag set(int i, Tag t) { check(t); return list.set(i, t); }
    @Override public void add(int i, Tag t) { check(t); list.add(i, t); }
    @Override public Tag remove(int i) { Tag t = list.remove(i); if (list.isEmpty()) type = 0; return t; }
    private void check(Tag t) {
        if (t.getId() == 0) throw new UnsupportedOperationException("Trying to add tag of type 0 to list");
        if (type == 0) type = t.getId();
        else if (type != t.getId()) throw new UnsupportedOperationException("Trying to add tag of type " + t.getId() + " to list of " + type);
    }

    public CompoundTag m_128728_(int i) { return i >= 0 && i < size() && get(i) instanceof CompoundTag c ? c : new CompoundTag(); } // getCompound
    /**
     * A non-string element gives "" here; Minecraft returns that element's toString instead.
     */
    public String m_128778_(int i) { return i >= 0 && i < size() && get(i) instanceof StringTag s ? s.getAsString() : ""; } // getString
    public double m_128772_(int i) { return i >= 0 && i < size() && get(i) instanceof DoubleTag d ? d.getAsDouble() : 0.0; } // getDouble
    public float m_128775_(int i) { return i >= 0 && i < size() && get(i) instanceof FloatTag f ? f.getAsFloat() : 0.0F; } // getFloat

    @Override public byte getId() { return 9; }
    @Override public ListTag m_6426_() { ListTag l = new ListTag(); for (Tag t : list) l.add(t.m_6426_()); return l; }
    /**
     * Joins the elements' toString in Java list form, [a, b]; Minecraft gives SNBT text.
     */
    @Override public String getAsString() { return list.toString(); }
    @Override public void write(DataOutput out) throws IOException {
        out.writeByte(type); out.writeInt(list.size());
        for (Tag t : list) t.write(out);
    }
    static ListTag readPayload(DataInput in) throws IOException {
        byte id = in.readByte(); int n = in.readInt();
        ListTag l = new ListTag();
        for (int i = 0; i < n; i++) l.add(Tag.read(id, in));
        return l;
    }
}
