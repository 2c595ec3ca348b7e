/*
 * Declares every block in the shershavy namespace as a static RegistryObject in one
 * DeferredRegister, and queues a matching item in ModItems.reg for most of them. Each field hands
 * a name and a block supplier to a helper. reg queues the block alone, with_item adds a plain
 * BlockItem, reg_head_decor adds a HeadDecorItem, and reg_radar_antenna adds a BlockItem whose
 * m_7373_ override names the antenna's RadarMode. Suppliers run only after Register has attached
 * reg to a bus and registration fires, and they run in declaration order, so blocks that read
 * another RegistryObject inside their supplier depend on that order. Calling Register first
 * completes this class's static initialization, so every entry is queued before reg is attached.
 */
package net.norvebex.shershavy.registry;

import java.util.List;
import java.util.function.Supplier;

import net.norvebex.shershavy.block.AAMissileLauncher;
import net.norvebex.shershavy.block.AirFlowSand;
import net.norvebex.shershavy.block.Burritto;
import net.norvebex.shershavy.block.CauldronLid;
import net.norvebex.shershavy.block.Engine;
import net.norvebex.shershavy.block.GrapeCauldron;
import net.norvebex.shershavy.block.GrapeJuiceCauldron;
import net.norvebex.shershavy.block.Icicle;
import net.norvebex.shershavy.block.MagicTable;
import net.norvebex.shershavy.block.ManaPlant;
import net.norvebex.shershavy.block.NiceHatWithFeather;
import net.norvebex.shershavy.block.RadarAntenna;
import net.norvebex.shershavy.block.RadarCommandCenter;
import net.norvebex.shershavy.block.RadarStation;
import net.norvebex.shershavy.block.SkullPotWithFern;
import net.norvebex.shershavy.block.SugarCrate;
import net.norvebex.shershavy.block.SugarLantern;
import net.norvebex.shershavy.block.TungstenLamp;
import net.norvebex.shershavy.block.WineCauldron;
import net.norvebex.shershavy.block.abstr.HeadDecor;
import net.norvebex.shershavy.block.abstr.Leaf;
import net.norvebex.shershavy.block.abstr.Leaves;
import net.norvebex.shershavy.block.abstr.Log;
import net.norvebex.shershavy.block.abstr.ModHangingSignBlock;
import net.norvebex.shershavy.block.abstr.ModStandingSignBlock;
import net.norvebex.shershavy.block.abstr.ModWallHangingSignBlock;
import net.norvebex.shershavy.block.abstr.ModWallSignBlock;
import net.norvebex.shershavy.block.abstr.Planks;
import net.norvebex.shershavy.block.abstr.Sapling;
import net.norvebex.shershavy.block.abstr.SixDirectionBlock;
import net.norvebex.shershavy.block.abstr.SlabWithGlass;
import net.norvebex.shershavy.block.abstr.Table;
import net.norvebex.shershavy.block.abstr.WoodenSculkSensor;
import net.norvebex.shershavy.block.abstr.WoodenSlab;
import net.norvebex.shershavy.block.abstr.WoodenStair;
import net.norvebex.shershavy.block.abstr.WoodenTable;
import net.norvebex.shershavy.item.abstr.HeadDecorItem;
import net.norvebex.shershavy.util.RadarMode;
import net.norvebex.shershavy.worldgen.tree.AnnonaTreeGrower;
import net.norvebex.shershavy.worldgen.tree.CroutonTreeGrower;
import net.norvebex.shershavy.worldgen.tree.grape.GrapeTreeGrower;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.Nullable;

/**
 * Holds only static registration entries and helpers, with no instance state.
 */
public class ModBlocks {
    /**
     * Block register for the "shershavy" namespace. Fields are queued here while the class
     * initializes, but the blocks are only built after Register attaches it to a bus, so calling
     * get() on any field before then fails.
     */
    public static final DeferredRegister<Block> reg = DeferredRegister.create(ForgeRegistries.BLOCKS, "shershavy");
    
