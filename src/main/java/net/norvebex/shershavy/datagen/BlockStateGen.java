/*
 * Generates blockstate files, block models and item models for the mod's blocks through Forge's
 * BlockStateProvider. registerStatesAndModels first walks the wood and stone name lists, then
 * handles single blocks, calling private helpers grouped by shape: pillar, horizontal,
 * six-direction, cross, cauldron, two-half and custom-parented. Each helper builds a ModelFile and
 * attaches it to block state variants. Item models are added by separate small helpers, which
 * either inherit from the block model with the same id or draw a flat item texture. The packs
 * build block names by string concatenation and look them up through block(), while texture and
 * custom_loc pin the block/ and custom/ folders under the mod namespace.
 */
package net.norvebex.shershavy.datagen;

import java.util.Objects;

import net.norvebex.shershavy.block.GrapeJuiceCauldron;
import net.norvebex.shershavy.block.NiceHatWithFeather;
import net.norvebex.shershavy.block.abstr.SixDirectionBlock;
import net.norvebex.shershavy.block.abstr.SlabWithGlass;
import net.norvebex.shershavy.registry.ModBlocks;
import net.norvebex.shershavy.util.ModLoc;
import net.norvebex.shershavy.util.Utils;
import net.minecraft.core.Direction;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.StandingSignBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.WallSignBlock;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.DripstoneThickness;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraftforge.client.model.generators.BlockModelBuilder;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.client.model.generators.VariantBlockStateBuilder;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Every helper writes through the provider's shared model builders, so a model name used twice
 * refers to one generated file.
 */
public class BlockStateGen extends BlockStateProvider {
    /**
     * The namespace given here is the one modLoc and the texture and custom_loc helpers below
     * resolve against.
     */
    public BlockStateGen(PackOutput output, ExistingFileHelper efh) { super(output, "shershavy", efh);}

    @Override
    protected void registerStatesAndModels() {
        // Each wood type expands into its full family of logs, planks, stairs, doors, signs,
        // table, leaves and sapling; see WoodPack.
        for (String type : DataGenerators.woods)
            WoodPack(type);

        // The block gets a cube with block/grape_block on the sides and block/grape_block_top on
        // the top.
        BlockTop(ModBlocks.grape_block.get());

        for (String type : DataGenerators.stones)
            StonePack(type, true, false);

        // Passing "_block" makes the base and smooth blocks sugar_block and smooth_sugar_block,
        // while stairs, slabs and walls keep the plain sugar_ prefix.
        StonePack("sugar", "_block", true, false);
        // Basalt has no mod-provided base block, so only the smooth, brick, tile and chiseled
        // variants are generated. Its button and plate take the smooth_basalt texture.
        StonePack("basalt", false, true);

        AxisTop(ModBlocks.sugar_column.get());
        // Both column ends share the sugar_column_top end texture and differ only in their side
        // texture.
        SixDir(ModBlocks.sugar_column_bottom.get(), "sugar_column_side_bottom", "sugar_column_top");
        SixDir(ModBlocks.sugar_column_top.get(), "sugar_column_side_top", "sugar_column_top");
        Table(ModBlocks.sugar_table.get());
        CustomWithBlockItem(ModBlocks.sugar_lantern.get());
        Item(ModBlocks.sugar_crate.get());

        BlockItem(ModBlocks.sugar_lantern.get());

        BlockWithItem(ModBlocks.tungsten_ore.get());
        BlockWithItem(ModBlocks.deepslate_tungsten_ore.get());
        BlockWithItem(ModBlocks.raw_tungsten_block.get());
        BlockWithItem(ModBlocks.tungsten_block.get());
        Item(ModBlocks.tungsten_lamp.get());

        BlockWithItem(ModBlocks.novaviv_ore.get());
        BlockWithItem(ModBlocks.deepslate_novaviv_ore.get());
        BlockWithItem(ModBlocks.novaviv_block.get());

        // The side texture comes from the tungsten block, and the model faces south when
        // unrotated; see HorizontalMirror.
        HorizontalTopMirror(ModBlocks.radar_command_center.get(), "tungsten_block", "radar_command_center");
        Item(ModBlocks.radar_command_center.get());

        // Both halves use hand-made custom/ parents, and the item is drawn from
        // item/aa_missile_launcher.
        AAMissileLauncher(ModBlocks.aa_missile_launcher.get());
        RadarStation(ModBlocks.radar_station.get());
        RadarAntenna(ModBlocks.phantom_radar_antenna.get());
        RadarAntenna(ModBlocks.ghast_radar_antenna.get());
        RadarAntenna(ModBlocks.fly_radar_antenna.get());
        RadarAntenna(ModBlocks.flying_radar_antenna.get());
        RadarAntenna(ModBlocks.netherite_radar_antenna.get());

        Table(ModBlocks.oak_table.get());
        Table(ModBlocks.spruce_table.get());
        Table(ModBlocks.birch_table.get());
        Table(ModBlocks.jungle_table.get());
        Table(ModBlocks.acacia_table.get());
        Table(ModBlocks.dark_oak_table.get());
        Table(ModBlocks.mangrove_table.get());
        Table(ModBlocks.cherry_table.get());
        Table(ModBlocks.crimson_table.get());
        Table(ModBlocks.warped_table.get());

        // The slab and particle textures come from vanilla oak_planks; see SlabWithGlass.
        SlabWithGlass(ModBlocks.oak_slab_with_glass.get(), "oak");

        Icicle(ModBlocks.icicle.get());

        CustomHorizontal(ModBlocks.engine.get());
        CustomWithItem(ModBlocks.magic_table.get());
        CustomWithItem(ModBlocks.wooden_sculk_sensor.get());
        AirFlowSand(ModBlocks.air_flow_sand.get());

        BlockWithItem(ModBlocks.feces_block.get());
        BlockWithItem(ModBlocks.meteorite.get());
        TrapdoorItem(ModBlocks.cauldron_lid.get());
        SkullPotWithFern(ModBlocks.skull_pot_with_fern.get());
        CustomHorizontal(ModBlocks.burritto.get());
        CustomWithItem(ModBlocks.avrlupah.get());
        Custom(ModBlocks.crown.get());
        NiceHatWithFeather(ModBlocks.nice_hat_with_feather.get());

        // An upper age of 3 yields four stage models, stage0 to stage3.
        AgeCross(ModBlocks.mana_plant.get(), 3);
        // This block has a single state, always showing the full cauldron filled with the
        // grape_block texture.
        Cauldron(ModBlocks.grape_cauldron.get(), modLoc("block/grape_block"));
        GrapeJuiceCauldron(ModBlocks.grape_juice_cauldron.get());
        LayeredCauldron(ModBlocks.wine_cauldron.get(), modLoc("block/wine"));
    }

