// Stand-in for Minecraft's BlockState: a block with fixed property values; questions go to the block.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.TagKey;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockState {
    private final Block owner;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) { this.owner = owner; this.values = values; }

    // getValue: throws if the block has no such property
    public <T extends Comparable<T>> T m_61143_(Property<T> p) {
        Comparable<?> v = values.get(p);
        if (v == null) throw new IllegalArgumentException("Cannot get property " + p + " as it does not exist in " + owner);
        return p.m_61709_().cast(v);
    }
    // getOptionalValue
    public <T extends Comparable<T>> Optional<T> m_61145_(Property<T> p) {
        Comparable<?> v = values.get(p);
        return v == null ? Optional.empty() : Optional.of(p.m_61709_().cast(v));
    }
    // hasProperty
    public boolean m_61138_(Property<?> p) { return values.containsKey(p); }
    // setValue: throws if the block has no such property or the value is not allowed
    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> p, V value) {
        Comparable<?> old = values.get(p);
        if (old == null) throw new IllegalArgumentException("Cannot set property " + p + " as it does not exist in " + owner);
        if (old.equals(value)) return this;
        if (!p.m_6908_().contains(value)) throw new IllegalArgumentException("Cannot set property " + p + " to " + value + " on " + owner + ", it is not an allowed value");
        Map<Property<?>, Comparable<?>> m = new LinkedHashMap<>(values);
        m.put(p, value);
        return owner.m_49965_().stateFor(m);
    }
    // cycle: next value, wrapping around
    public <T extends Comparable<T>> BlockState m_61122_(Property<T> p) {
        List<T> all = p.m_6908_();
        int i = all.indexOf(m_61143_(p));
        return m_61124_(p, all.get((i + 1) % all.size()));
    }
    // getValues
    public Map<Property<?>, Comparable<?>> m_61148_() { return values; }
    // getProperties
    public Collection<Property<?>> m_61147_() { return values.keySet(); }

    // getBlock
    public Block m_60734_() { return owner; }
    // is(Block)
    public boolean m_60713_(Block b) { return owner == b; }
    // is(TagKey<Block>)
    public boolean m_204336_(TagKey<Block> tag) { return owner.isInTag(tag); }
    // isAir
    public boolean m_60795_() { return owner.properties().isAir; }
    // canBeReplaced() (air, water, grass and the like)
    public boolean m_247087_() { return owner.properties().replaceable; }
    // canBeReplaced(context)
    public boolean m_60629_(BlockPlaceContext ctx) { return owner.m_6864_(this, ctx); }
    // canSurvive
    public boolean m_60710_(LevelReader level, BlockPos pos) { return owner.m_7898_(this, level, pos); }
    // updateShape
    public BlockState m_60728_(Direction dir, BlockState neighbor, LevelAccessor level, BlockPos pos, BlockPos neighborPos) { return owner.m_7417_(this, dir, neighbor, level, pos, neighborPos); }
    // getShape
    public VoxelShape m_60808_(BlockGetter level, BlockPos pos) { return owner.m_5940_(this, level, pos, CollisionContext.m_82749_()); }
    public VoxelShape m_60651_(BlockGetter level, BlockPos pos, CollisionContext ctx) { return owner.m_5940_(this, level, pos, ctx); }
    // getCollisionShape
    public VoxelShape m_60812_(BlockGetter level, BlockPos pos) { return owner.m_5939_(this, level, pos, CollisionContext.m_82749_()); }
    public VoxelShape m_60742_(BlockGetter level, BlockPos pos, CollisionContext ctx) { return owner.m_5939_(this, level, pos, ctx); }
    // isFaceSturdy: the collision shape covers the whole face
    public boolean m_60783_(BlockGetter level, BlockPos pos, Direction face) { return owner.faceSturdy(this, level, pos, face); }
    // canOcclude
    public boolean m_60815_() { return owner.properties().canOcclude; }
    // isSolid (blocks movement)
    public boolean m_280296_() { return owner.properties().hasCollision && !owner.properties().isAir; }
    // getFluidState
    public FluidState m_60819_() { return owner.m_5888_(this); }
    // getOffset
    public Vec3 m_60824_(BlockGetter level, BlockPos pos) { return new Vec3(0, 0, 0); }
    // getSoundType
    public SoundType m_60827_() { return owner.m_49962_(this); }
    // getMenuProvider
    public MenuProvider m_60750_(Level level, BlockPos pos) { return owner.m_7246_(this, level, pos); }
    // rotate
    public BlockState m_60717_(Rotation rot) { return owner.m_6843_(this, rot); }
    // mirror
    public BlockState m_60715_(Mirror mirror) { return owner.m_6943_(this, mirror); }
    // getRenderShape
    public RenderShape m_60799_() { return owner.m_7514_(this); }
    // getLightEmission
    public int m_60791_() { return owner.properties().lightEmission.applyAsInt(this); }
    // getPistonPushReaction
    public PushReaction m_60811_() { return owner.properties().pushReaction; }
    // getMapColor
    public MapColor m_284242_(BlockGetter level, BlockPos pos) { return owner.properties().mapColor; }
    // isSignalSource
    public boolean m_60803_() { return owner.m_7278_(this); }
    // getSignal
    public int m_60746_(BlockGetter level, BlockPos pos, Direction dir) { return owner.m_6378_(this, level, pos, dir); }
    // isPathfindable
    public boolean m_60647_(BlockGetter level, BlockPos pos, PathComputationType type) { return owner.m_7357_(this, level, pos, type); }
    // hasBlockEntity
    public boolean m_155947_() { return owner instanceof net.minecraft.world.level.block.EntityBlock; }
    // getDestroySpeed
    public float m_60800_(BlockGetter level, BlockPos pos) { return owner.properties().destroyTime; }
    // requiresCorrectToolForDrops
    public boolean m_60834_() { return owner.properties().requiresCorrectTool; }
    // entityInside
    public void m_60682_(Level level, BlockPos pos, Entity entity) { owner.m_7892_(this, level, pos, entity); }

    // use
    public net.minecraft.world.InteractionResult m_60664_(Level level, net.minecraft.world.entity.player.Player player, net.minecraft.world.InteractionHand hand, net.minecraft.world.phys.BlockHitResult hit) {
        return owner.m_6227_(this, level, hit.m_82425_(), player, hand, hit);
    }
    // onProjectileHit
    public void m_60669_(Level level, BlockState state, net.minecraft.world.phys.BlockHitResult hit, net.minecraft.world.entity.projectile.Projectile projectile) { owner.m_5581_(level, state, hit, projectile); }
    // randomTick / tick
    public void m_222972_(net.minecraft.server.level.ServerLevel level, BlockPos pos, net.minecraft.util.RandomSource random) { owner.m_213898_(this, level, pos, random); }
    public void m_222963_(net.minecraft.server.level.ServerLevel level, BlockPos pos, net.minecraft.util.RandomSource random) { owner.m_213897_(this, level, pos, random); }
    // isRandomlyTicking
    public boolean m_60823_() { return owner.m_6724_(this); }
    // Forge: tool use (axe stripping and the like)
    public BlockState getToolModifiedState(net.minecraft.world.item.context.UseOnContext ctx, net.minecraftforge.common.ToolAction action, boolean simulate) { return owner.getToolModifiedState(this, ctx, action, simulate); }
    // Forge: fire
    public boolean isFlammable(BlockGetter level, BlockPos pos, Direction dir) { return owner.isFlammable(this, level, pos, dir); }
    public int getFlammability(BlockGetter level, BlockPos pos, Direction dir) { return owner.getFlammability(this, level, pos, dir); }
    public int getFireSpreadSpeed(BlockGetter level, BlockPos pos, Direction dir) { return owner.getFireSpreadSpeed(this, level, pos, dir); }
    // Forge: pick block
    public net.minecraft.world.item.ItemStack getCloneItemStack(net.minecraft.world.phys.HitResult target, BlockGetter level, BlockPos pos, net.minecraft.world.entity.player.Player player) { return owner.getCloneItemStack(this, target, level, pos, player); }
    // Forge: path type (null = decide from the shape)
    public net.minecraft.world.level.pathfinder.BlockPathTypes getBlockPathType(BlockGetter level, BlockPos pos, net.minecraft.world.entity.Mob mob) { return owner.getBlockPathType(this, level, pos, mob); }
    // Forge: friction of the block for an entity on it
    public float getFriction(LevelReader level, BlockPos pos, Entity entity) { return owner.getFriction(this, level, pos, entity); }
    // Forge: whether an entity may break this block
    public boolean canEntityDestroy(BlockGetter level, BlockPos pos, Entity entity) { return owner.canEntityDestroy(this, level, pos, entity); }

    @Override public String toString() {
        StringBuilder sb = new StringBuilder(String.valueOf(owner));
        if (!values.isEmpty()) {
            sb.append('[');
            boolean first = true;
            for (Map.Entry<Property<?>, Comparable<?>> e : values.entrySet()) {
                if (!first) sb.append(',');
                first = false;
                // Each value is written as its toString in lower case, unlike Minecraft, which
                // writes the name the property gives that value, so an enum whose serialized name
                // differs from its constant name prints differently here.
                sb.append(e.getKey().m_61708_()).append('=').append(e.getValue().toString().toLowerCase(Locale.ROOT));
            }
            sb.append(']');
        }
        return sb.toString();
    }
}
