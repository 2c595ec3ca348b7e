/*
 * Creates three wood types named with the shershavy prefix, all sharing one BlockSetType. Each is
 * registered through WoodType.m_61844_, which returns the instance it was given, so the fields
 * hold the registered types.
 */
package net.norvebex.shershavy.registry;

import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.WoodType;

public class ModWoodTypes {

    public static final WoodType crouton = WoodType.m_61844_(
                                            new WoodType("shershavy:crouton", BlockSetType.f_271198_));

    public static final WoodType grape = WoodType.m_61844_(
                                            new WoodType("shershavy:grape", BlockSetType.f_271198_));

    public static final WoodType annona = WoodType.m_61844_(
                                            new WoodType("shershavy:annona", BlockSetType.f_271198_));
}
