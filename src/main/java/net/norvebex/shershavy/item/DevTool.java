/*
 * Single-stack tool that acts on swing rather than on right-click. On the server, each swing casts
 * a 128-block ray from the player and fires an AAMissile from the player's position at the entity
 * hit. Right-click only returns the held stack with no effect, and breaking blocks with it is
 * refused.
 */
package net.norvebex.shershavy.item;

import net.norvebex.shershavy.entity.AAMissile;
import net.norvebex.shershavy.util.Utils;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class DevTool extends Item
{
	@SuppressWarnings("unused")
	public DevTool()
	{
		super(new Item.Properties().m_41487_(1));
	}
	
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player,
	                                                  InteractionHand hand)
	{
		// The held stack comes back unchanged and nothing is started, so right-click does nothing.
		return InteractionResultHolder.m_19100_(player.m_21120_(hand));
	}
	
	@Override
	public boolean onEntitySwing(ItemStack stack, LivingEntity entity)
	{
		if (entity instanceof Player player)
		{
			Level level = entity.m_9236_();
			
			// Missiles are created only on the server; the client swing just plays through to
			// super.
			if (!level.m_5776_())
			{
				// When the ray hits no entity within 128 blocks this is null and no missile is
				// spawned.
				Entity target = Utils.get_hit_entity(player, 128.0);
				
				if (target != null)
				{
					AAMissile missile = new AAMissile(level, player.m_20182_(), target);
					
					level.m_7967_(missile);
				}
			}
		}
		
		// The base item's swing result is returned, so swing handling continues as for a plain
		// item.
		return super.onEntitySwing(stack, entity);
	}
	
	@Override
	public boolean m_6777_(BlockState block, Level level, BlockPos block_pos,
	                       Player player)
	{
		// Returning false keeps the player from breaking blocks while holding this tool.
		return false;
	}
}
