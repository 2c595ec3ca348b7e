// Stand-in for Minecraft's UseOnContext: who used which stack on which block face, and where.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Unlike Minecraft's UseOnContext, which also reports the player's yaw rotation and whether the
 * click was inside the block, this stub offers only the accessors below.
 */
public class UseOnContext {
    private final Level level;
    private final Player player;
    private final InteractionHand hand;
    private final ItemStack stack;
    private final BlockHitResult hit;

    public UseOnContext(Player player, InteractionHand hand, BlockHitResult hit) { this(player.m_9236_(), player, hand, player.m_21120_(hand), hit); }
    protected UseOnContext(Level level, Player player, InteractionHand hand, ItemStack stack, BlockHitResult hit) {
        this.level = level; this.player = player; this.hand = hand; this.stack = stack; this.hit = hit;
    }

    protected final BlockHitResult getHitResult() { return hit; }
    public BlockPos m_8083_() { return hit.m_82425_(); } // getClickedPos
    public Direction m_43719_() { return hit.getDirection(); } // getClickedFace
    public Vec3 m_43720_() { return hit.m_82450_(); } // getClickLocation
    public ItemStack m_43722_() { return stack; } // getItemInHand
    public Player m_43723_() { return player; } // getPlayer (may be null)
    public InteractionHand getHand() { return hand; }
    public Level m_43725_() { return level; } // getLevel
    public Direction m_8125_() { return player == null ? Direction.NORTH : Direction.m_122364_(player.m_146908_()); } // getHorizontalDirection
    public boolean m_7078_() { return player != null && player.m_36341_(); } // isSecondaryUseActive
}
