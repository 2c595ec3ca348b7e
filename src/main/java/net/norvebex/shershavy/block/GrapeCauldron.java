/*
 * A cauldron holding a grape block. Right-clicking gives the player a grape_block item, puts back
 * the default state of Blocks.f_50256_, plays the grape block's sound and records a stat. On the
 * server, each time an entity lands on it there is a 10% chance it turns into a grape juice
 * cauldron with its layer property set to 3. Pick-block yields Items.f_42544_.
 */
package net.norvebex.shershavy.block;

import net.norvebex.shershavy.registry.ModBlocks;
import net.norvebex.shershavy.util.Utils;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class GrapeCauldron extends Block {
    public GrapeCauldron() {
        super(BlockBehaviour.Properties.m_60926_(Blocks.f_50256_));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // A full cube is combined, using the given boolean op, with the union of four boxes: three
        // 3-pixel-high boxes at the base and a 12x1x12 box at the top.
        return Shapes.m_83113_(
            Shapes.m_83144_(),
            Shapes.m_83124_(
                m_49796_(0.0, 0.0, 4.0, 16.0, 3.0, 12.0),
                m_49796_(4.0, 0.0, 0.0, 12.0, 3.0, 16.0),
                m_49796_(2.0, 0.0, 2.0, 14.0, 3.0, 14.0),
                m_49796_(2.0, 15.0, 2.0, 14.0, 16.0, 14.0)
            ),
            BooleanOp.f_82685_
        );
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult result) {
        Block block_grape_block = ModBlocks.grape_block.get();
        Utils.Give(player, new ItemStack(block_grape_block));
        level.m_7731_(pos, Blocks.f_50256_.m_49966_(), 2);
        // The sound comes from the grape block's own sound type, so picking it up sounds like that
        // block.
        SoundEvent sound = block_grape_block.m_49962_(block_grape_block.m_49966_()).m_56775_();
        // A null player means the sound is not skipped for anyone, including the clicking player.
        level.m_247517_(null, pos, sound, SoundSource.BLOCKS);
        player.m_36220_(Stats.f_12944_);
        return InteractionResult.SUCCESS;
    }

    @Override
    public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter level, BlockPos pos, Player player) {
        return new ItemStack(Items.f_42544_);
    }

    @Override
    public void m_142072_(Level level, BlockState state, BlockPos pos, Entity entity, float speed) {
        super.m_142072_(level, state, pos, entity, speed);
        // Only the server decides, and the level's random must fall below 0.1, giving a 10% chance
        // on each landing.
        if (!level.m_5776_() && level.f_46441_.m_188501_() < 0.1f) {
            // Because the grape juice cauldron's default state is used, fermented stays false and
            // only the layer property is set, here to 3.
            level.m_7731_(pos, ModBlocks.grape_juice_cauldron.get().m_49966_().m_61124_(LayeredCauldronBlock.f_153514_, 3), 2);
            SoundType type = ModBlocks.grape_block.get().m_49966_().m_60827_();
            level.m_5594_(null, pos, type.m_56775_(), SoundSource.BLOCKS, 1.0f, 1.0f);
        }
    }
}
