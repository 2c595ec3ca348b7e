// Stand-in for Minecraft's BlockPlaceContext: a use-on context seen as placing a block at or beside the click.
package net.minecraft.world.item.context;

import java.util.Arrays;
import java.util.Comparator;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class BlockPlaceContext extends UseOnContext {
    private final BlockPos relativePos;
    private boolean replaceClicked = true; // true while the block state decides whether it can be replaced

    public BlockPlaceContext(UseOnContext ctx) { this(ctx.m_43725_(), ctx.m_43723_(), ctx.getHand(), ctx.m_43722_(), ctx.getHitResult()); }
    public BlockPlaceContext(Player player, InteractionHand hand, ItemStack stack, BlockHitResult hit) { this(player.m_9236_(), player, hand, stack, hit); }
    protected BlockPlaceContext(Level level, Player player, InteractionHand hand, ItemStack stack, BlockHitResult hit) {
        super(level, player, hand, stack, hit);
        relativePos = hit.m_82425_().m_121945_(hit.getDirection());
        replaceClicked = level.m_8055_(hit.m_82425_()).m_60629_(this);
    }

    /** getClickedPos: the clicked block when it can be replaced, else the block beside the clicked face. */
    @Override public BlockPos m_8083_() { return replaceClicked ? super.m_8083_() : relativePos; }
    public boolean canPlace() { return replaceClicked || m_43725_().m_8055_(m_8083_()).m_60629_(this); }

    /** getNearestLookingDirections: all six directions, nearest to the look first; when placing beside the
     *  clicked block, the direction into it comes first. */
    public Direction[] m_6232_() {
        Player p = m_43723_();
        Vec3 look = p == null ? new Vec3(0, -1, 0) : p.m_20154_();
        Direction[] all = Direction.values().clone();
        Direction into = replaceClicked ? null : m_43719_().m_122424_();
        Arrays.sort(all, Comparator.comparingDouble(d -> d == into ? -2 : -(d.m_122429_() * look.f_82479_ + d.m_122430_() * look.f_82480_ + d.m_122431_() * look.f_82481_)));
        return all;
    }
    public Direction m_151260_() { Player p = m_43723_(); return p != null && p.m_146909_() < 0 ? Direction.UP : Direction.DOWN; } // getNearestLookingVerticalDirection
}
