/*
 * Defines an Insect subtype whose only addition is that m_142606_ makes another locust.
 */
package net.norvebex.shershavy.entity;

import javax.annotation.Nullable;

import net.norvebex.shershavy.entity.abstr.Insect;
import net.norvebex.shershavy.registry.ModEntities;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Locust extends Insect
{
	public Locust(EntityType<? extends Insect> type, Level level)
	{
		super(type, level);
	}

	@Nullable
	@Override
	public AgeableMob m_142606_(ServerLevel level, AgeableMob other_parent)
	{
		// Ignores other_parent; the new entity comes from the locust type registered in
		// ModEntities.
		return ModEntities.locust.get().m_20615_(level);
	}
}
