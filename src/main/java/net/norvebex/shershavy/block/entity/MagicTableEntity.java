/*
 * Holds a single item on a table and transforms it with recipes. PlaceStack puts one item down,
 * and Apply combines it with a held item through a cached recipe lookup. Each successful Apply
 * uses up one held item. On the server it either swaps in the recipe result or raises a use count
 * stored in the item's NBT. Drop throws the item out, and the item is synced to clients through
 * the update tag and packet.
 */
package net.norvebex.shershavy.block.entity;

import java.util.Optional;

import javax.annotation.Nullable;

import net.norvebex.shershavy.recipe.MagicTableRecipe;
import net.norvebex.shershavy.registry.ModBlockEntities;
import net.norvebex.shershavy.registry.ModParticles;
import net.norvebex.shershavy.registry.ModSounds;
import net.norvebex.shershavy.util.NbtTags;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Clearable;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;

public class MagicTableEntity extends BlockEntity implements Clearable
{
    private ItemStack stack = ItemStack.f_41583_;
    /**
     * A cached lookup reuses the last matching recipe, avoiding a full search on every
     * interaction.
     */
    private final RecipeManager.CachedCheck<Container, MagicTableRecipe> quick_check = RecipeManager.m_220267_(MagicTableRecipe.Type.instance);

    public MagicTableEntity(BlockPos pos, BlockState block_state)
    {
        super(ModBlockEntities.magic_table.get(), pos, block_state);
    }

    public InteractionResult PlaceStack(@Nullable Entity user, ItemStack stack)
    {
        // Only accepts an item when the table is empty and the offered stack is not; one item is
        // split off the caller's stack.
        if (this.stack.m_41619_() && !stack.m_41619_())
        {
            this.stack = stack.m_41620_(1);
            f_58857_.m_220407_(GameEvent.f_157792_, m_58899_(), GameEvent.Context.m_223719_(user, m_58900_()));
            Update();
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.PASS;
    }

    public void Apply(@Nullable Entity user, Level level, ItemStack stack,
                      int min_uses, int max_uses)
    {
        // The table item comes first and the held item second, the order the recipe matches
        // against.
        Container container = new SimpleContainer(this.stack, stack);
        ItemStack result = quick_check.m_213657_(container, level)
                .map(recipe -> recipe.m_5874_(container, level.m_9598_())).orElse(ItemStack.f_41583_);
        if (!result.m_41619_())
        {
            // The held item is consumed on both sides so the client prediction matches the server.
            stack.m_41774_(1);

            if (!level.m_5776_())
            {
                CompoundTag tag = this.stack.m_41784_();
                // Items start at a use count of 1 the first time they are worked.
                if (!tag.m_128441_(NbtTags.mana))
                    tag.m_128405_(NbtTags.mana, 1);
                int uses = tag.m_128451_(NbtTags.mana);
                // The && binds tighter than ||, so at or above min_uses each use converts with
                // chance 1/(max_uses - min_uses + 1), and at max_uses conversion is certain. For
                // min 3 and max 6, counts 3 to 5 each have a 1/4 chance and count 6 always
                // converts.
                if (uses >= min_uses && level.f_46441_.m_188501_() < 1f / (max_uses - min_uses + 1) || uses >= max_uses)
                    this.stack = result;
                else tag.m_128405_(NbtTags.mana, uses + 1);

                SendParticles();
                f_58857_.m_5594_(null, m_58899_(), ModSounds.magic_table.get(), SoundSource.BLOCKS, 0.1f, 1f);
                f_58857_.m_220407_(GameEvent.f_157792_, m_58899_(), GameEvent.Context.m_223719_(user, m_58900_()));
                Update();
            }
        }
    }

    public void Drop()
    {
        Vec3 pos = m_58899_().m_252807_();
        // Spawns a copy slightly above the block centre; the stored stack is then shrunk rather
        // than replaced, so with one item it becomes empty.
        ItemEntity entity = new ItemEntity(f_58857_, pos.f_82479_, pos.f_82480_ + 0.25, pos.f_82481_, get_stack().m_41777_());
        // Triangular random velocity: horizontal around 0 and vertical around 0.2, each within
        // ±0.115.
        entity.m_20334_(f_58857_.f_46441_.m_216328_(0, 0.115), f_58857_.f_46441_.m_216328_(0.2, 0.115), f_58857_.f_46441_.m_216328_(0, 0.115));
        f_58857_.m_7967_(entity);
        stack.m_41774_(1);
        Update();
    }

    private void SendParticles()
    {
        if (f_58857_ instanceof ServerLevel level)
        {
            Vec3 pos = m_58899_().m_252807_();
            // Five particles with zero spread and speed 0.03, only on the server level, which
            // broadcasts them to clients.
            level.m_8767_(ModParticles.mana.get(), pos.f_82479_, pos.f_82480_ + 0.6, pos.f_82481_, 5, 0, 0, 0, 0.03);
        }
    }

    public Optional<MagicTableRecipe> get_recipe(ItemStack stack)
    {
        // An empty held stack never matches, so the lookup is skipped.
        return stack.m_41619_() ? Optional.empty() : quick_check.m_213657_(new SimpleContainer(this.stack, stack), f_58857_);
    }

    public void Update()
    {
        m_6596_();
        m_58904_().m_7260_(m_58899_(), m_58900_(), m_58900_(), 3);
    }

    public ItemStack get_stack()
    {
        return stack;
    }

    @Override
    protected void m_183515_(CompoundTag tag)
    {
        super.m_183515_(tag);
        // Saves the stack even when it is empty, so a sync can clear it on the client.
        tag.m_128365_("Stack", stack.m_41739_(new CompoundTag()));
    }

    @Override
    public void m_142466_(CompoundTag tag)
    {
        super.m_142466_(tag);
        if (tag.m_128441_("Stack"))
            stack = ItemStack.m_41712_(tag.m_128469_("Stack"));
    }

    @Override
    public CompoundTag m_5995_()
    {
        // The update tag holds the same data as a save, without the id and position metadata.
        return m_187482_();
    }

    @Override
    @Nullable
    public Packet<ClientGamePacketListener> m_58483_()
    {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public void m_6211_()
    {
        stack = ItemStack.f_41583_;
    }
}