    /**
     * Each name is type plus a fixed suffix; for example "oak" gives oak_log, stripped_oak_wood,
     * oak_fence_gate and so on, and every piece except logs and wood uses <type>_planks as its
     * texture.
     */
    private void WoodPack(String type) {
        AxisTop(block(type + "_log"));
        Axis(block(type + "_wood"), type + "_log");
        AxisTop(block("stripped_" + type + "_log"));
        Axis(block("stripped_" + type + "_wood"), "stripped_" + type + "_log");
        BlockWithItem(block(type + "_planks"));
        Stairs(block(type + "_stairs"), block(type + "_planks"));
        Slab(block(type + "_slab"), block(type + "_planks"));
        Fence(block(type + "_fence"), block(type + "_planks"));
        FenceGate(block(type + "_fence_gate"), block(type + "_planks"));
        Door(block(type + "_door"), type);
        TrapDoor(block(type + "_trapdoor"), type);
        Button(block(type + "_button"), block(type + "_planks"));
        PressurePlate(block(type + "_pressure_plate"), block(type + "_planks"));
        Sign(block(type + "_sign"), block(type + "_wall_sign"), block(type + "_planks"));
        HangingSign(block(type + "_hanging_sign"), block(type + "_wall_hanging_sign"), block(type + "_planks"));
        Table(block(type + "_table"));
        // The grape type has a directional custom leaf block named grape_leaf instead of a
        // vanilla-style leaves cube.
        if (Objects.equals(type, "grape"))
            Leaf(block(type + "_leaf"));
        else
            Leaves(block(type + "_leaves"));
        // The sapling item reuses the block's cross texture instead of a separate item texture.
        CrossWithBlockTextureItem(block(type + "_sapling"));
    }

    /**
     * Shortcut for stones whose base block name has no suffix.
     */
    private void StonePack(String type, boolean has_default, boolean smooth_button_and_plate) {
        StonePack(type, "", has_default, smooth_button_and_plate);
    }

