/*
 * Food item with no nutrition and no saturation that gives the chosen effect on eating, always
 * (chance 1.0), for 5 * 20 = 100 ticks, that is 5 seconds. get_effect exposes the same effect for
 * other code.
 */
package net.norvebex.shershavy.item;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

public class Effectball extends Item
{
	private final MobEffect effect;
	
	public Effectball(MobEffect effect)
	{
		super(new Properties()
						.m_41489_(new FoodProperties.Builder()
								  .m_38760_(0)
								  .m_38758_(0.0f)
								  .m_38762_(new MobEffectInstance(effect, 5 * 20), 1.0f)
								  .m_38765_()
								  .m_38767_()));
		
		this.effect = effect;
	}
	
	public MobEffect get_effect()
	{
		return effect;
	}
}
