// Stand-in for Minecraft's CompoundTag: named tags with typed get/put/contains (type id 10).
package net.minecraft.nbt;

import java.io.*;
import java.util.*;

public class CompoundTag implements Tag {
    /**
     * Keys keep insertion order, so this stub lists and writes them in the order they were put,
     * unlike Minecraft's CompoundTag, which uses a hash map with no set order.
     */
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    public CompoundTag() {}

    public Set<String> getAllKeys() { return tags.keySet(); }
    public boolean isEmpty() { return tags.isEmpty(); }
    public Tag get(String k) { return tags.get(k); }
    /**
     * A null tag throws NullPointerException in this stub, whereas Minecraft throws
     * IllegalArgumentException naming the key.
     */
    public Tag m_128365_(String k, Tag t) { return tags.put(k, Objects.requireNonNull(t)); } // put
    public void m_128473_(String k) { tags.remove(k); } // remove
    public boolean m_128441_(String k) { return tags.containsKey(k); } // contains
    /** Type 99 matches any number tag (ids 1-6). */
    public boolean m_128425_(String k, int type) { // contains(key, type)
        Tag t = tags.get(k);
        if (t == null) return false;
        return t.getId() == type || (type == 99 && t instanceof NumericTag);
    }

    public void m_128344_(String k, byte v) { tags.put(k, ByteTag.m_128266_(v)); } // putByte
    public void m_128379_(String k, boolean v) { m_128344_(k, (byte) (v ? 1 : 0)); } // putBoolean
    public void m_128376_(String k, short v) { tags.put(k, ShortTag.m_129258_(v)); } // putShort
    public void m_128405_(String k, int v) { tags.put(k, IntTag.m_128679_(v)); } // putInt
    public void m_128356_(String k, long v) { tags.put(k, LongTag.m_128882_(v)); } // putLong
    public void m_128350_(String k, float v) { tags.put(k, FloatTag.m_128566_(v)); } // putFloat
    public void m_128347_(String k, double v) { tags.put(k, DoubleTag.m_128500_(v)); } // putDouble
    public void m_128359_(String k, String v) { tags.put(k, StringTag.m_129297_(v)); } // putString
    public void m_128385_(String k, int[] v) { tags.put(k, new IntArrayTag(v)); } // putIntArray
    public void m_128408_(String k, List<Integer> v) { m_128385_(k, v.stream().mapToInt(Integer::intValue).toArray()); } // putIntArray(List)
    public void m_128362_(String k, UUID u) { // putUUID
        long m = u.getMostSignificantBits(), l = u.getLeastSignificantBits();
        m_128385_(k, new int[]{(int) (m >> 32), (int) m, (int) (l >> 32), (int) l});
    }

    private NumericTag num(String k) { return tags.get(k) instanceof NumericTag n ? n : null; }
    public byte getByte(String k) { NumericTag n = num(k); return n == null ? 0 : n.getAsByte(); }
    public short m_128448_(String k) { NumericTag n = num(k); return n == null ? 0 : n.getAsShort(); } // getShort
    public boolean m_128471_(String k) { return getByte(k) != 0; } // getBoolean
    public int m_128451_(String k) { NumericTag n = num(k); return n == null ? 0 : n.getAsInt(); } // getInt
    public long m_128454_(String k) { NumericTag n = num(k); return n == null ? 0L : n.getAsLong(); } // getLong
    public float m_128457_(String k) { NumericTag n = num(k); return n == null ? 0F : n.getAsFloat(); } // getFloat
    public double m_128459_(String k) { NumericTag n = num(k); return n == null ? 0D : n.getAsDouble(); } // getDouble
    public String m_128461_(String k) { return tags.get(k) instanceof StringTag s ? s.getAsString() : ""; } // getString
    public int[] m_128465_(String k) { return tags.get(k) instanceof IntArrayTag a ? a.getAsIntArray() : new int[0]; } // getIntArray
    public CompoundTag m_128469_(String k) { return tags.get(k) instanceof CompoundTag c ? c : new CompoundTag(); } // getCompound
    /** The list if its elements have that type id (or it is empty), else a new empty list. */
    public ListTag m_128437_(String k, int type) { // getList
        if (tags.get(k) instanceof ListTag l && (l.isEmpty() || l.getElementType() == type)) return l;
        return new ListTag();
    }
    public boolean m_128403_(String k) { int[] a = m_128465_(k); return a.length == 4; } // hasUUID
    public UUID m_128342_(String k) { // getUUID
        int[] a = m_128465_(k);
        if (a.length != 4) throw new IllegalArgumentException("Expected UUID-Array to be of length 4, but found " + a.length);
        return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
    }

    public CompoundTag merge(CompoundTag other) {
        for (Map.Entry<String, Tag> e : other.tags.entrySet()) {
            if (e.getValue() instanceof CompoundTag c && tags.get(e.getKey()) instanceof CompoundTag mine) mine.merge(c);
            else tags.put(e.getKey(), e.getValue().m_6426_());
        }
        return this;
    }

    @Override public byte getId() { return 10; }
    @Override public CompoundTag m_6426_() { CompoundTag c = new CompoundTag(); tags.forEach((k, v) -> c.tags.put(k, v.m_6426_())); return c; }
    /**
     * Map's toString gives key=value pairs, not the SNBT text (key:value) that Minecraft produces.
     */
    @Override public String getAsString() { return tags.toString(); }
    @Override public void write(DataOutput out) throws IOException {
        for (Map.Entry<String, Tag> e : tags.entrySet()) { out.writeByte(e.getValue().getId()); out.writeUTF(e.getKey()); e.getValue().write(out); }
        out.writeByte(0);
    }
    /**
     * This stub has no size accounting or nesting-depth limit, unlike Minecraft's reader, which
     * throws when either limit is exceeded.
     */
    static CompoundTag readPayload(DataInput in) throws IOException {
        CompoundTag c = new CompoundTag();
        for (byte id; (id = in.readByte()) != 0; ) { String k = in.readUTF(); c.tags.put(k, Tag.read(id, in)); }
        return c;
    }
    @Override public boolean equals(Object o) { return o instanceof CompoundTag c && c.tags.equals(tags); }
    @Override public int hashCode() { return tags.hashCode(); }
    @Override public String toString() { return getAsString(); }
}
