// Stand-in for Minecraft's Blocks: the vanilla blocks this mod names, as plain instances of fitting classes,
// registered under their ids (ids are readings of the SRG names from the mod's use).
package net.minecraft.world.level.block;

import java.util.Map;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.PushReaction;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    private static final BooleanProperty LIT = BooleanProperty.m_61465_("lit");
    private static final BooleanProperty SIGNAL_FIRE = BooleanProperty.m_61465_("signal_fire");
    private static final BooleanProperty HANGING = BooleanProperty.m_61465_("hanging");

    private static Properties stone() { return Properties.m_284310_().m_60913_(1.5f, 6f).m_60999_(); }
    private static Properties wood() { return Properties.m_284310_().m_60913_(2f, 3f).m_60918_(SoundType.f_56736_); }
    private static Properties log() { return Properties.m_284310_().m_60978_(2f).m_60918_(SoundType.f_56736_); }
    private static Properties plant() { Properties p = Properties.m_284310_().m_60910_().m_60966_().m_60918_(SoundType.f_56740_).m_278166_(PushReaction.DESTROY); p.replaceable = false; return p; }

    // air
    public static final Block f_50016_ = reg("air", new Block(air()));
    // water
    public static final Block f_49990_ = reg("water", new LiquidBlock(Fluids.f_76193_, liquid()));
    public static final Block f_50069_ = reg("stone", new Block(stone()));
    public static final Block f_49992_ = reg("sand", new FallingBlock(Properties.m_284310_().m_60978_(0.5f).m_60918_(SoundType.f_56746_)));
    /**
     * A plain block here, so unlike Minecraft's GrassBlock it neither spreads, turns to dirt when
     * covered, nor takes bone meal.
     */
    public static final Block f_50440_ = reg("grass_block", new Block(Properties.m_284310_().m_60978_(0.6f).m_60918_(SoundType.f_56740_).m_60977_()));
    public static final Block f_50493_ = reg("dirt", new Block(Properties.m_284310_().m_60978_(0.5f)));
    public static final Block f_50127_ = reg("snow_block", new Block(Properties.m_284310_().m_60978_(0.2f).m_60999_()));
    public static final Block f_50354_ = reg("packed_ice", new Block(Properties.m_284310_().m_60978_(0.5f).m_60918_(SoundType.f_56744_)));
    public static final Block f_49996_ = reg("iron_ore", new DropExperienceBlock(Properties.m_284310_().m_60913_(3f, 3f).m_60999_()));
    public static final Block f_152468_ = reg("deepslate_iron_ore", new DropExperienceBlock(Properties.m_284310_().m_60913_(4.5f, 3f).m_60999_()));
    public static final Block f_152598_ = reg("raw_iron_block", new Block(Properties.m_284310_().m_60913_(5f, 6f).m_60999_()));
    public static final Block f_50075_ = reg("iron_block", new Block(Properties.m_284310_().m_60913_(5f, 6f).m_60999_().m_60918_(SoundType.f_56743_)));
    public static final Block f_50137_ = reg("basalt", new RotatedPillarBlock(Properties.m_284310_().m_60913_(1.25f, 4.2f).m_60999_()));
    public static final Block f_49999_ = reg("oak_log", new RotatedPillarBlock(log()));
    public static final Block f_50010_ = reg("stripped_oak_log", new RotatedPillarBlock(log()));
    public static final Block f_50011_ = reg("oak_wood", new RotatedPillarBlock(log()));
    public static final Block f_50044_ = reg("stripped_oak_wood", new RotatedPillarBlock(log()));
    public static final Block f_50705_ = reg("oak_planks", new Block(wood()));
    public static final Block f_50741_ = reg("spruce_planks", new Block(wood()));
    public static final Block f_50742_ = reg("birch_planks", new Block(wood()));
    public static final Block f_50743_ = reg("jungle_planks", new Block(wood()));
    public static final Block f_50744_ = reg("acacia_planks", new Block(wood()));
    public static final Block f_50745_ = reg("dark_oak_planks", new Block(wood()));
    public static final Block f_220865_ = reg("mangrove_planks", new Block(wood()));
    public static final Block f_271304_ = reg("cherry_planks", new Block(wood()));
    public static final Block f_50655_ = reg("crimson_planks", new Block(wood()));
    public static final Block f_50656_ = reg("warped_planks", new Block(wood()));
    public static final Block f_50050_ = reg("oak_leaves", new LeavesBlock(Properties.m_284310_().m_60978_(0.2f).m_60977_().m_60918_(SoundType.f_56740_).m_60955_()));
    public static final Block f_50746_ = reg("oak_sapling", new SaplingBlock(grower("oak"), plant().m_60977_()));
    public static final Block f_50154_ = reg("oak_door", new DoorBlock(wood().m_60955_(), BlockSetType.f_271198_));
    public static final Block f_50216_ = reg("oak_trapdoor", new TrapDoorBlock(wood().m_60955_(), BlockSetType.f_271198_));
    public static final Block f_50095_ = reg("oak_sign", new StandingSignBlock(wood().m_60910_(), WoodType.f_61830_));
    public static final Block f_50158_ = reg("oak_wall_sign", new WallSignBlock(wood().m_60910_(), WoodType.f_61830_));
    public static final Block f_244319_ = reg("oak_hanging_sign", new CeilingHangingSignBlock(wood().m_60910_(), WoodType.f_61830_));
    public static final Block f_244093_ = reg("oak_wall_hanging_sign", new WallHangingSignBlock(wood().m_60910_(), WoodType.f_61830_));
    /**
     * Chest and crafting table are plain blocks here, with no block entity, facing or menu, unlike
     * Minecraft's ChestBlock and CraftingTableBlock.
     */
    public static final Block f_50087_ = reg("chest", new Block(Properties.m_284310_().m_60978_(2.5f).m_60918_(SoundType.f_56736_)));
    public static final Block f_50091_ = reg("crafting_table", new Block(Properties.m_284310_().m_60978_(2.5f).m_60918_(SoundType.f_56736_)));
    public static final Block f_50256_ = reg("cauldron", new CauldronBlock(Properties.m_284310_().m_60978_(2f).m_60999_().m_60955_(), Map.of()));
    public static final Block f_50310_ = reg("skeleton_skull", new Block(Properties.m_284310_().m_60978_(1f).m_278166_(PushReaction.DESTROY)));
    public static final Block f_50685_ = reg("sweet_berry_bush", new SweetBerryBushBlock(plant().m_60977_()));
    public static final Block f_152588_ = reg("pointed_dripstone", new PointedDripstoneBlock(Properties.m_284310_().m_60913_(1.5f, 3f).m_60955_().m_278166_(PushReaction.DESTROY)));
    /**
     * Torches are plain blocks here, with no support check below and no flame particles, unlike
     * Minecraft's TorchBlock.
     */
    public static final Block f_50081_ = reg("torch", new Block(plant()));
    public static final Block f_50139_ = reg("soul_torch", new Block(plant()));
    public static final Block f_50082_ = reg("wall_torch", facing(plant()));
    public static final Block f_50140_ = reg("soul_wall_torch", facing(plant()));
    public static final Block f_50681_ = reg("lantern", lantern());
    public static final Block f_50682_ = reg("soul_lantern", lantern());
    public static final Block f_50683_ = reg("campfire", campfire());
    public static final Block f_50684_ = reg("soul_campfire", campfire());
    // The three home blocks below are named by mobs of this mod; their ids are not readable from the mod's use.
    public static final Block f_50025_ = reg("bookshelf", new Block(wood()));
    public static final Block f_50067_ = reg("note_block", new Block(wood()));
    public static final Block f_50349_ = reg("carved_pumpkin", facing(Properties.m_284310_().m_60978_(1f)));
    // copied by a foliage-tinted plant of this mod
    public static final Block f_50213_ = reg("vine", new Block(plant()));

    private static Properties air() { Properties p = Properties.m_284310_().m_60910_(); p.isAir = true; p.replaceable = true; p.noLootTable = true; return p; }
    private static Properties liquid() { Properties p = Properties.m_284310_().m_60910_().m_60978_(100f); p.replaceable = true; p.noLootTable = true; return p; }

    private static Block facing(Properties p) {
        return new HorizontalDirectionalBlock(p) {
            @Override protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) { b.m_61104_(f_54117_); }
        };
    }
    /**
     * Gets its state properties only, with no placement rule or support check, unlike Minecraft's
     * LanternBlock.
     */
    private static Block lantern() {
        return new Block(Properties.m_284310_().m_60978_(3.5f).m_60918_(SoundType.f_56762_).m_60955_()) {
            @Override protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) { b.m_61104_(HANGING, BlockStateProperties.f_61362_); }
        };
    }
    /**
     * Gets its state properties only, with no block entity, cooking, smoke or fire damage, unlike
     * Minecraft's CampfireBlock.
     */
    private static Block campfire() {
        return new Block(Properties.m_284310_().m_60978_(2f).m_60918_(SoundType.f_56736_).m_60955_()) {
            @Override protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) { b.m_61104_(LIT, SIGNAL_FIRE, BlockStateProperties.f_61362_, BlockStateProperties.f_61374_); }
        };
    }
    private static AbstractTreeGrower grower(String tree) {
        return new AbstractTreeGrower() {
            // Always names the feature keyed by the tree name and ignores both the random source
            // and the flowers flag, whereas Minecraft's oak grower sometimes picks a fancy oak or
            // a bee-nest variant.
            @Override protected ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource random, boolean flowers) {
                return ResourceKey.m_135785_(ResourceKey.createRegistryKey(new ResourceLocation("worldgen/configured_feature")), new ResourceLocation("minecraft", tree));
            }
        };
    }
    private static Block reg(String name, Block b) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", name), b);
        return b;
    }
}