    // Without a mod-provided default block the base material is taken from vanilla
    private void StonePack(String type, String suffix, boolean has_default, boolean smooth_button_and_plate) {
        // With has_default false, the base is looked up from the vanilla namespace and only serves
        // as a texture for the button and plate, so no base block, stairs, slab or wall is
        // generated.
        Block material = has_default ? block(type + suffix) : mc_block(type + suffix);
        if (has_default) {
            BlockWithItem(material);
            Stairs(block(type + "_stairs"), material);
            Slab(block(type + "_slab"), material);
            Wall(block(type + "_wall"), material);
        }

        // The smooth block name carries the suffix, but its stairs, slab and wall do not; for
        // sugar this gives smooth_sugar_block with smooth_sugar_stairs.
        Block smooth = block("smooth_" + type + suffix);
        BlockWithItem(smooth);
        Stairs(block("smooth_" + type + "_stairs"), smooth);
        Slab(block("smooth_" + type + "_slab"), smooth);
        Wall(block("smooth_" + type + "_wall"), smooth);

        // Brick and tile families follow the same four-piece pattern as the smooth family, always
        // without the suffix.
        Block bricks = block(type + "_bricks");
        BlockWithItem(bricks);
        Stairs(block(type + "_brick_stairs"), bricks);
        Slab(block(type + "_brick_slab"), bricks);
        Wall(block(type + "_brick_wall"), bricks);

        Block tiles = block(type + "_tiles");
        BlockWithItem(tiles);
        Stairs(block(type + "_tile_stairs"), tiles);
        Slab(block(type + "_tile_slab"), tiles);
        Wall(block(type + "_tile_wall"), tiles);

        // The chiseled block uses its own texture on the sides and the smooth block's texture on
        // both bottom and top.
        BlockBottomTop(block("chiseled_" + type), "smooth_" + type + suffix);

        // smooth_button_and_plate makes the button and pressure plate take the smooth block's
        // texture. Basalt sets it, so both use smooth_basalt rather than the vanilla basalt block.
        Button(block(type + "_button"), smooth_button_and_plate ? smooth : material);
        PressurePlate(block(type + "_pressure_plate"), smooth_button_and_plate ? smooth : material);
    }



    /**
     * A full cube with one texture, block/<id>, on all faces, plus an item model inheriting from
     * it.
     */
    private void BlockWithItem(Block block) {
        simpleBlockWithItem(block, cubeAll(block));
    }

    /**
     * The side texture is block/<id> and the top is block/<id>_top, and the bottom uses the side
     * texture through the cube_top parent.
     */
    private void BlockTop(Block block) {
        simpleBlockWithItem(block, models().cubeTop(block_id(block), blockTexture(block), extend(blockTexture(block), "_top")));
    }

    /**
     * The sides show vanilla sand, and only the top uses the mod's air_flow_sand texture.
     */
    private void AirFlowSand(Block block) {
        simpleBlockWithItem(block, models().cubeTop(block_id(block), mcLoc("block/sand"), texture("air_flow_sand")));
    }

    /**
     * The same texture goes on both the bottom and the top, and the sides use the block's own
     * texture.
     */
    private void BlockBottomTop(Block block, String _bottom_top) {
        simpleBlockWithItem(block, models().cubeBottomTop(block_id(block), blockTexture(block), texture(_bottom_top), texture(_bottom_top)));
    }

    /**
     * Casts to RotatedPillarBlock, so it must only be given pillar blocks; the block's texture
     * fills both sides and ends.
     */
    private void Axis(Block block) {
        Axis((RotatedPillarBlock) block, blockTexture(block), blockTexture(block));
    }

    /**
     * Sides and ends both use the named texture; wood blocks pass their log texture so the bark
     * covers every face.
     */
    private void Axis(Block block, String texture) {
        Axis((RotatedPillarBlock) block, texture(texture), texture(texture));
    }

    /**
     * Ends take the block texture plus _top, for example block/oak_log and block/oak_log_top.
     */
    private void AxisTop(Block block) {
        Axis((RotatedPillarBlock) block, blockTexture(block), extend(blockTexture(block), "_top"));
    }

    private void AxisTop(Block block, String side, String end) {
        Axis((RotatedPillarBlock) block, texture(side), texture(end));
    }

    /**
     * The same cube_column model serves both the vertical and horizontal variants, and axisBlock
     * rotates it per axis. The item inherits that model.
     */
    public void Axis(RotatedPillarBlock block, ResourceLocation side, ResourceLocation end) {
        ModelFile model = models().cubeColumn(name(block), side, end);
        axisBlock(block, model, model);
        simpleBlockItem(block, model);
    }

    /**
     * The model faces north when unrotated; Horizontal turns it for the other three facings.
     */
    private void HorizontalTop(Block block) {
        ModelFile model = models().cubeTop(block_id(block), blockTexture(block), extend(blockTexture(block), "_top"));
        Horizontal(block, model);
    }

    private void HorizontalTop(Block block, String side, String top) {
        ModelFile model = models().cubeTop(block_id(block), texture(side), texture(top));
        Horizontal(block, model);
    }

    /**
     * Same model as HorizontalTop, but it is applied with HorizontalMirror rotations.
     */
    private void HorizontalTopMirror(Block block, String side, String top) {
        ModelFile model = models().cubeTop(block_id(block), texture(side), texture(top));
        HorizontalMirror(block, model);
    }

    /**
     * Side, bottom and top come from the block texture with no suffix, _bottom and _top.
     */
    private void HorizontalBottomTop(Block block) {
        ModelFile model = models().cubeBottomTop(block_id(block), blockTexture(block), extend(blockTexture(block), "_bottom"), extend(blockTexture(block), "_top"));
        Horizontal(block, model);
    }