    //CROUTONS
    public static final RegistryObject<Block> crouton_log = with_item("crouton_log", () -> new Log(BlockBehaviour.Properties.m_60926_(Blocks.f_49999_)));
    /**
     * The wood and stripped variants are all Log blocks, each derived through m_60926_ from a
     * different vanilla Blocks entry. The stripped ones also override the MapColor with f_283757_.
     */
    public static final RegistryObject<Block> crouton_wood = with_item("crouton_wood", () -> new Log(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_)));
    public static final RegistryObject<Block> stripped_crouton_log = with_item("stripped_crouton_log", () -> new Log(BlockBehaviour.Properties.m_60926_(Blocks.f_50010_).m_284180_(MapColor.f_283757_)));
    public static final RegistryObject<Block> stripped_crouton_wood = with_item("stripped_crouton_wood", () -> new Log(BlockBehaviour.Properties.m_60926_(Blocks.f_50044_).m_284180_(MapColor.f_283757_)));
    /**
     * The planks anchor the set: the stairs, slab, fence, fence gate and table below pass
     * crouton_planks.get() to m_60926_, while the door, trapdoor, button and plate use other
     * sources.
     */
    public static final RegistryObject<Block> crouton_planks = with_item("crouton_planks", () -> new Planks(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_).m_284180_(MapColor.f_283757_)));
    /**
     * The supplier calls crouton_planks.get() twice. This works only because crouton_planks is
     * declared, and therefore built, earlier. Moving this field above the planks would make get()
     * fail during block registration.
     */
    public static final RegistryObject<Block> crouton_stairs = with_item("crouton_stairs", () -> new WoodenStair(crouton_planks.get().m_49966_(), BlockBehaviour.Properties.m_60926_(crouton_planks.get())));
    public static final RegistryObject<Block> crouton_slab = with_item("crouton_slab", () -> new WoodenSlab(BlockBehaviour.Properties.m_60926_(crouton_planks.get())));
    public static final RegistryObject<Block> crouton_fence = with_item("crouton_fence", () -> new FenceBlock(BlockBehaviour.Properties.m_60926_(crouton_planks.get())));
    /**
     * The gate passes vanilla WoodType.f_61830_ rather than ModWoodTypes.crouton; only the four
     * sign blocks receive the mod wood type.
     */
    public static final RegistryObject<Block> crouton_fence_gate = with_item("crouton_fence_gate", () -> new FenceGateBlock(BlockBehaviour.Properties.m_60926_(crouton_planks.get()), WoodType.f_61830_));
    /**
     * The door, trapdoor, button and pressure plate share BlockSetType.f_271198_, and the grape
     * and annona sets use the same value.
     */
    public static final RegistryObject<Block> crouton_door = with_item("crouton_door", () -> new DoorBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50154_), BlockSetType.f_271198_));
    public static final RegistryObject<Block> crouton_trapdoor = with_item("crouton_trapdoor", () -> new TrapDoorBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50216_), BlockSetType.f_271198_));
    /**
     * 30 ticks keeps the button pressed for 1.5 seconds at 20 ticks per second, and true lets
     * arrows press it. Its properties start from m_284310_() instead of from the planks.
     */
    public static final RegistryObject<Block> crouton_button = with_item("crouton_button", () -> button(BlockBehaviour.Properties.m_284310_(), BlockSetType.f_271198_, 30, true));
    /**
     * EVERYTHING sensitivity on fresh m_284310_() properties; pressure_plate adds the shared
     * settings.
     */
    public static final RegistryObject<Block> crouton_pressure_plate = with_item("crouton_pressure_plate", () -> pressure_plate(BlockBehaviour.Properties.m_284310_(), BlockSetType.f_271198_, PressurePlateBlock.Sensitivity.EVERYTHING));
    /**
     * Sign blocks go through reg rather than with_item, so this class queues no item for the
     * standing, wall, hanging or wall hanging sign. All four pass ModWoodTypes.crouton.
     */
    public static final RegistryObject<Block> crouton_sign = reg("crouton_sign", () -> new ModStandingSignBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50095_), ModWoodTypes.crouton));
    public static final RegistryObject<Block> crouton_wall_sign = reg("crouton_wall_sign", () -> new ModWallSignBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50158_), ModWoodTypes.crouton));
    public static final RegistryObject<Block> crouton_hanging_sign = reg("crouton_hanging_sign", () -> new ModHangingSignBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_244319_), ModWoodTypes.crouton));
    public static final RegistryObject<Block> crouton_wall_hanging_sign = reg("crouton_wall_hanging_sign", () -> new ModWallHangingSignBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_244093_), ModWoodTypes.crouton));
    /**
     * The table is derived from the planks. The vanilla-wood tables further down derive theirs
     * from Blocks entries instead.
     */
    public static final RegistryObject<Block> crouton_table = with_item("crouton_table", () -> new WoodenTable(BlockBehaviour.Properties.m_60926_(crouton_planks.get())));
    /**
     * Derived from Blocks.f_50050_, with the MapColor replaced by f_283757_, the same value given
     * to the stripped logs and the planks.
     */
    public static final RegistryObject<Block> crouton_leaves = with_item("crouton_leaves", () -> new Leaves(BlockBehaviour.Properties.m_60926_(Blocks.f_50050_).m_284180_(MapColor.f_283757_)));
    /**
     * A new CroutonTreeGrower is built when the supplier runs during registration, not when this
     * field initializes.
     */
    public static final RegistryObject<Block> crouton_sapling = with_item("crouton_sapling", () -> new Sapling(new CroutonTreeGrower(), BlockBehaviour.Properties.m_60926_(Blocks.f_50746_)));
    
    //GRAPES
    public static final RegistryObject<Block> grape_log = with_item("grape_log", () -> new Log(BlockBehaviour.Properties.m_60926_(Blocks.f_49999_)));
    /**
     * The grape set repeats the crouton layout entry for entry, except that it has grape_leaf in
     * place of leaves and adds grape_block.
     */
    public static final RegistryObject<Block> grape_wood = with_item("grape_wood", () -> new Log(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_)));
    public static final RegistryObject<Block> stripped_grape_log = with_item("stripped_grape_log", () -> new Log(BlockBehaviour.Properties.m_60926_(Blocks.f_50010_).m_284180_(MapColor.f_283757_)));
    public static final RegistryObject<Block> stripped_grape_wood = with_item("stripped_grape_wood", () -> new Log(BlockBehaviour.Properties.m_60926_(Blocks.f_50044_).m_284180_(MapColor.f_283757_)));
    public static final RegistryObject<Block> grape_planks = with_item("grape_planks", () -> new Planks(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_).m_284180_(MapColor.f_283757_)));
    /**
     * Same ordering rule as the crouton stairs: grape_planks must stay declared above this field
     * and every other grape field that reads it.
     */
    public static final RegistryObject<Block> grape_stairs = with_item("grape_stairs", () -> new WoodenStair(grape_planks.get().m_49966_(), BlockBehaviour.Properties.m_60926_(grape_planks.get())));
    public static final RegistryObject<Block> grape_slab = with_item("grape_slab", () -> new WoodenSlab(BlockBehaviour.Properties.m_60926_(grape_planks.get())));
    public static final RegistryObject<Block> grape_fence = with_item("grape_fence", () -> new FenceBlock(BlockBehaviour.Properties.m_60926_(grape_planks.get())));
    public static final RegistryObject<Block> grape_fence_gate = with_item("grape_fence_gate", () -> new FenceGateBlock(BlockBehaviour.Properties.m_60926_(grape_planks.get()), WoodType.f_61830_));
    public static final RegistryObject<Block> grape_door = with_item("grape_door", () -> new DoorBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50154_), BlockSetType.f_271198_));
    public static final RegistryObject<Block> grape_trapdoor = with_item("grape_trapdoor", () -> new TrapDoorBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50216_), BlockSetType.f_271198_));
    public static final RegistryObject<Block> grape_button = with_item("grape_button", () -> button(BlockBehaviour.Properties.m_284310_(), BlockSetType.f_271198_, 30, true));
    public static final RegistryObject<Block> grape_pressure_plate = with_item("grape_pressure_plate", () -> pressure_plate(BlockBehaviour.Properties.m_284310_(), BlockSetType.f_271198_, PressurePlateBlock.Sensitivity.EVERYTHING));
    /**
     * The grape signs carry ModWoodTypes.grape and, like the crouton signs, get no item from this
     * class.
     */
    public static final RegistryObject<Block> grape_sign = reg("grape_sign", () -> new ModStandingSignBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50095_), ModWoodTypes.grape));
    public static final RegistryObject<Block> grape_wall_sign = reg("grape_wall_sign", () -> new ModWallSignBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50158_), ModWoodTypes.grape));
    public static final RegistryObject<Block> grape_hanging_sign = reg("grape_hanging_sign", () -> new ModHangingSignBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_244319_), ModWoodTypes.grape));
    public static final RegistryObject<Block> grape_wall_hanging_sign = reg("grape_wall_hanging_sign", () -> new ModWallHangingSignBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_244093_), ModWoodTypes.grape));
    public static final RegistryObject<Block> grape_table = with_item("grape_table", () -> new WoodenTable(BlockBehaviour.Properties.m_60926_(grape_planks.get())));
    /**
     * Unlike the crouton and annona leaves, grape_leaf is a Leaf built from fresh m_284310_()
     * properties rather than derived from a vanilla block.
     */
    public static final RegistryObject<Block> grape_leaf = with_item("grape_leaf", () -> new Leaf(BlockBehaviour.Properties.m_284310_()));
    /**
     * Saplings for all three woods derive from Blocks.f_50746_ and differ only in the grower
     * instance they receive.
     */
    public static final RegistryObject<Block> grape_sapling = with_item("grape_sapling", () -> new Sapling(new GrapeTreeGrower(), BlockBehaviour.Properties.m_60926_(Blocks.f_50746_)));
    /**
     * A plain Block whose sound, m_60978_ value and MapColor are all set directly on fresh
     * properties.
     */
    public static final RegistryObject<Block> grape_block = with_item("grape_block", () -> new Block(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56719_).m_60978_(0.5f).m_284180_(MapColor.f_283889_)));
    
    //ANNONAS
    public static final RegistryObject<Block> annona_log = with_item("annona_log", () -> new Log(BlockBehaviour.Properties.m_60926_(Blocks.f_49999_)));
    /**
     * The annona set mirrors the crouton set exactly, including the Leaves block and the MapColor
     * overrides. It uses ModWoodTypes.annona on its signs and AnnonaTreeGrower on its sapling.
     */
    public static final RegistryObject<Block> annona_wood = with_item("annona_wood", () -> new Log(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_)));
    public static final RegistryObject<Block> stripped_annona_log = with_item("stripped_annona_log", () -> new Log(BlockBehaviour.Properties.m_60926_(Blocks.f_50010_).m_284180_(MapColor.f_283757_)));
    public static final RegistryObject<Block> stripped_annona_wood = with_item("stripped_annona_wood", () -> new Log(BlockBehaviour.Properties.m_60926_(Blocks.f_50044_).m_284180_(MapColor.f_283757_)));
    public static final RegistryObject<Block> annona_planks = with_item("annona_planks", () -> new Planks(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_).m_284180_(MapColor.f_283757_)));
    /**
     * Reads annona_planks.get(), so annona_planks must remain declared above this field.
     */
    public static final RegistryObject<Block> annona_stairs = with_item("annona_stairs", () -> new WoodenStair(annona_planks.get().m_49966_(), BlockBehaviour.Properties.m_60926_(annona_planks.get())));
    public static final RegistryObject<Block> annona_slab = with_item("annona_slab", () -> new WoodenSlab(BlockBehaviour.Properties.m_60926_(annona_planks.get())));
    public static final RegistryObject<Block> annona_fence = with_item("annona_fence", () -> new FenceBlock(BlockBehaviour.Properties.m_60926_(annona_planks.get())));
    public static final RegistryObject<Block> annona_fence_gate = with_item("annona_fence_gate", () -> new FenceGateBlock(BlockBehaviour.Properties.m_60926_(annona_planks.get()), WoodType.f_61830_));
    public static final RegistryObject<Block> annona_door = with_item("annona_door", () -> new DoorBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50154_), BlockSetType.f_271198_));
    public static final RegistryObject<Block> annona_trapdoor = with_item("annona_trapdoor", () -> new TrapDoorBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50216_), BlockSetType.f_271198_));
    public static final RegistryObject<Block> annona_button = with_item("annona_button", () -> button(BlockBehaviour.Properties.m_284310_(), BlockSetType.f_271198_, 30, true));
    public static final RegistryObject<Block> annona_pressure_plate = with_item("annona_pressure_plate", () -> pressure_plate(BlockBehaviour.Properties.m_284310_(), BlockSetType.f_271198_, PressurePlateBlock.Sensitivity.EVERYTHING));
    public static final RegistryObject<Block> annona_sign = reg("annona_sign", () -> new ModStandingSignBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50095_), ModWoodTypes.annona));
    public static final RegistryObject<Block> annona_wall_sign = reg("annona_wall_sign", () -> new ModWallSignBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50158_), ModWoodTypes.annona));
    public static final RegistryObject<Block> annona_hanging_sign = reg("annona_hanging_sign", () -> new ModHangingSignBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_244319_), ModWoodTypes.annona));
    public static final RegistryObject<Block> annona_wall_hanging_sign = reg("annona_wall_hanging_sign", () -> new ModWallHangingSignBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_244093_), ModWoodTypes.annona));
    public static final RegistryObject<Block> annona_table = with_item("annona_table", () -> new WoodenTable(BlockBehaviour.Properties.m_60926_(annona_planks.get())));
    public static final RegistryObject<Block> annona_leaves = with_item("annona_leaves", () -> new Leaves(BlockBehaviour.Properties.m_60926_(Blocks.f_50050_).m_284180_(MapColor.f_283757_)));
    public static final RegistryObject<Block> annona_sapling = with_item("annona_sapling", () -> new Sapling(new AnnonaTreeGrower(), BlockBehaviour.Properties.m_60926_(Blocks.f_50746_)));
    
    //SUGAR
    public static final RegistryObject<Block> sugar_block = with_item("sugar_block", () -> new Block(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60913_(2f, 3f).m_284180_(MapColor.f_283811_)));
    /**
     * Stairs need a state from the base block's m_49966_ as well as the block itself, so they too
     * read sugar_block.get() inside the supplier.
     */
    public static final RegistryObject<Block> sugar_stairs = with_item("sugar_stairs", () -> new StairBlock(sugar_block.get().m_49966_(), BlockBehaviour.Properties.m_60926_(sugar_block.get())));
    public static final RegistryObject<Block> sugar_slab = with_item("sugar_slab", () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(sugar_block.get())));
    public static final RegistryObject<Block> sugar_wall = with_item("sugar_wall", () -> new WallBlock(BlockBehaviour.Properties.m_60926_(sugar_block.get())));
    /**
     * Three variant chains start here: smooth_sugar_block from sugar_block, sugar_bricks from
     * sugar_block, and sugar_tiles from sugar_bricks. Each variant is followed by its own stairs,
     * slab and wall, derived from that variant.
     */
    public static final RegistryObject<Block> smooth_sugar_block = with_item("smooth_sugar_block", () -> new Block(BlockBehaviour.Properties.m_60926_(sugar_block.get())));
    public static final RegistryObject<Block> smooth_sugar_stairs = with_item("smooth_sugar_stairs", () -> new StairBlock(smooth_sugar_block.get().m_49966_(), BlockBehaviour.Properties.m_60926_(smooth_sugar_block.get())));
    public static final RegistryObject<Block> smooth_sugar_slab = with_item("smooth_sugar_slab", () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(smooth_sugar_block.get())));
    public static final RegistryObject<Block> smooth_sugar_wall = with_item("smooth_sugar_wall", () -> new WallBlock(BlockBehaviour.Properties.m_60926_(smooth_sugar_block.get())));
    public static final RegistryObject<Block> sugar_bricks = with_item("sugar_bricks", () -> new Block(BlockBehaviour.Properties.m_60926_(sugar_block.get())));
    public static final RegistryObject<Block> sugar_brick_stairs = with_item("sugar_brick_stairs", () -> new StairBlock(sugar_bricks.get().m_49966_(), BlockBehaviour.Properties.m_60926_(sugar_bricks.get())));
    public static final RegistryObject<Block> sugar_brick_slab = with_item("sugar_brick_slab", () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(sugar_bricks.get())));
    public static final RegistryObject<Block> sugar_brick_wall = with_item("sugar_brick_wall", () -> new WallBlock(BlockBehaviour.Properties.m_60926_(sugar_bricks.get())));
    /**
     * Tiles derive from sugar_bricks, not from sugar_block, so the bricks must be declared first.
     */
    public static final RegistryObject<Block> sugar_tiles = with_item("sugar_tiles", () -> new Block(BlockBehaviour.Properties.m_60926_(sugar_bricks.get())));
    public static final RegistryObject<Block> sugar_tile_stairs = with_item("sugar_tile_stairs", () -> new StairBlock(sugar_tiles.get().m_49966_(), BlockBehaviour.Properties.m_60926_(sugar_tiles.get())));
    public static final RegistryObject<Block> sugar_tile_slab = with_item("sugar_tile_slab", () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(sugar_tiles.get())));
    public static final RegistryObject<Block> sugar_tile_wall = with_item("sugar_tile_wall", () -> new WallBlock(BlockBehaviour.Properties.m_60926_(sugar_tiles.get())));
    /**
     * Chiseled sugar derives from smooth_sugar_block rather than from the base block.
     */
    public static final RegistryObject<Block> chiseled_sugar = with_item("chiseled_sugar", () -> new Block(BlockBehaviour.Properties.m_60926_(smooth_sugar_block.get())));
    /**
     * The column is a RotatedPillarBlock, while its bottom and top pieces are SixDirectionBlock;
     * all three derive from sugar_block.
     */
    public static final RegistryObject<Block> sugar_column = with_item("sugar_column", () -> new RotatedPillarBlock(BlockBehaviour.Properties.m_60926_(sugar_block.get())));
    public static final RegistryObject<Block> sugar_column_bottom = with_item("sugar_column_bottom", () -> new SixDirectionBlock(BlockBehaviour.Properties.m_60926_(sugar_block.get())));
    public static final RegistryObject<Block> sugar_column_top = with_item("sugar_column_top", () -> new SixDirectionBlock(BlockBehaviour.Properties.m_60926_(sugar_block.get())));
    /**
     * Uses Table rather than WoodenTable, the only table in this class that does.
     */
    public static final RegistryObject<Block> sugar_table = with_item("sugar_table", () -> new Table(BlockBehaviour.Properties.m_60926_(sugar_block.get())));
    /**
     * The sugar button stays pressed for 20 ticks (one second) and accepts arrows. It uses
     * BlockSetType.f_271479_, which the basalt and tungsten stone buttons and plates share.
     */
    public static final RegistryObject<Block> sugar_button = with_item("sugar_button", () -> button(BlockBehaviour.Properties.m_284310_(), BlockSetType.f_271479_, 20, true));
    public static final RegistryObject<Block> sugar_pressure_plate = with_item("sugar_pressure_plate", () -> pressure_plate(BlockBehaviour.Properties.m_284310_(), BlockSetType.f_271479_, PressurePlateBlock.Sensitivity.EVERYTHING));
    
    //DECORS
    public static final RegistryObject<Block> sugar_lantern = with_item("sugar_lantern", SugarLantern::new);
    /**
     * The constructor reference serves as the Supplier, so SugarCrate is built with no arguments
     * when the register runs.
     */
    public static final RegistryObject<Block> sugar_crate = with_item("sugar_crate", SugarCrate::new);
    
    //BASALT
    public static final RegistryObject<Block> smooth_basalt = with_item("smooth_basalt", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50137_)));
    /**
     * smooth_basalt is built from Blocks.f_50137_ and is the source for its stairs, slab and wall,
     * and for chiseled_basalt.
     */
    public static final RegistryObject<Block> smooth_basalt_stairs = with_item("smooth_basalt_stairs", () -> new StairBlock(smooth_basalt.get().m_49966_(), BlockBehaviour.Properties.m_60926_(smooth_basalt.get())));
    public static final RegistryObject<Block> smooth_basalt_slab = with_item("smooth_basalt_slab", () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(smooth_basalt.get())));
    public static final RegistryObject<Block> smooth_basalt_wall = with_item("smooth_basalt_wall", () -> new WallBlock(BlockBehaviour.Properties.m_60926_(smooth_basalt.get())));
    /**
     * basalt_bricks starts again from Blocks.f_50137_ instead of from smooth_basalt, and
     * basalt_tiles then derives from the bricks.
     */
    public static final RegistryObject<Block> basalt_bricks = with_item("basalt_bricks", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50137_)));
    public static final RegistryObject<Block> basalt_brick_stairs = with_item("basalt_brick_stairs", () -> new StairBlock(basalt_bricks.get().m_49966_(), BlockBehaviour.Properties.m_60926_(basalt_bricks.get())));
    public static final RegistryObject<Block> basalt_brick_slab = with_item("basalt_brick_slab", () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(basalt_bricks.get())));
    public static final RegistryObject<Block> basalt_brick_wall = with_item("basalt_brick_wall", () -> new WallBlock(BlockBehaviour.Properties.m_60926_(basalt_bricks.get())));
    public static final RegistryObject<Block> basalt_tiles = with_item("basalt_tiles", () -> new Block(BlockBehaviour.Properties.m_60926_(basalt_bricks.get())));
    public static final RegistryObject<Block> basalt_tile_stairs = with_item("basalt_tile_stairs", () -> new StairBlock(basalt_tiles.get().m_49966_(), BlockBehaviour.Properties.m_60926_(basalt_tiles.get())));
    public static final RegistryObject<Block> basalt_tile_slab = with_item("basalt_tile_slab", () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(basalt_tiles.get())));
    public static final RegistryObject<Block> basalt_tile_wall = with_item("basalt_tile_wall", () -> new WallBlock(BlockBehaviour.Properties.m_60926_(basalt_tiles.get())));
    /**
     * Derives from smooth_basalt, which must stay declared above it.
     */
    public static final RegistryObject<Block> chiseled_basalt = with_item("chiseled_basalt", () -> new Block(BlockBehaviour.Properties.m_60926_(smooth_basalt.get())));
    /**
     * Passing false for arrow means arrows do not press this button, while the wood and sugar
     * buttons pass true.
     */
    public static final RegistryObject<Block> basalt_button = with_item("basalt_button", () -> button(BlockBehaviour.Properties.m_284310_(), BlockSetType.f_271479_, 20, false));
    /**
     * MOBS sensitivity, shared with the tungsten stone plate; the wood and sugar plates use
     * EVERYTHING.
     */
    public static final RegistryObject<Block> basalt_pressure_plate = with_item("basalt_pressure_plate", () -> pressure_plate(BlockBehaviour.Properties.m_284310_(), BlockSetType.f_271479_, PressurePlateBlock.Sensitivity.MOBS));
    
    //TUNGSTEN
    public static final RegistryObject<Block> tungsten_ore = with_item("tungsten_ore", () -> new DropExperienceBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_49996_)));
    /**
     * Both tungsten ores are DropExperienceBlock constructed from properties alone, derived from
     * Blocks.f_49996_ for the stone ore and Blocks.f_152468_ for the deepslate one.
     */
    public static final RegistryObject<Block> deepslate_tungsten_ore = with_item("deepslate_tungsten_ore", () -> new DropExperienceBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_152468_)));
    public static final RegistryObject<Block> raw_tungsten_block = with_item("raw_tungsten_block", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_152598_)));
    /**
     * Derived from Blocks.f_50075_ with MapColor f_283791_; novaviv_block uses the same source
     * without the colour override.
     */
    public static final RegistryObject<Block> tungsten_block = with_item("tungsten_block", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_).m_284180_(MapColor.f_283791_)));
    /**
     * Root of the tungsten stone family, built from Blocks.f_50069_ with m_60913_(4f, 6f) and
     * MapColor f_283791_. The smooth stone and the bricks derive from it, the tiles from the
     * bricks, and the chiseled block from the smooth stone.
     */
    public static final RegistryObject<Block> tungsten_stone = with_item("tungsten_stone", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_).m_60913_(4f, 6f).m_284180_(MapColor.f_283791_)));
    public static final RegistryObject<Block> tungsten_stone_stairs = with_item("tungsten_stone_stairs", () -> new StairBlock(tungsten_stone.get().m_49966_(), BlockBehaviour.Properties.m_60926_(tungsten_stone.get())));
    public static final RegistryObject<Block> tungsten_stone_slab = with_item("tungsten_stone_slab", () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(tungsten_stone.get())));
    public static final RegistryObject<Block> tungsten_stone_wall = with_item("tungsten_stone_wall", () -> new WallBlock(BlockBehaviour.Properties.m_60926_(tungsten_stone.get())));
    public static final RegistryObject<Block> smooth_tungsten_stone = with_item("smooth_tungsten_stone", () -> new Block(BlockBehaviour.Properties.m_60926_(tungsten_stone.get())));
    public static final RegistryObject<Block> smooth_tungsten_stone_stairs = with_item("smooth_tungsten_stone_stairs", () -> new StairBlock(smooth_tungsten_stone.get().m_49966_(), BlockBehaviour.Properties.m_60926_(smooth_tungsten_stone.get())));
    public static final RegistryObject<Block> smooth_tungsten_stone_slab = with_item("smooth_tungsten_stone_slab", () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(smooth_tungsten_stone.get())));
    public static final RegistryObject<Block> smooth_tungsten_stone_wall = with_item("smooth_tungsten_stone_wall", () -> new WallBlock(BlockBehaviour.Properties.m_60926_(smooth_tungsten_stone.get())));
    /**
     * The bricks derive from tungsten_stone, and the tiles below derive from these bricks, so the
     * order root, bricks, tiles must be kept.
     */
    public static final RegistryObject<Block> tungsten_stone_bricks = with_item("tungsten_stone_bricks", () -> new Block(BlockBehaviour.Properties.m_60926_(tungsten_stone.get())));
    public static final RegistryObject<Block> tungsten_stone_brick_stairs = with_item("tungsten_stone_brick_stairs", () -> new StairBlock(tungsten_stone_bricks.get().m_49966_(), BlockBehaviour.Properties.m_60926_(tungsten_stone_bricks.get())));
    public static final RegistryObject<Block> tungsten_stone_brick_slab = with_item("tungsten_stone_brick_slab", () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(tungsten_stone_bricks.get())));
    public static final RegistryObject<Block> tungsten_stone_brick_wall = with_item("tungsten_stone_brick_wall", () -> new WallBlock(BlockBehaviour.Properties.m_60926_(tungsten_stone_bricks.get())));
    public static final RegistryObject<Block> tungsten_stone_tiles = with_item("tungsten_stone_tiles", () -> new Block(BlockBehaviour.Properties.m_60926_(tungsten_stone_bricks.get())));
    public static final RegistryObject<Block> tungsten_stone_tile_stairs = with_item("tungsten_stone_tile_stairs", () -> new StairBlock(tungsten_stone_tiles.get().m_49966_(), BlockBehaviour.Properties.m_60926_(tungsten_stone_tiles.get())));
    public static final RegistryObject<Block> tungsten_stone_tile_slab = with_item("tungsten_stone_tile_slab", () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(tungsten_stone_tiles.get())));
    public static final RegistryObject<Block> tungsten_stone_tile_wall = with_item("tungsten_stone_tile_wall", () -> new WallBlock(BlockBehaviour.Properties.m_60926_(tungsten_stone_tiles.get())));
    /**
     * Derives from smooth_tungsten_stone, which must stay declared above it.
     */
    public static final RegistryObject<Block> chiseled_tungsten_stone = with_item("chiseled_tungsten_stone", () -> new Block(BlockBehaviour.Properties.m_60926_(smooth_tungsten_stone.get())));
    /**
     * Same settings as basalt_button: f_271479_, 20 ticks, and no arrow presses.
     */
    public static final RegistryObject<Block> tungsten_stone_button = with_item("tungsten_stone_button", () -> button(BlockBehaviour.Properties.m_284310_(), BlockSetType.f_271479_, 20, false));
    public static final RegistryObject<Block> tungsten_stone_pressure_plate = with_item("tungsten_stone_pressure_plate", () -> pressure_plate(BlockBehaviour.Properties.m_284310_(), BlockSetType.f_271479_, PressurePlateBlock.Sensitivity.MOBS));
    
    //DECORS
    public static final RegistryObject<Block> tungsten_lamp = with_item("tungsten_lamp", TungstenLamp::new);
    
    //NOVAVIV
    public static final RegistryObject<Block> novaviv_ore = with_item("novaviv_ore", () -> new DropExperienceBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_49996_)));
    /**
     * The novaviv ores reuse the same vanilla sources as the tungsten ores.
     */
    public static final RegistryObject<Block> deepslate_novaviv_ore = with_item("deepslate_novaviv_ore", () -> new DropExperienceBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_152468_)));
    public static final RegistryObject<Block> novaviv_block = with_item("novaviv_block", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_)));
    
    //TOWER
    public static final RegistryObject<Block> radar_command_center = with_item("radar_command_center", RadarCommandCenter::new);
    /**
     * The station is built with no arguments. The five antennas below go through reg_radar_antenna
     * with one RadarMode each.
     */
    public static final RegistryObject<Block> radar_station = with_item("radar_station", RadarStation::new);
    /**
     * The Properties here are built from m_284310_() while the class initializes, then handed to
     * reg_radar_antenna. The RadarAntenna itself is built later, inside the supplier.
     */
    public static final RegistryObject<Block> phantom_radar_antenna = reg_radar_antenna("phantom_radar_antenna", RadarMode.phantom, BlockBehaviour.Properties.m_284310_());
    public static final RegistryObject<Block> ghast_radar_antenna = reg_radar_antenna("ghast_radar_antenna", RadarMode.ghast, BlockBehaviour.Properties.m_284310_());
    public static final RegistryObject<Block> fly_radar_antenna = reg_radar_antenna("fly_radar_antenna", RadarMode.fly, BlockBehaviour.Properties.m_284310_());
    public static final RegistryObject<Block> flying_radar_antenna = reg_radar_antenna("flying_radar_antenna", RadarMode.flying, BlockBehaviour.Properties.m_284310_());
    public static final RegistryObject<Block> netherite_radar_antenna = reg_radar_antenna("netherite_radar_antenna", RadarMode.netherite, BlockBehaviour.Properties.m_284310_());
    /**
     * The launcher goes through with_item, so it gets a plain BlockItem rather than the antenna
     * item.
     */
    public static final RegistryObject<Block> aa_missile_launcher = with_item("aa_missile_launcher", AAMissileLauncher::new);
    
    //TABLES
    public static final RegistryObject<Block> oak_table = with_item("oak_table", () -> new WoodenTable(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_)));
    /**
     * Vanilla-wood tables have no mod planks to read, so each WoodenTable derives its properties
     * from a vanilla Blocks entry.
     */
    public static final RegistryObject<Block> spruce_table = with_item("spruce_table", () -> new WoodenTable(BlockBehaviour.Properties.m_60926_(Blocks.f_50741_)));
    public static final RegistryObject<Block> birch_table = with_item("birch_table", () -> new WoodenTable(BlockBehaviour.Properties.m_60926_(Blocks.f_50742_)));
    public static final RegistryObject<Block> jungle_table = with_item("jungle_table", () -> new WoodenTable(BlockBehaviour.Properties.m_60926_(Blocks.f_50743_)));
    public static final RegistryObject<Block> acacia_table = with_item("acacia_table", () -> new WoodenTable(BlockBehaviour.Properties.m_60926_(Blocks.f_50744_)));
    public static final RegistryObject<Block> dark_oak_table = with_item("dark_oak_table", () -> new WoodenTable(BlockBehaviour.Properties.m_60926_(Blocks.f_50745_)));
    public static final RegistryObject<Block> mangrove_table = with_item("mangrove_table", () -> new WoodenTable(BlockBehaviour.Properties.m_60926_(Blocks.f_220865_)));
    public static final RegistryObject<Block> cherry_table = with_item("cherry_table", () -> new WoodenTable(BlockBehaviour.Properties.m_60926_(Blocks.f_271304_)));
    public static final RegistryObject<Block> crimson_table = with_item("crimson_table", () -> new WoodenTable(BlockBehaviour.Properties.m_60926_(Blocks.f_50655_)));
    public static final RegistryObject<Block> warped_table = with_item("warped_table", () -> new WoodenTable(BlockBehaviour.Properties.m_60926_(Blocks.f_50656_)));
    
    //OTHER
    public static final RegistryObject<Block> oak_slab_with_glass = with_item("oak_slab_with_glass", () -> new SlabWithGlass(BlockBehaviour.Properties.m_60926_(oak_table.get())));
    /**
     * Blocks with a no-argument constructor are registered by constructor reference, each with a
     * plain BlockItem.
     */
    public static final RegistryObject<Block> icicle = with_item("icicle", Icicle::new);
    public static final RegistryObject<Block> engine = with_item("engine", Engine::new);
    public static final RegistryObject<Block> magic_table = with_item("magic_table", MagicTable::new);
    public static final RegistryObject<Block> wooden_sculk_sensor = with_item("wooden_sculk_sensor", WoodenSculkSensor::new);
    public static final RegistryObject<Block> air_flow_sand = with_item("air_flow_sand", AirFlowSand::new);
    /**
     * An anonymous Block subclass. Its properties set a sound, m_60978_(1f), m_60956_(0.6f),
     * m_60967_(0.9f) and MapColor f_283748_, and its body overrides the Forge plant hook.
     */
    public static final RegistryObject<Block> feces_block = with_item("feces_block", () -> new Block(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56750_).m_60978_(1f).m_60956_(0.6f).m_60967_(0.9f).m_284180_(MapColor.f_283748_)) {
        // Returns true without reading any argument, so this block reports that it can sustain
        // every IPlantable from every facing, whatever its state or position.
        @Override public boolean canSustainPlant(BlockState state, BlockGetter world, BlockPos pos, Direction facing, IPlantable plantable) {return true;};
    });
    /**
     * Built on fresh properties, with m_60913_(4f, 7f) and m_60999_() chained before the MapColor.
     */
    public static final RegistryObject<Block> meteorite = with_item("meteorite", () -> new Block(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60913_(4f, 7f).m_60999_().m_284180_(MapColor.f_283908_)));
    public static final RegistryObject<Block> cauldron_lid = with_item("cauldron_lid", CauldronLid::new);
    public static final RegistryObject<Block> skull_pot_with_fern = with_item("skull_pot_with_fern", SkullPotWithFern::new);
    public static final RegistryObject<Block> burritto = with_item("burritto", Burritto::new);
    /**
     * Takes all of its properties from Blocks.f_50213_, with nothing changed.
     */
    public static final RegistryObject<Block> avrlupah = with_item("avrlupah", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50213_)));
    
    //HEAD DECORATION
    public static final RegistryObject<Block> crown = reg_head_decor("crown", () -> new HeadDecor(BlockBehaviour.Properties.m_284310_()) {
        // Returns the result of m_49796_(5, 0, 5, 11, 10, 11) on every call. None of the
        // parameters are read, so the shape never varies with state, position or context. The
        // anonymous HeadDecor exists only for this override.
        @Override public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext ctx) {return m_49796_(5, 0, 5, 11, 10, 11);}
    });
    /**
     * Head decorations use reg_head_decor so that their item is a HeadDecorItem instead of a plain
     * BlockItem.
     */
    public static final RegistryObject<Block> nice_hat_with_feather = reg_head_decor("nice_hat_with_feather", NiceHatWithFeather::new);
    
    //DECORATIONS
    public static final RegistryObject<Block> mana_plant = with_item("mana_plant", ManaPlant::new);
    
    //CAULDRONS
    public static final RegistryObject<Block> grape_cauldron = reg.register("grape_cauldron", GrapeCauldron::new);
    /**
     * The cauldrons call reg.register directly, which matches the reg helper, so none of them gets
     * an item from this class.
     */
    public static final RegistryObject<Block> grape_juice_cauldron = reg.register("grape_juice_cauldron", GrapeJuiceCauldron::new);
    public static final RegistryObject<Block> wine_cauldron = reg.register("wine_cauldron", WineCauldron::new);
    
    
    
    //UTILITY
    private static ButtonBlock button(BlockBehaviour.Properties props, BlockSetType block_type, int ticks, boolean arrow) { return new ButtonBlock(props.m_60910_().m_278166_(PushReaction.DESTROY).m_60978_(0.5f), block_type, ticks, arrow); }
    /**
     * Adds the same three settings as button. PressurePlateBlock takes the sensitivity first and
     * the properties second. In vanilla, EVERYTHING reacts to any entity and MOBS only to living
     * ones.
     */
    private static PressurePlateBlock pressure_plate(BlockBehaviour.Properties props, BlockSetType block_type, PressurePlateBlock.Sensitivity sensitivity) { return new PressurePlateBlock(sensitivity, props.m_60910_().m_278166_(PushReaction.DESTROY).m_60978_(0.5f), block_type); }
    /**
     * Thin wrapper over reg.register. T is inferred from the field it is assigned to, which lets
     * every field be a RegistryObject<Block>. Reusing a name already queued in reg throws while
     * this class initializes.
     */
    private static <T extends Block> RegistryObject<T> reg(String name, Supplier<T> value) {return reg.register(name, value);}
    /**
     * The block and its item are queued under the same name in their two separate registers, so
     * the names do not clash.
     */
    private static <T extends Block> RegistryObject<T> with_item(String name, Supplier<T> value) {
        RegistryObject<T> block = reg(name, value);
        // The item is queued after its block and only holds the RegistryObject. Its supplier calls
        // block.get() when items are registered, which Forge does after blocks, so the block
        // exists by then.
        reg_block_item(name, block);
        return block;
    }
    /**
     * Each item gets a fresh Item.Properties with nothing set on it.
     */
    private static <T extends Block> void reg_block_item(String name, RegistryObject<T> block) {
        ModItems.reg.register(name, ()->new BlockItem(block.get(), new Item.Properties()));
    }
    /**
     * Same two-step flow as with_item, but the item side is HeadDecorItem.
     */
    private static <T extends Block> RegistryObject<T> reg_head_decor(String name, Supplier<T> value) {
        RegistryObject<T> block = reg(name, value);
        reg_head_decor_item(name, block);
        return block;
    }
    private static <T extends Block> void reg_head_decor_item(String name, RegistryObject<T> block) {
        // As in reg_block_item, block.get() is deferred until item registration.
        ModItems.reg.register(name, ()->new HeadDecorItem(block.get(), new Item.Properties()));
    }
    
    
    /**
     * Captures mode and props in both suppliers, so one call yields a RadarAntenna and its item
     * tied to the same RadarMode.
     */
    private static RegistryObject<Block> reg_radar_antenna(String name, RadarMode mode, BlockBehaviour.Properties props) {
        RegistryObject<Block> block = reg(name, ()->new RadarAntenna(mode, props));
        reg_radar_antenna_item(name, mode, block);
        return block;
    }
    /**
     * _mode is read only inside the item's override, where it is captured from this call, so each
     * antenna item reports the same mode as its block.
     */
    private static void reg_radar_antenna_item(String name, RadarMode _mode, RegistryObject<Block> block) {
    	// An anonymous BlockItem subclass per antenna, since the mode has to be baked into the
    	// item as well as the block.
    	ModItems.reg.register(name, ()->new BlockItem(block.get(), new Item.Properties()) {
    		// The override does not call the superclass and ignores stack, level and the
    		// TooltipFlag, so every stack of one antenna gets the same three entries appended to
    		// list, always in this order.
    		@Override public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> list, TooltipFlag advanced) {
    			// The first entry is built from "" and has no formatting applied.
    			list.add(Component.m_237113_(""));
    			// The second entry is built from the key attribute.shershavy.radar.entity, with
    			// ":" passed to m_130946_ and ChatFormatting.GRAY applied.
    			list.add(Component.m_237115_("attribute.shershavy.radar.entity").m_130946_(":").m_130940_(ChatFormatting.GRAY));
    			// The last entry is a single-space component combined through m_7220_ with the
    			// component for _mode.translation, then given ChatFormatting.BLUE. It is the only
    			// entry that differs between antennas.
    			list.add(Component.m_237113_(" ").m_7220_(Component.m_237115_(_mode.translation)).m_130940_(ChatFormatting.BLUE));
    		}
    	});
    }
    
    /**
     * Attaching reg to the bus makes DeferredRegister run the block suppliers when registration
     * fires. Because this is a static method of ModBlocks, calling it completes the class's static
     * initialization first, so every block and every item queued into ModItems.reg is in place
     * beforehand. Only reg is attached here, not ModItems.reg.
     */
    public static void Register(IEventBus bus) {reg.register(bus); }
}
