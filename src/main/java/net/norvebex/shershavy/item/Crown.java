/*
 * Item form of the crown block that stacks to one. Through Equipable it reports the head slot, so
 * it is worn as a helmet.
 */
package net.norvebex.shershavy.item;

import net.norvebex.shershavy.registry.ModBlocks;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Equipable;
import net.minecraft.world.item.Item;

public class Crown extends BlockItem implements Equipable
{
	public Crown()
	{
		super(ModBlocks.crown.get(), new Item.Properties().m_41487_(1));
	}
	
	@Override
	public EquipmentSlot m_40402_()
	{
		return EquipmentSlot.HEAD;
	}
}
