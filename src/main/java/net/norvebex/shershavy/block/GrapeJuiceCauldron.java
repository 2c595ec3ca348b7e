package net.norvebex.shershavy.block;

import net.norvebex.shershavy.block.entity.GrapeJuiceCauldronEntity;
import net.norvebex.shershavy.core.ModCauldronInteraction;
import net.norvebex.shershavy.registry.ModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.HitResult;

import org.jetbrains.annotations.Nullable;

/**
 * A layered grape-juice cauldron whose interactions come from ModCauldronInteraction.grape_juice
 * and which never fills from precipitation. It adds a fermented flag, false by default. Every
 * state gets a block entity, but that entity ticks only on the server and only while fermented is
 * true. Block events are forwarded to the entity, which decides the result.
 */
public class GrapeJuiceCauldron extends LayeredCauldronBlock implements EntityBlock {
    public static final BooleanProperty fermented = BooleanProperty.m_61465_("fermented");

    public GrapeJuiceCauldron() {
        // The lambda rejects every precipitation type, so weather never adds layers.
        super(BlockBehaviour.Properties.m_60926_(Blocks.f_50256_), precipitation -> false, ModCauldronInteraction.grape_juice);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(fermented, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Fermented is added here and the layer property by super; both have to be in the
        // definition before the constructor sets the default state.
        super.m_7926_(builder.m_61104_(new Property[]{fermented}));
    }

    @Override
    public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter level, BlockPos pos, Player player) {
        // Pick-block returns Items.f_42544_, the same item as GrapeCauldron.
        return new ItemStack(Items.f_42544_);
    }

    @Nullable
    public BlockEntity m_142194_(BlockPos location, BlockState state) {
        // Every state gets an entity whether or not it is fermented, so nothing is lost when the
        // flag flips.
        return new GrapeJuiceCauldronEntity(location, state);
    }

    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    public boolean m_8133_(BlockState state, Level level, BlockPos pos, int id, int param) {
        // The result from super is ignored; the answer comes from the block entity, and is false
        // when there is none.
        super.m_8133_(state, level, pos, id, param);
        BlockEntity blockentity = level.m_7702_(pos);
        return blockentity != null && blockentity.m_7531_(id, param);
    }

    /**
     * Returns the ticker only when both types are the same object and null otherwise; the cast is
     * unchecked and relies on that identity test.
     */
    protected static <E extends BlockEntity, A extends BlockEntity> BlockEntityTicker<A> createTickerHelper(
        BlockEntityType<A> server_type, BlockEntityType<E> client_type, BlockEntityTicker<? super E> ticker) {
        return client_type == server_type ? (BlockEntityTicker<A>)ticker : null;
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // The ticker depends on the state, so unfermented juice and the client get none, and Tick
        // runs only for fermented states on the server.
        if (!level.m_5776_() && state.m_61143_(fermented))
            return createTickerHelper(type, ModBlockEntities.grape_juice_cauldron.get(), GrapeJuiceCauldronEntity::Tick);
        else
            return null;
    }
}
