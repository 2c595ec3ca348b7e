/*
 * Links two connectable blocks in two clicks, keeping the first position in the stack's tag
 * between them. The first click on a connectable block stores it. The second click, within a
 * Manhattan distance under 32, calls WrenchUtils.Connect when can_connect allows. Every outcome of
 * the second click, and any click on a non-connectable block, clears the stored position, so the
 * next click starts a fresh selection. All of this runs on the server, and the client just returns
 * FAIL.
 */
package net.norvebex.shershavy.item.abstr;

import net.norvebex.shershavy.core.WrenchUtils;
import net.norvebex.shershavy.util.NbtTags;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class Wrench extends SwordItem
{
    public Wrench(Tier tier, int damage, float speed) {
        this(tier, damage, speed, new Item.Properties());
    }

    public Wrench(Tier tier, int damage, float speed, Properties props) {
        super(tier, damage, speed, props);
    }

    public InteractionResult m_6225_(UseOnContext ctx) {
        Level level = ctx.m_43725_();
        // The client returns FAIL without touching the tag, so the stored selection changes only
        // on the server.
        if(!level.m_5776_()) {
            Player player = ctx.m_43723_();
            BlockPos pos = ctx.m_8083_();
            ItemStack stack = ctx.m_43722_();
            CompoundTag tag = stack.m_41784_();
            // Only an assert guards player; the messages below need a player in the context.
            assert player != null;
            if(WrenchUtils.is_connectable(level.m_8055_(pos).m_60734_())) {
                if(!tag.m_128441_(NbtTags.pos)) {
                    // Stored as {x, y, z}. The else branch below reads indices 0 to 2 back in that
                    // order.
                    tag.m_128385_(NbtTags.pos, new int[] {pos.m_123341_(), pos.m_123342_(), pos.m_123343_()});
                    player.m_213846_(Component.m_237115_("item.shershavy.wrench.selected").m_130940_(ChatFormatting.GRAY));
                    return InteractionResult.SUCCESS;
                } else {
                    // Second click: the stored {x, y, z} is read back as the first end of the
                    // link.
                    int[] arr = tag.m_128465_(NbtTags.pos);
                    BlockPos first = new BlockPos(arr[0], arr[1], arr[2]);
                    // Manhattan distance. From (0, 64, 0) to (10, 70, 15) it is 10 + 6 + 15 = 31,
                    // which is allowed, while a sum of 32 is too far.
                    if(Math.abs(first.m_123341_() - pos.m_123341_()) + Math.abs(first.m_123342_() - pos.m_123342_()) +
                        Math.abs(first.m_123343_() - pos.m_123343_()) < 32) {
                        if(WrenchUtils.can_connect(level, first, pos)) {
                            WrenchUtils.Connect(level, player, first, pos);
                            // Cleared after a successful link so the next click starts a new
                            // selection.
                            tag.m_128473_(NbtTags.pos);
                            return InteractionResult.SUCCESS;
                        } else {
                            // Cleared on refusal too, so a failed pair must be picked again from
                            // the first block.
                            tag.m_128473_(NbtTags.pos);
                            player.m_213846_(Component.m_237115_("item.shershavy.wrench.not_connected").m_130940_(ChatFormatting.RED));
                            return InteractionResult.PASS;
                        }
                    } else {
                        tag.m_128473_(NbtTags.pos);
                        player.m_213846_(Component.m_237115_("item.shershavy.wrench.too_far").m_130940_(ChatFormatting.RED));
                        return InteractionResult.PASS;
                    }
                }
            } else {
                // Clicking a block that cannot connect cancels any pending selection. The message
                // shows only when one existed.
                if(tag.m_128441_(NbtTags.pos))
                    player.m_213846_(Component.m_237115_("item.shershavy.wrench.not_connected").m_130940_(ChatFormatting.RED));
                tag.m_128473_(NbtTags.pos);
                return InteractionResult.PASS;
            }
        } else
            return InteractionResult.FAIL;
    }
}
