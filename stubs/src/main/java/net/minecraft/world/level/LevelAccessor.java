// Stand-in for Minecraft's LevelAccessor: block writes, scheduled ticks, entities, random, events.
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.ticks.LevelTickAccess;

/**
 * Only the effect calls below have bodies here; block writes, ticks, entity lists and the random
 * source are abstract, so the test level that implements them decides how they behave.
 */
public interface LevelAccessor extends LevelReader {
    // setBlock(pos, state, flags): 1 = notify neighbours, 2 = send to clients; false if nothing changed
    boolean m_7731_(BlockPos pos, BlockState state, int flags);
    // removeBlock
    boolean m_7471_(BlockPos pos, boolean moving);
    // destroyBlock
    boolean m_46961_(BlockPos pos, boolean drop);
    // addFreshEntity
    boolean m_7967_(Entity entity);
    // getRandom
    RandomSource m_213780_();
    // scheduleTick(pos, block, delay)
    void m_186460_(BlockPos pos, Block block, int delay);
    // scheduleTick(pos, fluid, delay)
    void m_186469_(BlockPos pos, Fluid fluid, int delay);
    // getBlockTicks
    LevelTickAccess<Block> m_183326_();
    // getFluidTicks
    LevelTickAccess<Fluid> m_183324_();
    // registryAccess
    RegistryAccess m_9598_();
    // getEntitiesOfClass(class, box)
    <T extends Entity> List<T> m_6443_(Class<T> cls, AABB box, Predicate<? super T> filter);
    /**
     * Both two-argument queries drop every entity whose m_5833_ is true before the caller gets the
     * list.
     */
    default <T extends Entity> List<T> m_45976_(Class<T> cls, AABB box) { return m_6443_(cls, box, e -> !e.m_5833_()); }
    // getEntities(except, box, filter)
    List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> filter);
    default List<Entity> m_45933_(Entity except, AABB box) { return m_6249_(except, box, e -> !e.m_5833_()); }
    // players
    List<? extends Player> m_6907_();

    // sounds, particles, level events and game events have no effect in the stand-in
    default void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { }
    default void m_247517_(Player except, BlockPos pos, SoundEvent sound, SoundSource source) { }
    default void m_46796_(int type, BlockPos pos, int data) { }
    default void m_5898_(Player except, int type, BlockPos pos, int data) { }
    default void m_220407_(GameEvent event, BlockPos pos, GameEvent.Context ctx) { }
    default void m_142346_(Entity entity, GameEvent event, BlockPos pos) { }
    default void m_220400_(Entity entity, GameEvent event, Vec3 pos) { }
    default void m_7106_(net.minecraft.core.particles.ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) { }

}