    /**
     * The casting overloads require a SixDirectionBlock; the String overloads resolve names under
     * block/.
     */
    private void SixDir(Block block) {
        SixDir((SixDirectionBlock) block, blockTexture(block), blockTexture(block));
    }

    private void SixDirTop(Block block) {
        SixDir((SixDirectionBlock) block, blockTexture(block), extend(blockTexture(block), "_op"));
    }

    private void SixDir(Block block, String texture) {
        SixDir((SixDirectionBlock) block, texture(texture), texture(texture));
    }

    private void SixDir(Block block, String side, String end) {
        SixDir((SixDirectionBlock) block, texture(side), texture(end));
    }

    /**
     * directionalBlock rotates one cube_column model to each facing, so the column's ends point
     * along the facing; the item shows the unrotated model.
     */
    private void SixDir(SixDirectionBlock block, ResourceLocation side, ResourceLocation _end) {
        ModelFile model = models().cubeColumn(name(block), side, _end);
        directionalBlock(block, model);
        simpleBlockItem(block, model);
    }

    /**
     * Uses the vanilla cross parent with cutout rendering so the transparent pixels of the sprite
     * stay see-through; no item model is made.
     */
    private void Cross(Block block) {
        simpleBlock(block, models().singleTexture(block_id(block), mcLoc("block/cross"), "cross", blockTexture(block)).renderType("cutout"));
    }

    /**
     * Like Cross, but it also adds a flat item drawn from the block texture.
     */
    private void CrossWithBlockTextureItem(Block block) {
        simpleBlock(block, models().singleTexture(block_id(block), mcLoc("block/cross"), "cross", blockTexture(block)).renderType("cutout"));
        BlockTextureItem(block);
    }

    /**
     * The stairs take all their textures from the base block; the item inherits the generated
     * stairs block model.
     */
    private void Stairs(Block block, Block base_block) {
        stairsBlock((StairBlock) block, blockTexture(base_block));
        Item(block);
    }

    /**
     * The double-slab model is named after the base block id, so it reuses the base block's
     * existing model instead of generating a new one.
     */
    private void Slab(Block block, Block base_block) {
        Slab(block, base_block, block_id(base_block));
    }

    /**
     * side is passed where slabBlock expects the double-slab model, so texture(side) must name an
     * existing block model location; the slab faces use base_block's texture.
     */
    private void Slab(Block block, Block base_block, String side) {
        slabBlock((SlabBlock) block, texture(side), blockTexture(base_block));
        Item(block);
    }

    /**
     * Fence items cannot inherit a block model because the fence's block models are multipart
     * pieces, so the item uses the vanilla fence_inventory parent.
     */
    private void Fence(Block block, Block base_block) {
        fenceBlock((FenceBlock) block, blockTexture(base_block));
        FenceItem(block, base_block);
    }

    /**
     * The item inherits the gate's closed block model generated under the same id.
     */
    private void FenceGate(Block block, Block base_block) {
        fenceGateBlock((FenceGateBlock) block, blockTexture(base_block));
        Item(block);
    }

    /**
     * As with fences, the item uses vanilla wall_inventory retextured with the base block.
     */
    private void Wall(Block block, Block base_block) {
        wallBlock((WallBlock) block, blockTexture(base_block));
        WallItem(block, base_block);
    }

    /**
     * Door halves take block/<type>_door_bottom and _door_top, and the item is drawn flat from
     * item/<id>.
     */
    private void Door(Block block, String type) {
        doorBlockWithRenderType((DoorBlock) block, texture(type + "_door_bottom"), texture(type + "_door_top"), "cutout");
        BlockItem(block);
    }

    /**
     * The true flag asks for orientable trapdoor models; the item then inherits the generated
     * <id>_bottom model.
     */
    private void TrapDoor(Block block, String type) {
        trapdoorBlockWithRenderType((TrapDoorBlock) block, texture(type + "_trapdoor"), true, "cutout");
        TrapdoorItem(block);
    }

    /**
     * The item uses vanilla button_inventory, since the block models are for the pressed and
     * unpressed states.
     */
    private void Button(Block block, Block base_block) {
        buttonBlock((ButtonBlock) block, blockTexture(base_block));
        ButtonItem(block, base_block);
    }

    /**
     * The item inherits the unpressed plate model, which is named after the block id.
     */
    private void PressurePlate(Block block, Block base_block) {
        pressurePlateBlock((PressurePlateBlock) block, blockTexture(base_block));
        Item(block);
    }

    /**
     * Standing and wall sign share one texture; no item model is generated here.
     */
    private void Sign(Block sign, Block wall_sign, Block base_block) {
        signBlock((StandingSignBlock) sign, (WallSignBlock) wall_sign, blockTexture(base_block));
    }

    /**
     * models().sign produces a model that only carries a particle texture, named after the
     * standing sign's registry name.
     */
    private void HangingSign(Block sign, Block wall_sign, Block block) {
        ModelFile sign_model = models().sign(name(sign), blockTexture(block));
        HangingSign(sign, wall_sign, sign_model);
    }

