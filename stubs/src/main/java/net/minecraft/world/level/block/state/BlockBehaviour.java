// Stand-in for Minecraft's BlockBehaviour: block settings (Properties) and the overridable per-state behaviour this mod uses.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
    protected final Properties properties;

    public BlockBehaviour(Properties props) { this.properties = props; }

    // The settings this block was built with (stand-in accessor).
    public Properties properties() { return properties; }

    // use (right click): PASS unless overridden
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) { return InteractionResult.PASS; }
    // getShape: a full block
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) { return Shapes.m_83144_(); }
    // getCollisionShape: the shape, or empty for blocks without collision
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) { return properties.hasCollision ? state.m_60651_(level, pos, ctx) : Shapes.m_83040_(); }
    // getOcclusionShape
    public VoxelShape m_7952_(BlockState state, BlockGetter level, BlockPos pos) { return state.m_60808_(level, pos); }
    // useShapeForLightOcclusion
    public boolean m_7923_(BlockState state) { return false; }
    // reading: whether the block's collision shape is a full cube
    public boolean m_180643_(BlockState state, BlockGetter level, BlockPos pos) { return properties.hasCollision && properties.canOcclude; }
    // getMaxHorizontalOffset
    public float m_142740_() { return 0.25f; }
    // getRenderShape
    public RenderShape m_7514_(BlockState state) { return RenderShape.MODEL; }
    // canSurvive
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) { return true; }
    // updateShape (a neighbour changed shape)
    public BlockState m_7417_(BlockState state, Direction dir, BlockState neighbor, LevelAccessor level, BlockPos pos, BlockPos neighborPos) { return state; }
    // rotate
    public BlockState m_6843_(BlockState state, Rotation rot) { return state; }
    // mirror
    public BlockState m_6943_(BlockState state, Mirror mirror) { return state; }
    // getFluidState: empty unless overridden
    public FluidState m_5888_(BlockState state) { return Fluids.f_76191_.m_76145_(); }
    // onPlace
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean moving) { }
    // onRemove: a block with a block entity drops it when replaced by another block
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moving) {
        if (state.m_155947_() && !newState.m_60713_(state.m_60734_())) level.m_46747_(pos);
    }
    // neighborChanged
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block from, BlockPos fromPos, boolean moving) { }
    // tick (scheduled)
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) { }
    // randomTick: a scheduled tick by default
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) { m_213897_(state, level, pos, random); }
    // isRandomlyTicking
    public boolean m_6724_(BlockState state) { return properties.randomlyTicking; }
    // entityInside
    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) { }
    // onProjectileHit
    public void m_5581_(Level level, BlockState state, BlockHitResult hit, Projectile projectile) { }
    // isSignalSource
    public boolean m_7278_(BlockState state) { return false; }
    // getSignal
    public int m_6378_(BlockState state, BlockGetter level, BlockPos pos, Direction dir) { return 0; }
    // getDirectSignal
    public int m_6376_(BlockState state, BlockGetter level, BlockPos pos, Direction dir) { return 0; }
    // triggerEvent
    public boolean m_8133_(BlockState state, Level level, BlockPos pos, int id, int param) { return false; }
    // isPathfindable: walkable through when nothing collides
    public boolean m_7357_(BlockState state, BlockGetter level, BlockPos pos, PathComputationType type) {
        return switch (type) {
            // Answers from the hasCollision flag alone, unlike Minecraft, which lets mobs path
            // through unless the collision shape is a full block, so a slab or other partial block
            // with collision counts as blocked here.
            case LAND, AIR -> !properties.hasCollision;
            // Compares the state's own fluid type with a single fluid constant, unlike Minecraft,
            // which reads the level's fluid at the position and accepts any fluid in the water
            // tag.
            case WATER -> state.m_60819_().m_76152_() == Fluids.f_76193_;
        };
    }
    // canBeReplaced(context): replaceable blocks, unless placing the same block
    public boolean m_6864_(BlockState state, BlockPlaceContext ctx) {
        return properties.replaceable && (ctx.m_43722_().m_41619_() || ctx.m_43722_().m_41720_() != state.m_60734_().m_5456_());
    }
    // getMenuProvider: the block entity, when it is one
    public MenuProvider m_7246_(BlockState state, Level level, BlockPos pos) {
        // Every block here hands back its block entity when that entity is a MenuProvider, unlike
        // Minecraft, whose base behaviour returns null and leaves this look-up to blocks that
        // carry a block entity.
        BlockEntity be = level.m_7702_(pos);
        return be instanceof MenuProvider mp ? mp : null;
    }
    // getCloneItemStack
    public ItemStack m_7397_(BlockGetter level, BlockPos pos, BlockState state) { return new ItemStack(((Block) this).m_5456_()); }
    // getSoundType
    public SoundType m_49962_(BlockState state) { return properties.soundType; }

    // Block settings, stored and copied.
    public static class Properties {
        public SoundType soundType = SoundType.f_56742_;
        public MapColor mapColor = MapColor.f_283808_;
        public float destroyTime, explosionResistance;
        public boolean hasCollision = true, canOcclude = true, isAir, replaceable, randomlyTicking, requiresCorrectTool, noLootTable;
        public float friction = 0.6f, speedFactor = 1.0f, jumpFactor = 1.0f;
        public ToIntFunction<BlockState> lightEmission = s -> 0;
        public PushReaction pushReaction = PushReaction.NORMAL;

        // of
        public static Properties m_284310_() { return new Properties(); }
        // copy(block)
        public static Properties m_60926_(BlockBehaviour block) {
            Properties o = block.properties, p = new Properties();
            p.soundType = o.soundType; p.mapColor = o.mapColor; p.destroyTime = o.destroyTime; p.explosionResistance = o.explosionResistance;
            p.hasCollision = o.hasCollision; p.canOcclude = o.canOcclude; p.isAir = o.isAir; p.replaceable = o.replaceable;
            p.randomlyTicking = o.randomlyTicking; p.requiresCorrectTool = o.requiresCorrectTool; p.noLootTable = o.noLootTable;
            p.friction = o.friction; p.speedFactor = o.speedFactor; p.jumpFactor = o.jumpFactor;
            p.lightEmission = o.lightEmission; p.pushReaction = o.pushReaction;
            return p;
        }
        // mapColor
        public Properties m_284180_(MapColor c) { mapColor = c; return this; }
        // sound
        public Properties m_60918_(SoundType s) { soundType = s; return this; }
        // strength(destroy, resistance)
        public Properties m_60913_(float destroy, float resistance) { destroyTime = destroy; explosionResistance = Math.max(0, resistance); return this; }
        // strength(both)
        public Properties m_60978_(float s) { return m_60913_(s, s); }
        // instabreak
        public Properties m_60966_() { return m_60913_(0, 0); }
        // noCollission (also no occlusion)
        public Properties m_60910_() { hasCollision = false; canOcclude = false; return this; }
        // noOcclusion
        public Properties m_60955_() { canOcclude = false; return this; }
        // pushReaction
        public Properties m_278166_(PushReaction r) { pushReaction = r; return this; }
        // lightLevel
        public Properties m_60953_(ToIntFunction<BlockState> f) { lightEmission = f; return this; }
        // speedFactor
        public Properties m_60956_(float f) { speedFactor = f; return this; }
        // jumpFactor
        public Properties m_60967_(float f) { jumpFactor = f; return this; }
        // requiresCorrectToolForDrops
        public Properties m_60999_() { requiresCorrectTool = true; return this; }
        // randomTicks
        public Properties m_60977_() { randomlyTicking = true; return this; }
    }
}
