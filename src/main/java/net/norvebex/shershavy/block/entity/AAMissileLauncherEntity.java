/*
 * Holds up to four single-item stacks in a launcher block and keeps the client copy in sync.
 * Insertion and removal each work on one item, emit a block-change game event and then call
 * Update. Update marks the data dirty and pushes a block update. That update makes the server send
 * the update packet, whose tag is the full saved inventory, and the client reloads it through
 * handleUpdateTag.
 */
package net.norvebex.shershavy.block.entity;

import net.norvebex.shershavy.registry.ModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.Clearable;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;

import org.jetbrains.annotations.Nullable;

public class AAMissileLauncherEntity extends BlockEntity implements Clearable
{
    /**
     * Four slots, each empty or holding exactly one item, because PlaceMissile splits off a single
     * item per slot.
     */
    private final NonNullList<ItemStack> items = NonNullList.m_122780_(4, ItemStack.f_41583_);

    public AAMissileLauncherEntity(BlockPos pos, BlockState block_state)
    {
        super(ModBlockEntities.aa_missile_launcher.get(), pos, block_state);
    }

    public boolean PlaceMissile(@Nullable Entity user, ItemStack stack)
    {
        // Fills the first empty slot with one item split from the caller's stack, which also
        // shrinks that stack by one; returns false when all four slots are full.
        for (int i = 0; i < items.size(); ++i)
        {
            ItemStack i_stack = items.get(i);
            if (i_stack.m_41619_())
            {
                items.set(i, stack.m_41620_(1));
                f_58857_.m_220407_(GameEvent.f_157792_, m_58899_(), GameEvent.Context.m_223719_(user, m_58900_()));
                Update();
                return true;
            }
        }
        return false;
    }

    public ItemStack ExtractMissile(@Nullable Entity user)
    {
        // Takes from the first non-empty slot. Its copy is made before the shrink, so with one
        // item per slot the returned stack has count 1 and the slot becomes empty. Returns null,
        // not an empty stack, when nothing is loaded.
        for (ItemStack stack : items)
            if (!stack.m_41619_())
            {
                ItemStack new_stack = stack.m_41777_();
                stack.m_41774_(1);
                f_58857_.m_220407_(GameEvent.f_157792_, m_58899_(), GameEvent.Context.m_223719_(user, m_58900_()));
                Update();
                return new_stack;
            }
        return null;
    }

    public void Update()
    {
        m_6596_();
        // Flag 3 both notifies neighbours and sends the change to clients, which is what triggers
        // the update packet below.
        m_58904_().m_7260_(m_58899_(), m_58900_(), m_58900_(), 3);
    }

    public NonNullList<ItemStack> get_items()
    {
        return items;
    }

    @Override
    public void m_6211_()
    {
        items.clear();
    }

    @Override
    protected void m_183515_(CompoundTag tag)
    {
        super.m_183515_(tag);

        // Passing true saves the item list even when every slot is empty, so a client receiving it
        // learns that slots were emptied.
        ContainerHelper.m_18976_(tag, items, true);
    }

    @Override
    public void m_142466_(CompoundTag tag)
    {
        super.m_142466_(tag);
        // Loading only writes the slots listed in the tag, so clearing first stops stale items
        // from surviving a sync.
        items.clear();
        
        ContainerHelper.m_18980_(tag, items);
    }

    @Override
    public CompoundTag m_5995_()
    {
        CompoundTag tag = super.m_5995_();
        // The update tag carries the full inventory so clients can render the loaded missiles.
        m_183515_(tag);
        return tag;
    }

    @Override
    public void handleUpdateTag(CompoundTag tag)
    {
        m_142466_(tag);
    }

    @Override
    @Nullable
    public Packet<ClientGamePacketListener> m_58483_()
    {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }
}