    /**
     * Standing and wall hanging signs get the same model for every state, because their look comes
     * from a renderer rather than the model.
     */
    private void HangingSign(Block sign, Block wall_sign, ModelFile sign_model) {
        simpleBlock(sign, sign_model);
        simpleBlock(wall_sign, sign_model);
    }

    /**
     * The model argument names a shared design: parents custom/<model>_lower and _upper, texture
     * block/<model>. Only the generated model names come from this block's id, so all antennas
     * look alike.
     */
    private void LowerUpper(Block block, String model) {
        String id = block_id(block);
        ModelFile lower = models().withExistingParent(id + "_lower", extend(custom_loc(model), "_lower")).texture("texture", texture(model)).texture("particle", texture(model));
        ModelFile upper = models().withExistingParent(id + "_upper", extend(custom_loc(model), "_upper")).texture("texture", texture(model)).texture("particle", texture(model));

        LowerUpper(block, lower, upper);
    }

    /**
     * ages is the upper bound of the age property, and the loop runs from 0 to ages inclusive. The
     * same bound must match the block's real age property, or the variants will not cover its
     * states.
     */
    private void AgeCross(Block block, int ages) {
        String id = block_id(block);

        for (int i = 0; i <= ages; i++) {
            ModelFile model = models().withExistingParent(id + "_stage" + i, mcLoc("block/cross"))
                    .texture("cross", texture(id + "_stage" + i)).renderType("cutout");
            // Each state age=i maps to model <id>_stageN with texture block/<id>_stageN; for
            // mana_plant that means four models, mana_plant_stage0 to mana_plant_stage3.
            getVariantBuilder(block).partialState().with(IntegerProperty.m_61631_("age", 0, ages), i).modelForState().modelFile(model).addModel();
        }
    }

    /**
     * The content texture fills the vanilla full-cauldron template; the other cauldron textures
     * come from cauldron_model.
     */
    private void Cauldron(Block block, ResourceLocation content) {
        ModelFile model = cauldron_model(block_id(block), "block/template_cauldron_full", content);
        getVariantBuilder(block).partialState().modelForState().modelFile(model).addModel();
    }

    /**
     * Only levels 1 to 3 get variants, matching the range of the vanilla layered-cauldron level
     * property.
     */
    private void LayeredCauldron(Block block, ResourceLocation content) {
        String id = block_id(block);

        for (int i = 1; i <= 3; i++) {
            // Level 3 is named _full and uses the full template; for wine_cauldron this gives
            // wine_cauldron_level1, wine_cauldron_level2 and wine_cauldron_full.
            String name = i == 3 ? id + "_full" : id + "_level" + i;
            String parent = i == 3 ? "block/template_cauldron_full" : "block/template_cauldron_level" + i;
            ModelFile model = cauldron_model(name, parent, content);
            getVariantBuilder(block).partialState().with(LayeredCauldronBlock.f_153514_, i).modelForState().modelFile(model).addModel();
        }
    }

    /**
     * The variants mirror pointed dripstone: one model per vertical direction and thickness, all
     * parented on vanilla pointed_dripstone.
     */
    private void Icicle(Block block) {
        String id = block_id(block);
        DripstoneThickness[] thicknesses = { DripstoneThickness.BASE, DripstoneThickness.MIDDLE, DripstoneThickness.FRUSTUM, DripstoneThickness.TIP_MERGE, DripstoneThickness.TIP };

        VariantBlockStateBuilder builder = getVariantBuilder(block);

        // VERTICAL covers UP and DOWN, so with five thicknesses there are ten variants.
        for (Direction dir : Direction.Plane.VERTICAL) {
            for (DripstoneThickness thickness : thicknesses) {
                // The model name and its texture name are the same string, so each of the ten
                // combinations needs its own texture file under block/.
                String name = id + "_" + dir + "_" + thickness;

                builder.partialState().with(BlockStateProperties.f_155997_, dir).with(BlockStateProperties.f_155998_, thickness).modelForState().modelFile(models()
                        .withExistingParent(name, mcLoc("block/pointed_dripstone")).texture("cross", texture(name)).renderType("cutout")).addModel();

            }
        }

        // The item is a flat sprite from item/<id>, not one of the ten block models.
        BlockItem(block);
    }

    /**
     * The on and off states share the tungsten block bottom and the <id>_top top, and differ only
     * in side texture: <id> versus <id>_on.
     */
    private void RadarStation(Block block) {
        String id = block_id(block);
        ModelFile off = models().cubeBottomTop(id, texture(id), blockTexture(ModBlocks.tungsten_block.get()), extend(texture(id), "_top"));
        ModelFile on = models().cubeBottomTop(id + "_on", extend(texture(id), "_on"), blockTexture(ModBlocks.tungsten_block.get()), extend(texture(id), "_top"));

        On(block, off, on);
        Item(block);
    }

