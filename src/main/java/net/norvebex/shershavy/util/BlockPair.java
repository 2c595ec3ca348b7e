package net.norvebex.shershavy.util;

import net.minecraft.world.level.block.Block;

/**
 * Unordered pair of blocks used as a map key: (a, b) equals (b, a), so either click order finds
 * the same entry.
 */
public class BlockPair {
    public final Block first;
    public final Block second;

    public BlockPair(Block first, Block second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BlockPair p)) return false;
        return (first == p.first && second == p.second) || (first == p.second && second == p.first);
    }

    @Override
    public int hashCode() {
        // Symmetric in the two blocks.
        return System.identityHashCode(first) + System.identityHashCode(second);
    }
}
