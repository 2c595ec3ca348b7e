package net.norvebex.shershavy.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;

/**
 * Metal lid for a cauldron, placed in the block above it like a trapdoor. The stone set type lets
 * a player open and close it by hand. A closed lid (f_57514_ off) covers a grape juice cauldron so
 * that it can ferment.
 */
public class CauldronLid extends TrapDoorBlock {
    public CauldronLid() {
        super(BlockBehaviour.Properties.m_60926_(Blocks.f_50256_).m_60955_(), BlockSetType.f_271479_);
    }
}
