// Stand-in for Minecraft's BlockEntityType: a factory plus the blocks that may hold this kind of block entity.
package net.minecraft.world.level.block.entity;

import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockEntityType<T extends BlockEntity> {
    @FunctionalInterface
    public interface BlockEntitySupplier<T extends BlockEntity> { T m_155267_(BlockPos pos, BlockState state); }

    private final BlockEntitySupplier<? extends T> factory;
    private final Set<Block> validBlocks;

    public BlockEntityType(BlockEntitySupplier<? extends T> factory, Set<Block> validBlocks) { this.factory = factory; this.validBlocks = validBlocks; }

    // create
    public T m_155264_(BlockPos pos, BlockState state) { return factory.m_155267_(pos, state); }
    // isValid
    public boolean m_155262_(BlockState state) { return validBlocks.contains(state.m_60734_()); }
    // the blocks listed for this type (stand-in)
    public Set<Block> validBlocks() { return validBlocks; }
    // getKey
    public static ResourceLocation m_58954_(BlockEntityType<?> type) { return ForgeRegistries.BLOCK_ENTITY_TYPES.getKey(type); }

    public static final class Builder<T extends BlockEntity> {
        private final BlockEntitySupplier<? extends T> factory;
        private final Set<Block> validBlocks;

        private Builder(BlockEntitySupplier<? extends T> factory, Set<Block> validBlocks) { this.factory = factory; this.validBlocks = validBlocks; }

        // of
        public static <T extends BlockEntity> Builder<T> m_155273_(BlockEntitySupplier<? extends T> factory, Block... blocks) {
            // Set.of throws IllegalArgumentException when the same block is passed twice, unlike
            // Minecraft, which copies the blocks into an immutable set and drops duplicates.
            return new Builder<>(factory, Set.of(blocks));
        }
        // build (the data-fixer type is not used)
        public BlockEntityType<T> m_58966_(Object dataType) { return new BlockEntityType<>(factory, validBlocks); }
    }
}
