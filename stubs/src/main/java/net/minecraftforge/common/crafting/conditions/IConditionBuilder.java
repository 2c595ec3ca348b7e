// Stand-in for Forge's IConditionBuilder: a mixin for recipe providers that build load conditions (the mod uses none).
package net.minecraftforge.common.crafting.conditions;

public interface IConditionBuilder {}