    /**
     * Both halves are unretextured custom/ models named <id>_lower and <id>_upper, so their
     * textures must be set in the parent files.
     */
    private void AAMissileLauncher(Block block) {
        String id = block_id(block);
        ModelFile lower = custom(id + "_lower", custom_loc(id + "_lower"));
        ModelFile upper = custom(id + "_upper", custom_loc(id + "_upper"));

        LowerUpper(block, lower, upper);
        BlockItem(block);
    }

    /**
     * All antenna kinds share the radar_antenna design and texture; only the item sprite,
     * item/<id>, differs.
     */
    private void RadarAntenna(Block block) {
        LowerUpper(block, "radar_antenna");
        BlockItem(block);
    }

    /**
     * The model sets only the fern texture to vanilla fern; any other texture must come from the
     * custom/skull_pot_with_fern parent.
     */
    private void SkullPotWithFern(Block block) {
        ModelFile model = custom(block_id(block), custom_loc("skull_pot_with_fern")).texture("fern", mcLoc("block/fern"));
        Horizontal(block, model);
        BlockItem(block);
    }

    /**
     * Each of the four hats values has its own custom model, and each is rotated to four facings,
     * giving sixteen variants.
     */
    private void NiceHatWithFeather(Block block) {
        String id = block_id(block);

        for (int i = 1; i <= 4; i++) {
            // The first count uses the bare id and the rest add a suffix: id, id_2, id_3, id_4.
            String name = id + (i == 1 ? "" : "_" + i);
            ModelFile model = custom(name, custom_loc(name));

            // Rotations follow Horizontal: north is unrotated and each step clockwise adds 90
            // degrees.
            getVariantBuilder(block).partialState().with(HorizontalDirectionalBlock.f_54117_, Direction.NORTH).with(NiceHatWithFeather.hats, i).modelForState().modelFile(model).addModel()
                    .partialState().with(HorizontalDirectionalBlock.f_54117_, Direction.EAST).with(NiceHatWithFeather.hats, i).modelForState().modelFile(model).rotationY(90).addModel()
                    .partialState().with(HorizontalDirectionalBlock.f_54117_, Direction.SOUTH).with(NiceHatWithFeather.hats, i).modelForState().modelFile(model).rotationY(180).addModel()
                    .partialState().with(HorizontalDirectionalBlock.f_54117_, Direction.WEST).with(NiceHatWithFeather.hats, i).modelForState().modelFile(model).rotationY(270).addModel();
        }
    }

    /**
     * Every level has a fresh and a fermented model, so three levels give six variants.
     */
    private void GrapeJuiceCauldron(Block block) {
        String id = block_id(block);

        for (int i = 1; i <= 3; i++) {
            String name = i == 3 ? id + "_full" : id + "_level" + i;
            String parent = i == 3 ? "block/template_cauldron_full" : "block/template_cauldron_level" + i;
            ModelFile model = cauldron_model(name, parent, modLoc("block/grape_juice"));
            // The fermented model differs only in its content texture,
            // block/grape_juice_fermented, and adds _fermented to the level name.
            ModelFile model_fermented = cauldron_model(name + "_fermented", parent, modLoc("block/grape_juice_fermented"));
            getVariantBuilder(block).partialState().with(LayeredCauldronBlock.f_153514_, i).with(GrapeJuiceCauldron.fermented, false).modelForState().modelFile(model).addModel()
                    .partialState().with(LayeredCauldronBlock.f_153514_, i).with(GrapeJuiceCauldron.fermented, true).modelForState().modelFile(model_fermented).addModel();
        }
    }

    /**
     * type selects the vanilla planks texture for the slab part; the glass texture is the mod's
     * slab_with_glass for every type.
     */
    private void SlabWithGlass(Block block, String type) {
        // All four models carry the same three textures and differ only in their custom/ parent.
        ResourceLocation slab = mcLoc("block/" + type + "_planks");

        ModelFile model = models().withExistingParent(block_id(block), custom_loc("slab_with_glass"))
                .texture("slab", slab).texture("glass", texture("slab_with_glass")).texture("particle", slab);
        ModelFile _model_rot = models().withExistingParent(block_id(block) + "rot", custom_loc("slab_with_glass_rot"))
                .texture("slab", slab).texture("glass", texture("slab_with_glass")).texture("particle", slab);
        ModelFile model_top = models().withExistingParent(block_id(block) + "top", custom_loc("slab_with_glass_top"))
                .texture("slab", slab).texture("glass", texture("slab_with_glass")).texture("particle", slab);
        ModelFile model_rot_top = models().withExistingParent(block_id(block) + "_rot_top", custom_loc("slab_with_glass_rot_top"))
                .texture("slab", slab).texture("glass", texture("slab_with_glass")).texture("particle", slab);

        // The rot flag and half together pick one of four models, covering every combination of
        // the two properties.
        getVariantBuilder(block)
                .partialState().with(SlabWithGlass.rot, false).with(SlabWithGlass.half, Half.BOTTOM).modelForState().modelFile(model).addModel()
                .partialState().with(SlabWithGlass.rot, true).with(SlabWithGlass.half, Half.BOTTOM).modelForState().modelFile(_model_rot).addModel()
                .partialState().with(SlabWithGlass.rot, false).with(SlabWithGlass.half, Half.TOP).modelForState().modelFile(model_top).addModel()
                .partialState().with(SlabWithGlass.rot, true).with(SlabWithGlass.half, Half.TOP).modelForState().modelFile(model_rot_top).addModel();
        Item(block);
    }

