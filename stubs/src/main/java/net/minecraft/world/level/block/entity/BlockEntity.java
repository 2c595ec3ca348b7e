// Stand-in for Minecraft's BlockEntity: data held at a block position, with save/load and Forge's onLoad/handleUpdateTag.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class BlockEntity {
    private final BlockEntityType<?> type;
    // level
    protected Level f_58857_;
    // worldPosition
    protected final BlockPos f_58858_;
    private BlockState blockState;
    // remove flag
    protected boolean f_58859_;
    private boolean changed;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.f_58858_ = pos.m_7949_();
        this.blockState = state;
    }

    // getBlockPos
    public BlockPos m_58899_() { return f_58858_; }
    // getBlockState
    public BlockState m_58900_() { return blockState; }
    // setBlockState
    public void m_155250_(BlockState state) { blockState = state; }
    // getLevel
    public Level m_58904_() { return f_58857_; }
    // setLevel
    public void m_142339_(Level level) { f_58857_ = level; }
    // hasLevel
    public boolean m_58898_() { return f_58857_ != null; }
    // getType
    public BlockEntityType<?> m_58903_() { return type; }
    // setChanged: marks the data as needing a save
    public void m_6596_() { changed = true; }
    // whether setChanged was called since the last save (stand-in)
    public boolean isChanged() { return changed; }
    // isRemoved
    public boolean m_58901_() { return f_58859_; }
    // setRemoved
    public void m_7651_() { f_58859_ = true; }
    // clearRemoved
    public void m_6339_() { f_58859_ = false; }

    // load
    public void m_142466_(CompoundTag tag) { }
    // saveAdditional
    protected void m_183515_(CompoundTag tag) { }
    // saveWithoutMetadata
    public final CompoundTag m_187482_() { CompoundTag t = new CompoundTag(); m_183515_(t); changed = false; return t; }
    // saveWithFullMetadata: adds the type id and position
    public final CompoundTag m_187480_() {
        CompoundTag t = m_187482_();
        net.minecraft.resources.ResourceLocation id = BlockEntityType.m_58954_(type);
        if (id != null) t.m_128359_("id", id.toString());
        t.m_128405_("x", f_58858_.m_123341_());
        t.m_128405_("y", f_58858_.m_123342_());
        t.m_128405_("z", f_58858_.m_123343_());
        return t;
    }
    // getUpdateTag: what a client receives for this block entity
    public CompoundTag m_5995_() { return new CompoundTag(); }
    // getUpdatePacket
    public Packet<ClientGamePacketListener> m_58483_() { return null; }
    // triggerEvent
    public boolean m_7531_(int id, int param) { return false; }

    // Forge: called when the block entity joins a level
    public void onLoad() { }
    // Forge: a client applies the update tag
    public void handleUpdateTag(CompoundTag tag) { m_142466_(tag); }
    // Forge: render bounds
    public AABB getRenderBoundingBox() { return new AABB(f_58858_.m_123341_(), f_58858_.m_123342_(), f_58858_.m_123343_(), f_58858_.m_123341_() + 1, f_58858_.m_123342_() + 1, f_58858_.m_123343_() + 1); }
}
