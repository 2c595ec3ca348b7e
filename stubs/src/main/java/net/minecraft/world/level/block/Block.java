// Stand-in for Minecraft's Block: the state definition built from createBlockStateDefinition, default state, placement hooks and Forge block hooks this mod uses.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends BlockBehaviour implements ItemLike {
    // stateDefinition
    protected final StateDefinition<Block, BlockState> f_49792_;
    private BlockState defaultState;

    public Block(BlockBehaviour.Properties props) {
        super(props);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        m_7926_(builder);
        f_49792_ = builder.m_61101_(Block::m_49966_, BlockState::new);
        m_49959_(f_49792_.m_61090_());
    }

    // createBlockStateDefinition: subclasses add their properties
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { }
    // getStateDefinition
    public StateDefinition<Block, BlockState> m_49965_() { return f_49792_; }
    // registerDefaultState
    protected final void m_49959_(BlockState state) { defaultState = state; }
    // defaultBlockState
    public final BlockState m_49966_() { return defaultState; }

    // box, in pixels (0..16)
    public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) {
        return Shapes.m_83064_(new AABB(x1 / 16.0, y1 / 16.0, z1 / 16.0, x2 / 16.0, y2 / 16.0, z2 / 16.0));
    }

    // getStateForPlacement: the default state
    public BlockState m_5573_(BlockPlaceContext ctx) { return m_49966_(); }
    // setPlacedBy
    public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) { }
    // animateTick (client visuals)
    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) { }
    // fallOn: an entity landed here after falling; plain fall damage
    public void m_142072_(Level level, BlockState state, BlockPos pos, Entity entity, float distance) {
        entity.m_142535_(distance, 1.0F, entity.m_269291_().m_268989_());
    }
    // playerWillDestroy
    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) { }
    // getSpeedFactor / getJumpFactor / getFriction
    public float m_49958_() { return properties.speedFactor; }
    public float m_49964_() { return properties.jumpFactor; }
    public float m_49961_() { return properties.friction; }
    // getExplosionResistance
    public float m_7325_() { return properties.explosionResistance; }

    // asItem: the last block item registered for this block, or air
    @Override public Item m_5456_() {
        Item found = null;
        for (Item i : ForgeRegistries.ITEMS) if (i instanceof BlockItem bi && bi.m_40614_() == this) found = i;
        return found != null ? found : Items.f_41852_;
    }

    // popResource: drops a stack as an item entity (server only)
    public static void m_49840_(Level level, BlockPos pos, ItemStack stack) {
        if (level.m_5776_() || stack.m_41619_()) return;
        double x = pos.m_123341_() + 0.25 + level.f_46441_.m_188501_() * 0.5;
        double y = pos.m_123342_() + 0.25 + level.f_46441_.m_188501_() * 0.5;
        double z = pos.m_123343_() + 0.25 + level.f_46441_.m_188501_() * 0.5;
        level.m_7967_(new ItemEntity(level, x, y, z, stack));
    }
    // dropResources: the stand-in does not run loot tables; a block drops its own item (if it has one)
    public static void m_49892_(BlockState state, Level level, BlockPos pos, net.minecraft.world.level.block.entity.BlockEntity be, Entity breaker, ItemStack tool) {
        if (level.m_5776_() || state.m_60734_().properties().noLootTable) return;
        Item item = state.m_60734_().m_5456_();
        if (item != Items.f_41852_) m_49840_(level, pos, new ItemStack(item));
    }
    // canSupportCenter: the given face of the block there is sturdy
    public static boolean m_49863_(LevelReader level, BlockPos pos, Direction face) {
        return level.m_8055_(pos).m_60783_(level, pos, face);
    }
    // isFaceFull
    public static boolean m_49918_(VoxelShape shape, Direction face) { return !shape.m_83281_() && shape.equals(Shapes.m_83144_()); }

    // A face is sturdy when the block collides and its shape is the full cube (stand-in rule).
    public boolean faceSturdy(BlockState state, BlockGetter level, BlockPos pos, Direction face) {
        if (!properties.hasCollision) return false;
        VoxelShape s = state.m_60812_(level, pos);
        return s != null && !s.m_83281_() && s.equals(Shapes.m_83144_());
    }

    // Whether the block is in a block tag (tags as loaded into the block registry).
    public boolean isInTag(TagKey<Block> tag) { return ForgeRegistries.BLOCKS.registry().isIn(tag, this); }

    // Forge hooks
    public boolean isFlammable(BlockState state, BlockGetter level, BlockPos pos, Direction dir) { return getFlammability(state, level, pos, dir) > 0; }
    public int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction dir) { return 0; }
    public int getFireSpreadSpeed(BlockState state, BlockGetter level, BlockPos pos, Direction dir) { return 0; }
    public BlockState getToolModifiedState(BlockState state, UseOnContext ctx, ToolAction action, boolean simulate) { return null; }
    public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter level, BlockPos pos, Player player) { return m_7397_(level, pos, state); }
    public BlockPathTypes getBlockPathType(BlockState state, BlockGetter level, BlockPos pos, Mob mob) { return null; }
    public float getFriction(BlockState state, LevelReader level, BlockPos pos, Entity entity) { return properties.friction; }
    public boolean canEntityDestroy(BlockState state, BlockGetter level, BlockPos pos, Entity entity) { return !properties.isAir && properties.destroyTime >= 0; }
    public boolean canSustainPlant(BlockState state, BlockGetter level, BlockPos pos, Direction facing, IPlantable plantable) { return false; }

    @Override public String toString() {
        net.minecraft.resources.ResourceLocation id = ForgeRegistries.BLOCKS.getKey(this);
        return "Block{" + (id != null ? id : getClass().getSimpleName()) + "}";
    }
}
