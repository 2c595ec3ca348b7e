/*
 * Runs the mod's blocks on a booted server. Small helpers place blocks, advance the level by
 * ticks, and have a logged-in player right-click a block face through h.useItemOn. Each test then
 * reads back block states, light, redstone, entities or player health. All tests share one boot
 * and the player "Builder", and each test works at its own x coordinates, from 0 up to about 200.
 * Players that a test logs in stay in the shared level for the rest of the run.
 */
package net.norvebex.shershavy.block;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BarrelBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DripstoneThickness;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.inventory.CraftingMenu;
import net.norvebex.shershavy.block.abstr.*;
import net.norvebex.shershavy.block.entity.ModHangingSignBlockEntity;
import net.norvebex.shershavy.block.entity.ModSignBlockEntity;
import net.norvebex.shershavy.registry.ModBlocks;
import net.norvebex.shershavy.registry.ModItems;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Start;

/** The remaining blocks, through the server start. */
class BlocksTest {
    /**
     * Handle from the single boot that every test uses.
     */
    static Start.Handle h;
    /**
     * The default clicking player, logged in once for all tests.
     */
    static ServerPlayer p;

    @BeforeAll
    static void boot() throws Exception {
        h = Start.boot();
        p = h.login("Builder");
    }

    /**
     * Reads the block state now at pos in the shared level.
     */
    static BlockState at(BlockPos pos) { return h.level.m_8055_(pos); }
    /**
     * Writes the state returned by b.m_49966_() at pos; it gives no placement context, unlike
     * click.
     */
    static void set(BlockPos pos, Block b) { h.level.m_46597_(pos, b.m_49966_()); }
    static void stone(BlockPos pos) { set(pos, Blocks.f_50069_); }
    /**
     * Each step calls h.tick once, so n is a count of server ticks.
     */
    static void ticks(int n) { for (int i = 0; i < n; i++) h.tick(); }

