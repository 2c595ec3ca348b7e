// Stand-in for Minecraft's ContainerLevelAccess: the level and position a menu belongs to.
package net.minecraft.world.inventory;

import java.util.Optional;
import java.util.function.BiFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public interface ContainerLevelAccess {
    /** Runs f on the level and position, if there are any (stand-in host hook). */
    <T> Optional<T> evaluate(BiFunction<Level, BlockPos, T> f);

    static ContainerLevelAccess m_39289_(Level level, BlockPos pos) { // create
        return new ContainerLevelAccess() {
            @Override public <T> Optional<T> evaluate(BiFunction<Level, BlockPos, T> f) {
                return level == null || pos == null ? Optional.empty() : Optional.ofNullable(f.apply(level, pos));
            }
        };
    }
}
