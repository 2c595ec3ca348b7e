/*
 * Edible item, placed as the mana plant block, that gives the player a mana star upgrade.
 * Right-click starts eating only while Mana.max_star_upg reports the cap is not reached. Finishing
 * the 16-tick use grants the upgrade on the server before the normal food handling runs.
 */
package net.norvebex.shershavy.item;

import net.norvebex.shershavy.core.Mana;
import net.norvebex.shershavy.item.abstr.ItemNameBlockItemWithDesc;
import net.norvebex.shershavy.registry.ModBlocks;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ManaStar extends ItemNameBlockItemWithDesc
{
	public ManaStar()
	{
		super(ModBlocks.mana_plant.get(),
			  new Item.Properties()
					  .m_41489_(new FoodProperties.Builder()
								.m_38765_()
								.m_38760_(0)
								.m_38758_(0.0f)
								.m_38767_()));
	}
	
	@Override
	public int m_8105_(ItemStack stack)
	{
		return 16; // 0.8 seconds
	}
	
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player,
	                                                  InteractionHand hand)
	{
		ItemStack stack = player.m_21120_(hand);
		
		// At the cap the stack is returned without starting use, so no eating animation runs and
		// no upgrade can be gained.
		if (Mana.max_star_upg(player))
		{
			return InteractionResultHolder.m_19100_(stack);
		}
		
		// Starting use here makes the game count down m_8105_ ticks and then call m_5922_.
		player.m_6672_(hand);
		return InteractionResultHolder.m_19096_(stack);
	}
	
	@Override
	public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity)
	{
		// The upgrade is granted only on the server and only for players, so a non-player entity
		// that finishes eating gets nothing from Mana.
		if (!level.m_5776_() && entity instanceof Player player)
			Mana.AddStarUpg(player);
		
		return super.m_5922_(stack, level, entity);
	}
}