    /**
     * The table parent is retextured with block/<id>, and the item inherits the resulting model.
     */
    private void Table(Block block) {
        simpleBlockWithItem(block, custom_single_texture(block_id(block), custom_loc("table"), block));
    }

    /**
     * Leaves use the vanilla leaves parent with the block texture on all faces.
     */
    private void Leaves(Block block) {
        simpleBlockWithItem(block, models().singleTexture(block_id(block), mcLoc("block/leaves"), "all", blockTexture(block)));
    }

    /**
     * The item inherits the north-facing leaf model.
     */
    private void Leaf(Block block) {
        ModelFile model = custom_single_texture(block_id(block), custom_loc("leaf"), block);
        Horizontal(block, model);
        Item(block);
    }

    /**
     * The model is drawn facing north, and each other facing adds 90 degrees clockwise about Y:
     * east 90, south 180, west 270.
     */
    private void Horizontal(Block block, ModelFile model) {
        getVariantBuilder(block)
                .partialState().with(HorizontalDirectionalBlock.f_54117_, Direction.NORTH).modelForState().modelFile(model).addModel()
                .partialState().with(HorizontalDirectionalBlock.f_54117_, Direction.EAST).modelForState().modelFile(model).rotationY(90).addModel()
                .partialState().with(HorizontalDirectionalBlock.f_54117_, Direction.SOUTH).modelForState().modelFile(model).rotationY(180).addModel()
                .partialState().with(HorizontalDirectionalBlock.f_54117_, Direction.WEST).modelForState().modelFile(model).rotationY(270).addModel();
    }

    // Like Horizontal, but the unrotated model is used for SOUTH
    private void HorizontalMirror(Block block, ModelFile model) {
        getVariantBuilder(block)
                .partialState().with(HorizontalDirectionalBlock.f_54117_, Direction.NORTH).modelForState().modelFile(model).rotationY(180).addModel()
                .partialState().with(HorizontalDirectionalBlock.f_54117_, Direction.EAST).modelForState().modelFile(model).rotationY(270).addModel()
                .partialState().with(HorizontalDirectionalBlock.f_54117_, Direction.SOUTH).modelForState().modelFile(model).addModel()
                .partialState().with(HorizontalDirectionalBlock.f_54117_, Direction.WEST).modelForState().modelFile(model).rotationY(90).addModel();
    }

    /**
     * Two-block-tall blocks get a separate model for each half of the double-block property.
     */
    private void LowerUpper(Block block, ModelFile model_lower, ModelFile model_upper) {
        getVariantBuilder(block)
                .partialState().with(BlockStateProperties.f_61401_, DoubleBlockHalf.LOWER).modelForState().modelFile(model_lower).addModel()
                .partialState().with(BlockStateProperties.f_61401_, DoubleBlockHalf.UPPER).modelForState().modelFile(model_upper).addModel();
    }

    /**
     * Maps a boolean property named on to the off and on models, so the block's state must include
     * a property with that name.
     */
    private void On(Block block, ModelFile model_off, ModelFile model_on) {
        getVariantBuilder(block)
                .partialState().with(BooleanProperty.m_61465_("on"), false).modelForState().modelFile(model_off).addModel()
                .partialState().with(BooleanProperty.m_61465_("on"), true).modelForState().modelFile(model_on).addModel();
    }

    /**
     * The model inherits custom/<id> unchanged; no item model is generated here.
     */
    private void Custom(Block block) {
        ModelFile model = custom(block_id(block), custom_loc(block_id(block)));
        simpleBlock(block, model);
    }

    /**
     * The item inherits the same custom model as the block.
     */
    private void CustomWithItem(Block block) {
        ModelFile model = custom(block_id(block), custom_loc(block_id(block)));
        simpleBlockWithItem(block, model);
    }

    /**
     * The block uses its custom model while the item is a flat sprite from item/<id>.
     */
    private void CustomWithBlockItem(Block block) {
        ModelFile model = custom(block_id(block), custom_loc(block_id(block)));
        simpleBlock(block, model);
        BlockItem(block);
    }

    /**
     * The custom model faces north and is rotated per facing; the item shows the unrotated model.
     */
    private void CustomHorizontal(Block block) {
        ModelFile model = custom(block_id(block), custom_loc(block_id(block)));
        Horizontal(block, model);
        Item(block);
    }