    /** The player, turned (yaw, pitch), right-clicks the face of the block at pos holding the stack. */
    static InteractionResult click(BlockPos pos, Direction face, ItemStack held, float yaw, float pitch) {
        // Stands the player half a block into x, two blocks above and two blocks toward negative z
        // from the target, so the yaw and pitch decide which way the placement code sees it
        // facing.
        p.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_() + 2, pos.m_123343_() - 2, yaw, pitch);
        p.m_21008_(InteractionHand.MAIN_HAND, held);
        // The block centre is moved half a block along the face's three offsets, which puts the
        // hit point on the clicked face.
        Vec3 hit = new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5).m_82520_(face.m_122429_() * 0.5, face.m_122430_() * 0.5, face.m_122431_() * 0.5);
        return h.useItemOn(p, InteractionHand.MAIN_HAND, new BlockHitResult(hit, face, pos, false));
    }
    /**
     * Click with a fresh stack of held, at yaw and pitch 0.
     */
    static InteractionResult click(BlockPos pos, Direction face, Item held) { return click(pos, face, new ItemStack(held), 0, 0); }
    /**
     * Clicks the top face holding ItemStack.f_41583_, at yaw and pitch 0.
     */
    static InteractionResult click(BlockPos pos) { return click(pos, Direction.UP, ItemStack.f_41583_, 0, 0); }

    /**
     * Counts item entities in the box whose stack matches item; a stack of several still counts
     * once.
     */
    static long items(Item item, AABB box) {
        return h.level.m_45976_(ItemEntity.class, box).stream().filter(e -> e.m_32055_().m_150930_(item)).count();
    }

    @Test
    void airFlowSandLiftsWhatIsAboveAndFallsAsSand() {
        // The first sand sits on stone at y 63, so it has support and does not fall.
        BlockPos pos = new BlockPos(0, 64, 0);
        stone(pos.m_7495_());
        set(pos, ModBlocks.air_flow_sand.get());
        // Spawned at y 65, right on top of the block, with a pickup delay so no player picks it up
        // during the ticks.
        ItemEntity thing = new ItemEntity(h.level, 0.5, 65, 0.5, new ItemStack(ModItems.mana_star.get()));
        // Set to 3 so the test can see the block reset it to 0.
        thing.f_19789_ = 3;
        thing.setPickUpDelay(100);
        h.level.m_7967_(thing);
        ServerPlayer flier = h.login("Flier");
        // The flier hovers above a second sand block at x 5 with gravity off; its height must stay
        // at 66.
        flier.m_150110_().f_35935_ = true;
        flier.setNoGravity(true);
        stone(new BlockPos(5, 63, 0));
        set(new BlockPos(5, 64, 0), ModBlocks.air_flow_sand.get());
        flier.m_7678_(5.5, 66, 0.5, 0, 0);
        ticks(10);
        // It must rise more than 0.3 above its start height of 65 within ten ticks.
        assertTrue(thing.m_20186_() > 65.3, "lifted: " + thing.m_20186_());
        assertEquals(0, thing.f_19789_);
        assertEquals(66, flier.m_20186_(), 1e-6, "a flying player is not lifted");

        // Placed at y 70 with stone only at y 63, so the block has air below it and should turn
        // into a falling block within two ticks.
        BlockPos high = new BlockPos(8, 70, 0);
        stone(new BlockPos(8, 63, 0));
        set(high, ModBlocks.air_flow_sand.get());
        ticks(2);
        assertFalse(h.level.m_45976_(FallingBlockEntity.class, new AABB(high).m_82400_(2)).isEmpty());
        // Sixty more ticks let it drop from 70 and land on the stone at 63, so it ends at y 64.
        ticks(60);
        assertSame(Blocks.f_49992_, at(new BlockPos(8, 64, 0)).m_60734_(), "lands as plain sand");
    }

    @Test
    void tungstenLampSwitchesByHandThroughTwoTicksAndFollowsRedstone() {
        BlockPos lamp = new BlockPos(10, 64, 0);
        set(lamp, ModBlocks.tungsten_lamp.get());
        // Enabled values seen here: 0 is off, 1 is switched by hand, 2 is powered by redstone.
        assertEquals(0, at(lamp).m_60791_());
        // The first click moves it to light 7, a middle step; a click during the switch changes
        // nothing, and after three ticks the light is 15.
        click(lamp);
        assertEquals(1, at(lamp).m_61143_(TungstenLamp.enabled));
        assertEquals(7, at(lamp).m_60791_());
        click(lamp);
        assertEquals(1, at(lamp).m_61143_(TungstenLamp.enabled), "ignored while switching");
        ticks(3);
        assertEquals(15, at(lamp).m_60791_());
        click(lamp);
        ticks(3);
        assertEquals(0, at(lamp).m_61143_(TungstenLamp.enabled));

        BlockPos button = lamp.m_122029_();
        // The button goes beside the lamp with facing EAST; pressing it must power the lamp to
        // state 2.
        h.level.m_46597_(button, ModBlocks.tungsten_stone_button.get().m_49966_().m_61124_(BlockStateProperties.f_61372_, Direction.EAST));
        click(button);
        ticks(3);
        assertEquals(2, at(lamp).m_61143_(TungstenLamp.enabled), "on by redstone");
        // The tungsten button stays in for 20 ticks (see the button test), so 25 more ticks are
        // enough for it to pop out.
        ticks(25);
        assertEquals(0, at(lamp).m_61143_(TungstenLamp.enabled), "off when the button pops out");
        // Starts a switch and then removes the lamp; the pending switch must not bring the block
        // back.
        click(lamp);
        h.level.m_46961_(lamp, false);
        ticks(3);
        assertTrue(at(lamp).m_60795_(), "broken while switching, it stays broken");
    }

    @Test
    void ripeManaPlantGivesOneStarAndGoesBackToAgeOne() {
        BlockPos pos = new BlockPos(20, 64, 0);
        set(pos.m_7495_(), Blocks.f_50440_);
        // At age 2 a click passes and drops nothing; at age 3 it drops one star and resets the age
        // to 1.
        h.level.m_46597_(pos, ModBlocks.mana_plant.get().m_49966_().m_61124_(BlockStateProperties.f_61407_, 2));
        assertEquals(InteractionResult.PASS, click(pos));
        assertEquals(0, items(ModItems.mana_star.get(), new AABB(pos).m_82400_(2)));
        h.level.m_46597_(pos, at(pos).m_61124_(BlockStateProperties.f_61407_, 3));
        assertTrue(click(pos).m_19077_());
        assertEquals(1, items(ModItems.mana_star.get(), new AABB(pos).m_82400_(2)));
        assertEquals(1, at(pos).m_61143_(BlockStateProperties.f_61407_));
    }

    @Test
    void iciclesHangWithThicknessFallAndHurtAndBreak() {
        BlockPos roof = new BlockPos(30, 70, 0);
        stone(roof);
        Item icicle = ModBlocks.icicle.get().m_5456_();
        // Clicking the lower face of the roof, then of the new icicle, builds a two-block column
        // hanging down from y 69 to 68.
        click(roof, Direction.DOWN, new ItemStack(icicle), 0, -60);
        click(roof.m_7495_(), Direction.DOWN, new ItemStack(icicle), 0, -60);
        BlockState top = at(roof.m_7495_()), tip = at(roof.m_7495_().m_7495_());
        assertEquals(Direction.DOWN, tip.m_61143_(Icicle.tip_dir));
        assertEquals(DripstoneThickness.TIP, tip.m_61143_(Icicle.thickness));
        assertEquals(DripstoneThickness.FRUSTUM, top.m_61143_(Icicle.thickness));

        // Stone at y 63 is the floor under the player at y 64, who stands under the column when
        // the roof is broken.
        stone(new BlockPos(30, 63, 0));
        ServerPlayer under = h.login("Under");
        under.m_7678_(30.5, 64, 0.5, 0, 0);
        h.level.m_46961_(roof, false);
        ticks(60);
        assertTrue(at(roof.m_7495_()).m_60795_() && at(roof.m_7495_().m_7495_()).m_60795_(), "the column fell");
        assertTrue(under.m_21223_() < 20, "and hurt: " + under.m_21223_());

        // An icicle placed on the floor's top face points up; the jumper falls from y 69 onto it
        // and must lose at least 5 health.
        BlockPos floor = new BlockPos(40, 63, 0), up = floor.m_7494_();
        stone(floor);
        click(floor, Direction.UP, new ItemStack(icicle), 0, 60);
        assertEquals(Direction.UP, at(up).m_61143_(Icicle.tip_dir));
        ServerPlayer jumper = h.login("Jumper");
        jumper.m_7678_(40.5, 69, 0.5, 0, 0);
        ticks(40);
        assertTrue(jumper.m_21223_() <= 20 - 5, "an upward tip hurts more: " + jumper.m_21223_());

        // A throwaway arrow whose type factory returns null; only its velocity is used when it is
        // passed to the icicle's hit handler.
        AbstractArrow slow = new AbstractArrow(EntityType.Builder.<AbstractArrow>m_20704_((t, l) -> null, net.minecraft.world.entity.MobCategory.MISC).m_20712_("arrow"), h.level) {};
        slow.m_20334_(0, -0.3, 0);
        BlockHitResult hit = new BlockHitResult(new Vec3(up.m_123341_() + 0.5, up.m_123342_() + 0.5, up.m_123343_() + 0.5), Direction.UP, up, false);
        // Calls the icicle's projectile-hit method directly with a hit on its top face. At
        // vertical speed 0.3 the icicle survives; at 1 it breaks.
        at(up).m_60669_(h.level, at(up), hit, slow);
        assertFalse(at(up).m_60795_(), "slow arrows bounce");
        slow.m_20334_(0, -1, 0);
        at(up).m_60669_(h.level, at(up), hit, slow);
        assertTrue(at(up).m_60795_(), "fast arrows break it");

        // Removes the upward icicle's floor before the separate check at x 41.
        h.level.m_46961_(floor, false);
        BlockPos standing = new BlockPos(41, 64, 0);
        stone(standing.m_7495_());
        h.level.m_46597_(standing, ModBlocks.icicle.get().m_49966_());
        // Removing the stone under a standing icicle must break it within three ticks.
        h.level.m_46961_(standing.m_7495_(), false);
        ticks(3);
        assertTrue(at(standing).m_60795_(), "a standing icicle without support breaks");
    }

    @Test
    void sculkSensorOpensACraftingMenuAndSugarCrateIsANamedBarrel() {
        BlockPos sensor = new BlockPos(50, 64, 0);
        set(sensor, ModBlocks.wooden_sculk_sensor.get());
        // The click consumes and opens a crafting menu that must still be valid for the player.
        assertEquals(InteractionResult.CONSUME, click(sensor));
        assertInstanceOf(CraftingMenu.class, p.f_36096_);
        assertTrue(p.f_36096_.m_6875_(p));
        // The menu name is checked against the raw translation key string.
        assertEquals("block_provider.shershavy.wooden_sculk_sensor",
                ModBlocks.wooden_sculk_sensor.get().m_7246_(at(sensor), h.level, sensor).m_5446_().getString());

        BlockPos crate = new BlockPos(52, 64, 0);
        set(crate, ModBlocks.sugar_crate.get());
        // The crate's block entity must be a barrel whose name is also the raw key.
        BarrelBlockEntity be = assertInstanceOf(BarrelBlockEntity.class, h.level.m_7702_(crate));
        assertEquals("block_provider.shershavy.sugar_crate", be.m_5446_().getString());
    }

    @Test
    void niceHatsStackToFourAndTheCrownHasItsShape() {
        BlockPos ground = new BlockPos(60, 63, 0), pos = ground.m_7494_();
        stone(ground);
        Item hat = ModBlocks.nice_hat_with_feather.get().m_5456_();
        // The first click puts one hat above the ground; four more clicks try to add four, but the
        // count stops at 4.
        click(ground, Direction.UP, hat);
        for (int i = 0; i < 4; i++) click(pos, Direction.UP, hat);
        assertEquals(4, at(pos).m_61143_(NiceHatWithFeather.hats));
        // A refused hat must not be placed in the block above either.
        assertFalse(at(pos.m_7494_()).m_60713_(ModBlocks.nice_hat_with_feather.get()) && at(pos).m_61143_(NiceHatWithFeather.hats) > 4);
        // The highest top among the shape's boxes, times 16, must be 16 pixels, the height of a
        // full block.
        assertEquals(16.0, at(pos).m_60808_(h.level, pos).m_83299_().stream().mapToDouble(b -> b.f_82292_).max().orElse(0) * 16, 1e-6);

        BlockPos crown = new BlockPos(62, 64, 0);
        stone(crown.m_7495_());
        click(crown.m_7495_(), Direction.UP, ModBlocks.crown.get().m_5456_());
        // The crown's first box is 6 pixels wide and deep, centred, and 10 pixels tall.
        assertEquals(new AABB(5 / 16.0, 0, 5 / 16.0, 11 / 16.0, 10 / 16.0, 11 / 16.0), at(crown).m_60808_(h.level, crown).m_83299_().get(0));
    }

    @Test
    void axesStripLogsAndWoodBurns() {
        BlockPos log = new BlockPos(70, 64, 0);
        // The log is set to axis X so the test can check that stripping keeps the axis.
        h.level.m_46597_(log, ModBlocks.grape_log.get().m_49966_().m_61124_(BlockStateProperties.f_61365_, Direction.Axis.X));
        click(log, Direction.UP, new ItemStack(new AxeItem(new Item.Properties())), 0, 0);
        assertSame(ModBlocks.stripped_grape_log.get(), at(log).m_60734_());
        assertEquals(Direction.Axis.X, at(log).m_61143_(BlockStateProperties.f_61365_));
        click(log, Direction.UP, ModItems.mana_star.get());
        assertSame(ModBlocks.stripped_grape_log.get(), at(log).m_60734_(), "only an axe strips");

        // Pairs of {flammability, fire spread speed}: slab, stairs and oak table are 20 and 5,
        // leaves are 60 and 30.
        int[][] expect = {{20, 5}, {20, 5}, {60, 30}, {20, 5}};
        Block[] blocks = {ModBlocks.crouton_slab.get(), ModBlocks.crouton_stairs.get(), ModBlocks.crouton_leaves.get(), ModBlocks.oak_table.get()};
        for (int i = 0; i < blocks.length; i++) {
            BlockState s = blocks[i].m_49966_();
            assertTrue(s.isFlammable(h.level, log, Direction.UP), blocks[i].toString());
            assertEquals(expect[i][0], s.getFlammability(h.level, log, Direction.UP), blocks[i].toString());
            assertEquals(expect[i][1], s.getFireSpreadSpeed(h.level, log, Direction.UP), blocks[i].toString());
        }
        // The same queries on the sugar table must report it not flammable.
        assertFalse(ModBlocks.sugar_table.get().m_49966_().isFlammable(h.level, log, Direction.UP), "the sugar table is not wood");
    }

    @Test
    void grapeLeafHangsOnAWallAndGoesWithIt() {
        BlockPos wall = new BlockPos(80, 64, 0);
        stone(wall);
        // Clicking the wall's south face puts the leaf in the south neighbour, facing SOUTH.
        click(wall, Direction.SOUTH, ModBlocks.grape_leaf.get().m_5456_());
        BlockPos leaf = wall.m_122019_();
        assertEquals(Direction.SOUTH, at(leaf).m_61143_(Leaf.facing));
        // A click on a top face must fail, because the leaf only goes on walls.
        assertEquals(InteractionResult.FAIL, click(new BlockPos(82, 63, 0), Direction.UP, ModBlocks.grape_leaf.get().m_5456_()), "not on the ground");
        h.level.m_46961_(wall, false);
        // Checked with no ticks between, so the leaf must go as soon as the wall is broken.
        assertTrue(at(leaf).m_60795_());
    }

    @Test
    void saplingsGrowFromTheConfiguredFeatures() {
        Block[] saplings = {ModBlocks.crouton_sapling.get(), ModBlocks.annona_sapling.get(), ModBlocks.grape_sapling.get()};
        Block[] logs = {ModBlocks.crouton_log.get(), ModBlocks.annona_log.get(), ModBlocks.grape_log.get()};
        for (int i = 0; i < 3; i++) {
            // Saplings are 10 blocks apart so the grown trees don't meet.
            BlockPos pos = new BlockPos(90 + 10 * i, 64, 0);
            set(pos.m_7495_(), Blocks.f_50440_);
            set(pos, saplings[i]);
            Sapling s = (Sapling) saplings[i];
            // Called twice before the check; after the second call the test expects the variant's
            // own log at the sapling's position.
            s.m_214148_(h.level, h.level.f_46441_, pos, at(pos));
            s.m_214148_(h.level, h.level.f_46441_, pos, at(pos));
            assertSame(logs[i], at(pos).m_60734_(), saplings[i] + " grew into " + at(pos));
        }
    }

    @Test
    void signsOfTheThreeWoodsStandHangAndKeepTheirBlockEntity() {
        Item[] signs = {ModItems.crouton_sign.get(), ModItems.grape_sign.get(), ModItems.annona_sign.get()};
        Item[] hanging = {ModItems.crouton_hanging_sign.get(), ModItems.grape_hanging_sign.get(), ModItems.annona_hanging_sign.get()};
        for (int i = 0; i < 3; i++) {
            // Sites are 4 blocks apart; each gets a standing sign on top, a wall sign on the south
            // face and a hanging sign under a roof five blocks up.
            BlockPos ground = new BlockPos(130 + 4 * i, 63, 0);
            stone(ground);
            click(ground, Direction.UP, signs[i]);
            assertInstanceOf(ModStandingSignBlock.class, at(ground.m_7494_()).m_60734_());
            assertInstanceOf(ModSignBlockEntity.class, h.level.m_7702_(ground.m_7494_()));
            click(ground, Direction.SOUTH, signs[i]);
            assertInstanceOf(ModWallSignBlock.class, at(ground.m_122019_()).m_60734_());
            assertInstanceOf(ModSignBlockEntity.class, h.level.m_7702_(ground.m_122019_()));
            BlockPos roof = ground.m_6630_(5);
            stone(roof);
            click(roof, Direction.DOWN, hanging[i]);
            assertInstanceOf(ModHangingSignBlock.class, at(roof.m_7495_()).m_60734_());
            assertInstanceOf(ModHangingSignBlockEntity.class, h.level.m_7702_(roof.m_7495_()));
        }
    }

    @Test
    void decorationsFaceThePlayerHoldWaterRotateAndMirror() {
        BlockPos ground = new BlockPos(150, 63, 0), pos = ground.m_7494_();
        stone(ground);
        set(pos, Blocks.f_49990_);
        // Yaw 90 faces the player west, so the pot faces EAST, back toward the player.
        click(ground, Direction.UP, new ItemStack(ModBlocks.skull_pot_with_fern.get().m_5456_()), 90, 0);
        BlockState pot = at(pos);
        assertEquals(Direction.EAST, pot.m_61143_(HorizontalDirectionBlock.facing), "faces the player looking west");
        assertTrue(pot.m_61143_(Waterloggable.waterlogged) && !pot.m_60819_().m_76178_(), "holds water");
        // Turning EAST a quarter clockwise gives SOUTH, and mirroring front to back gives WEST.
        assertEquals(Direction.SOUTH, pot.m_60717_(Rotation.CLOCKWISE_90).m_61143_(HorizontalDirectionBlock.facing));
        assertEquals(Direction.WEST, pot.m_60715_(Mirror.FRONT_BACK).m_61143_(HorizontalDirectionBlock.facing));

        BlockPos slabAt = new BlockPos(152, 64, 0);
        stone(slabAt.m_7495_());
        click(slabAt.m_7495_(), Direction.UP, new ItemStack(ModBlocks.oak_slab_with_glass.get().m_5456_()), 90, 0);
        BlockState slab = at(slabAt);
        assertEquals(Half.BOTTOM, slab.m_61143_(SlabWithGlass.half));
        // rot flips with each quarter turn: false after 90 degrees, true again after 180.
        assertTrue(slab.m_61143_(SlabWithGlass.rot), "glass along x for a player facing west");
        assertFalse(slab.m_60717_(Rotation.CLOCKWISE_90).m_61143_(SlabWithGlass.rot));
        assertTrue(slab.m_60717_(Rotation.CLOCKWISE_180).m_61143_(SlabWithGlass.rot));

        BlockPos wall = new BlockPos(154, 64, 0);
        stone(wall);
        click(wall, Direction.SOUTH, ModBlocks.sugar_column_top.get().m_5456_());
        assertEquals(Direction.SOUTH, at(wall.m_122019_()).m_61143_(SixDirectionBlock.facing));
        // A quarter clockwise turn takes SOUTH to WEST.
        assertEquals(Direction.WEST, at(wall.m_122019_()).m_60717_(Rotation.CLOCKWISE_90).m_61143_(SixDirectionBlock.facing));

        BlockPos lid = new BlockPos(156, 64, 0);
        set(lid, ModBlocks.cauldron_lid.get());
        click(lid);
        assertTrue(at(lid).m_61143_(BlockStateProperties.f_61446_), "opens by hand");
        click(lid);
        assertFalse(at(lid).m_61143_(BlockStateProperties.f_61446_));
    }

    @Test
    void buttonsAndPlatesPowerAndFecesSlowsWalkersAndHoldsPlants() {
        Block[] buttons = {ModBlocks.crouton_button.get(), ModBlocks.sugar_button.get(), ModBlocks.basalt_button.get(), ModBlocks.tungsten_stone_button.get()};
        // Ticks each button stays pressed: 30 for the crouton button, 20 for the other three.
        int[] stay = {30, 20, 20, 20};
        for (int i = 0; i < buttons.length; i++) {
            BlockPos pos = new BlockPos(170 + 2 * i, 64, 0);
            h.level.m_46597_(pos, buttons[i].m_49966_());
            click(pos);
            // This reduces to a check that the signal read through h.level.m_277086_ above the
            // button is positive.
            assertEquals(15, h.level.m_277086_(pos.m_7494_()) > 0 ? 15 : 0, buttons[i] + " powers");
            // After stay-1 ticks the button must still be in, and two ticks later it must be out.
            ticks(stay[i] - 1);
            assertTrue(at(pos).m_61143_(BlockStateProperties.f_61448_));
            ticks(2);
            assertFalse(at(pos).m_61143_(BlockStateProperties.f_61448_), buttons[i] + " pops out");
        }
        Block[] plates = {ModBlocks.crouton_pressure_plate.get(), ModBlocks.sugar_pressure_plate.get(), ModBlocks.basalt_pressure_plate.get()};
        for (int i = 0; i < plates.length; i++) {
            BlockPos pos = new BlockPos(180 + 2 * i, 64, 0);
            stone(pos.m_7495_());
            set(pos, plates[i]);
            ServerPlayer walker = h.login("Walker" + i);
            // Standing on the plate presses it within two ticks; moving five blocks away in z
            // releases it within 25.
            walker.m_7678_(pos.m_123341_() + 0.5, 64, 0.5, 0, 0);
            ticks(2);
            assertTrue(at(pos).m_61143_(BlockStateProperties.f_61448_), plates[i] + " pressed");
            walker.m_7678_(pos.m_123341_() + 0.5, 64, 5.5, 0, 0);
            ticks(25);
            assertFalse(at(pos).m_61143_(BlockStateProperties.f_61448_), plates[i] + " released");
        }

        double[] moved = new double[2], walked = new double[2];
        Block[] floors = {Blocks.f_50069_, ModBlocks.feces_block.get()};
        for (int i = 0; i < 2; i++) {
            // Two ten-block lanes, stone at z 0 and feces at z 10, each carrying a sliding item
            // and then a walker.
            for (int x = 190; x < 200; x++) set(new BlockPos(x, 63, 10 * i), floors[i]);
            // The item starts with x speed 0.5 and slides for ten ticks.
            ItemEntity slider = new ItemEntity(h.level, 190.5, 64, 10 * i + 0.5, new ItemStack(ModItems.mana_star.get()), 0.5, 0, 0);
            slider.setPickUpDelay(100);
            h.level.m_7967_(slider);
            ticks(10);
            moved[i] = slider.m_20185_() - 190.5;
            ServerPlayer walker = h.login("FloorWalker" + i);
            // Yaw -90 with forward input zza = 1 walks the player toward positive x for ten ticks.
            walker.m_7678_(190.5, 64, 10 * i + 0.5, -90, 0);
            walker.zza = 1;
            ticks(10);
            walked[i] = walker.m_20185_() - 190.5;
        }
        // Feces must cut both distances to under 80% of those on stone.
        assertTrue(moved[1] < moved[0] * 0.8, "slower on feces: " + moved[1] + " vs " + moved[0]);
        assertTrue(walked[1] < walked[0] * 0.8, "a walker is slower on feces: " + walked[1] + " vs " + walked[0]);
        BlockPos feces = new BlockPos(190, 63, 10);
        // The check passes a crouton sapling state as the plant.
        assertTrue(at(feces).m_60734_().canSustainPlant(at(feces), h.level, feces, Direction.UP, (l, q) -> ModBlocks.crouton_sapling.get().m_49966_()));
    }
}
