// Stand-in for Minecraft's ClientboundBlockEntityDataPacket: a block entity's position, type and update tag.
package net.minecraft.network.protocol.game;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class ClientboundBlockEntityDataPacket implements Packet<ClientGamePacketListener> {
    private final BlockPos pos;
    private final BlockEntityType<?> type;
    private final CompoundTag tag;

    private ClientboundBlockEntityDataPacket(BlockPos pos, BlockEntityType<?> type, CompoundTag tag) { this.pos = pos; this.type = type; this.tag = tag; }

    public static ClientboundBlockEntityDataPacket m_195640_(BlockEntity be) { // create (update tag)
        CompoundTag tag = be.m_5995_();
        return new ClientboundBlockEntityDataPacket(be.m_58899_(), be.m_58903_(), tag.isEmpty() ? null : tag);
    }
    public BlockPos getPos() { return pos; }
    public BlockEntityType<?> getType() { return type; }
    public CompoundTag getTag() { return tag; }
}