    /**
     * The item model has no textures of its own; it inherits block/<id>, so a block model with
     * that id must exist.
     */
    private void Item(Block block) {
        itemModels().withExistingParent(block_id(block), texture(block_id(block)));
    }

    /**
     * A flat generated item whose only layer is item/<id> in the mod namespace.
     */
    private void BlockItem(Block block) {
        itemModels().withExistingParent(block_id(block), mcLoc("item/generated"))
                .texture("layer0", modLoc("item/" + block_id(block)));
    }

    /**
     * A flat generated item whose layer is the block texture.
     */
    private void BlockTextureItem(Block block) {
        itemModels().withExistingParent(block_id(block), mcLoc("item/generated"))
                .texture("layer0", blockTexture(block));
    }

    /**
     * The vanilla fence_inventory parent is retextured with the base material.
     */
    private void FenceItem(Block block, Block base_block) {
        itemModels().withExistingParent(block_id(block), mcLoc("block/fence_inventory"))
                .texture("texture", blockTexture(base_block));
    }

    /**
     * The vanilla wall_inventory parent is retextured with the base material.
     */
    private void WallItem(Block block, Block base_block) {
        itemModels().withExistingParent(block_id(block), mcLoc("block/wall_inventory"))
                .texture("wall", blockTexture(base_block));
    }

    /**
     * Trapdoor items inherit the generated <id>_bottom model, the closed trapdoor lying on the
     * lower half.
     */
    private void TrapdoorItem(Block block) {
        itemModels().withExistingParent(block_id(block), modLoc("block/" + block_id(block) + "_bottom"));
    }

    /**
     * The vanilla button_inventory parent is retextured with the base material.
     */
    private void ButtonItem(Block block, Block base_block) {
        itemModels().withExistingParent(block_id(block), mcLoc("block/button_inventory"))
                .texture("texture", blockTexture(base_block));
    }

    /**
     * Model names for Axis, SixDir and HangingSign come from the block's registry key, while most
     * other helpers use block_id.
     */
    private String name(Block block) {
        return key(block).m_135815_();
    }

    /**
     * Looks the block up in Forge's block registry.
     */
    private ResourceLocation key(Block block) {
        return ForgeRegistries.BLOCKS.getKey(block);
    }

    /**
     * Every string texture name resolves under block/ in the mod namespace; for example
     * "tungsten_block" becomes block/tungsten_block.
     */
    private ResourceLocation texture(String value) {
        return modLoc("block/" + value);
    }

    /**
     * Hand-made parent models sit under custom/ in the mod namespace.
     */
    private ResourceLocation custom_loc(String value) {
        return modLoc("custom/" + value);
    }

    /**
     * Builds a new location from the same two parts, with value appended to the second; for
     * example a texture block/oak_log with "_top" becomes block/oak_log_top.
     */
    private ResourceLocation extend(ResourceLocation loc, String value) {
        return new ResourceLocation(loc.m_135827_(), loc.m_135815_() + value);
    }

    /**
     * The returned builder is still open, so callers can chain texture overrides onto it.
     */
    private BlockModelBuilder custom(String name, ResourceLocation parent) {
        return models().withExistingParent(name, parent);
    }

    /**
     * Sets both the texture and particle slots to block/<id>, so the parent must name its faces by
     * the texture slot.
     */
    private BlockModelBuilder custom_single_texture(String name, ResourceLocation parent, Block block) {
        return custom(name, parent)
                .texture("texture", blockTexture(block))
                .texture("particle", blockTexture(block));
    }

    /**
     * Vanilla cauldron textures fill every slot except content, which selects the liquid. parent
     * is a plain string, so it resolves against the vanilla namespace as template_cauldron_*.
     */
    private ModelFile cauldron_model(String name, String parent, ResourceLocation content) {
        return models().withExistingParent(name, parent)
                .texture("bottom", mcLoc("block/cauldron_bottom"))
                .texture("inside", mcLoc("block/cauldron_inner"))
                .texture("side", mcLoc("block/cauldron_side"))
                .texture("top", mcLoc("block/cauldron_top"))
                .texture("particle", mcLoc("block/cauldron_side"))
                .texture("content", content);
    }

    /**
     * Looks up a block in the mod namespace by name, so the string packs depend on registered
     * names following the same pattern.
     */
    private Block block(String block) {
        return Utils.block(new ModLoc(block));
    }

    /**
     * Looks up a vanilla block by name; StonePack uses it when a stone has no mod-provided
     * default.
     */
    private Block mc_block(String block) {
        return Utils.block(mcLoc(block));
    }

    /**
     * The id comes from Utils.block_id, and most model and texture names in this class are built
     * from it.
     */
    private String block_id(Block block) {
        return Utils.block_id(block).m_135815_();
    }
}
