// Stand-in for Minecraft's FriendlyByteBuf: a Netty ByteBuf wrapper with the typed reads/writes this mod's packets use.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import org.joml.Vector3f;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Wraps a ByteBuf rather than extending it as Minecraft's class does, so plain ByteBuf methods
 * need unwrap().
 */
public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) { this.source = source; }
    public ByteBuf unwrap() { return source; }
    public int readableBytes() { return source.readableBytes(); }

    public FriendlyByteBuf writeInt(int v) { source.writeInt(v); return this; }
    public int readInt() { return source.readInt(); }
    public FriendlyByteBuf writeBoolean(boolean v) { source.writeBoolean(v); return this; }
    public boolean readBoolean() { return source.readBoolean(); }
    public FriendlyByteBuf writeByte(int v) { source.writeByte(v); return this; }
    public byte readByte() { return source.readByte(); }
    public FriendlyByteBuf writeLong(long v) { source.writeLong(v); return this; }
    public long readLong() { return source.readLong(); }
    public FriendlyByteBuf writeFloat(float v) { source.writeFloat(v); return this; }
    public float readFloat() { return source.readFloat(); }
    public FriendlyByteBuf writeDouble(double v) { source.writeDouble(v); return this; }
    public double readDouble() { return source.readDouble(); }

    public FriendlyByteBuf writeVarInt(int v) {
        while ((v & ~0x7F) != 0) { source.writeByte(v & 0x7F | 0x80); v >>>= 7; }
        source.writeByte(v); return this;
    }
    public int readVarInt() {
        int v = 0, shift = 0; byte b;
        do { b = source.readByte(); v |= (b & 0x7F) << shift; shift += 7; if (shift > 35) throw new RuntimeException("VarInt too big"); } while ((b & 0x80) != 0);
        return v;
    }
    /**
     * No 32767-character limit is checked when writing, unlike Minecraft.
     */
    public FriendlyByteBuf writeUtf(String s) { byte[] b = s.getBytes(StandardCharsets.UTF_8); writeVarInt(b.length); source.writeBytes(b); return this; }
    /**
     * Reads whatever length the VarInt gives; Minecraft rejects strings over its maximum length.
     */
    public String readUtf() { int n = readVarInt(); byte[] b = new byte[n]; source.readBytes(b); return new String(b, StandardCharsets.UTF_8); }
    public FriendlyByteBuf writeResourceLocation(ResourceLocation id) { return writeUtf(id.toString()); }
    public ResourceLocation readResourceLocation() { return new ResourceLocation(readUtf()); }

    public FriendlyByteBuf m_130077_(UUID u) { source.writeLong(u.getMostSignificantBits()); source.writeLong(u.getLeastSignificantBits()); return this; } // writeUUID
    public UUID m_130259_() { return new UUID(source.readLong(), source.readLong()); } // readUUID
    public FriendlyByteBuf m_130064_(BlockPos p) { source.writeLong(p.m_121878_()); return this; } // writeBlockPos
    public BlockPos m_130135_() { return BlockPos.m_122022_(source.readLong()); } // readBlockPos
    public void m_269582_(Vector3f v) { source.writeFloat(v.x); source.writeFloat(v.y); source.writeFloat(v.z); } // writeVector3f
    public Vector3f m_269394_() { return new Vector3f(source.readFloat(), source.readFloat(), source.readFloat()); } // readVector3f

    /** Writes the compound (or an end byte for null). */
    public FriendlyByteBuf m_130079_(CompoundTag tag) { // writeNbt
        if (tag == null) { source.writeByte(0); return this; }
        try (DataOutputStream out = new DataOutputStream(new ByteBufOutputStream(source))) {
            out.writeByte(10); tag.write(out);
        } catch (IOException e) { throw new UncheckedIOException(e); }
        return this;
    }
    /**
     * No size budget is applied here; Minecraft's readNbt throws once the data passes 2097152
     * bytes.
     */
    public CompoundTag m_130260_() { // readNbt
        try {
            DataInputStream in = new DataInputStream(new ByteBufInputStream(source));
            byte id = in.readByte();
            if (id == 0) return null;
            if (id != 10) throw new IOException("Root tag must be a named compound tag");
            return (CompoundTag) Tag.read(id, in);
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
