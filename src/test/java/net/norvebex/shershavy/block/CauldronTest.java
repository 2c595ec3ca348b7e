/*
 * Drives the grape cauldron blocks, their fermentation, furnace burn times and the magic table
 * through a booted server handle. A logged-in player clicks blocks, and the tests then check block
 * states, stack counts and dropped items. One Start.Handle and one ServerPlayer are shared by
 * every test. The creative flag set through creative() therefore carries over between tests, and
 * each test that clicks sets it first. Each test works in its own x column (0–4, 10, 20, 30–32,
 * 40, 50), so one test's blocks cannot touch another's.
 */
package net.norvebex.shershavy.block;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeHooks;
import net.norvebex.shershavy.block.entity.MagicTableEntity;
import net.norvebex.shershavy.registry.ModBlocks;
import net.norvebex.shershavy.registry.ModItems;
import net.norvebex.shershavy.registry.ModTags;
import net.norvebex.shershavy.util.NbtTags;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Start;

/** Grape cauldrons, fermentation, furnace fuel and the magic table, through the server start. */
class CauldronTest {
    /**
     * Set once by boot() before any test runs; the helpers below read its level and tick the world
     * through it.
     */
    static Start.Handle h;
    static ServerPlayer p;

    @BeforeAll
    static void boot() throws Exception {
        h = Start.boot();
        p = h.login("t4");
    }

    /**
     * Passes held to p.m_21008_ for the main hand, then aims the hit at the centre of pos's top
     * face with face UP. For pos (20, 64, 0) that is (20.5, 65.0, 0.5). The InteractionResult from
     * h.useItemOn is returned unchanged, and tests read the passed stack's count afterward to see
     * what the click took.
     */
    private static InteractionResult click(BlockPos pos, ItemStack held) {
        p.m_21008_(InteractionHand.MAIN_HAND, held);
        return h.useItemOn(p, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5), Direction.UP, pos, false));
    }

    private static BlockState at(BlockPos pos) { return h.level.m_8055_(pos); }
    private static ItemStack hand() { return p.m_21120_(InteractionHand.MAIN_HAND); }
    /**
     * Reads the layer property f_153514_ of LayeredCauldronBlock; the tests expect 1 to 3, and a
     * cauldron at 3 refuses more.
     */
    private static int level(BlockPos pos) { return at(pos).m_61143_(LayeredCauldronBlock.f_153514_); }
    /**
     * Writes the abilities flag f_35937_; with it true, the tests expect clicks to leave the held
     * stack's count unchanged.
     */
    private static void creative(boolean on) { p.m_150110_().f_35937_ = on; }

    /**
     * Replaces whatever is at (x, 64, 0) with the default state of Blocks.f_50256_, the block
     * every cauldron check starts from.
     */
    private static BlockPos cauldron(int x) {
        BlockPos pos = new BlockPos(x, 64, 0);
        h.level.m_46597_(pos, Blocks.f_50256_.m_49966_());
        return pos;
    }

    @Test
    void emptyCauldronTakesJuiceWineOrGrapes() {
        creative(false);
        BlockPos pos = cauldron(0);
        // A juice bottle on the empty block makes a one-layer, unfermented juice cauldron and
        // leaves Items.f_42590_ in hand. That is the same item the juice test later fills from a
        // cauldron.
        assertEquals(InteractionResult.SUCCESS, click(pos, new ItemStack(ModItems.grape_juice_bottle.get())));
        assertTrue(at(pos).m_60713_(ModBlocks.grape_juice_cauldron.get()));
        assertEquals(1, level(pos));
        assertFalse(at(pos).m_61143_(GrapeJuiceCauldron.fermented));
        assertTrue(hand().m_150930_(Items.f_42590_));

        pos = cauldron(1);
        click(pos, new ItemStack(ModItems.wine_bottle.get()));
        assertTrue(at(pos).m_60713_(ModBlocks.wine_cauldron.get()));
        assertEquals(1, level(pos));
        assertTrue(hand().m_150930_(Items.f_42590_));

        pos = cauldron(2);
        // One of the two grape blocks is used, so the count goes from 2 to 1.
        ItemStack grapes = new ItemStack(ModBlocks.grape_block.get(), 2);
        click(pos, grapes);
        assertTrue(at(pos).m_60713_(ModBlocks.grape_cauldron.get()));
        assertEquals(1, grapes.m_41613_());

        creative(true);
        pos = cauldron(3);
        // In creative the same stack, now holding 1, fills cauldron(3) and still holds 1.
        click(pos, grapes);
        assertTrue(at(pos).m_60713_(ModBlocks.grape_cauldron.get()));
        assertEquals(1, grapes.m_41613_(), "creative keeps the grape block");

        creative(false);
        pos = cauldron(4);
        // An item with no cauldron form leaves the block as it was and the stack at 1.
        ItemStack sugar = new ItemStack(Items.f_42501_);
        click(pos, sugar);
        assertTrue(at(pos).m_60713_(Blocks.f_50256_));
        assertEquals(1, sugar.m_41613_());
    }

    @Test
    void grapeCauldronGivesGrapesBackOrTurnsToJuiceWhenLandedOn() {
        creative(false);
        BlockPos pos = cauldron(10);
        h.level.m_46597_(pos, ModBlocks.grape_cauldron.get().m_49966_());
        // m_6211_ runs on the inventory before each empty-hand click, so the m_36063_ check can
        // only match the grape block the click hands back.
        p.m_150109_().m_6211_();
        assertEquals(InteractionResult.SUCCESS, click(pos, ItemStack.f_41583_));
        assertTrue(at(pos).m_60713_(Blocks.f_50256_));
        assertTrue(p.m_150109_().m_36063_(new ItemStack(ModBlocks.grape_block.get())));
        creative(true);
        h.level.m_46597_(pos, ModBlocks.grape_cauldron.get().m_49966_());
        p.m_150109_().m_6211_();
        click(pos, ItemStack.f_41583_);
        assertTrue(p.m_150109_().m_36063_(new ItemStack(ModBlocks.grape_block.get())), "creative gets it too");
        creative(false);

        h.level.m_46597_(pos, ModBlocks.grape_cauldron.get().m_49966_());
        // land() seeds the level's random so the landing roll is fixed. With seed(false) the first
        // float is at least 0.1 and the cauldron keeps its grapes. With seed(true) it is below 0.1
        // and the grapes become a full three-layer juice cauldron.
        land(pos, seed(false));
        assertTrue(at(pos).m_60713_(ModBlocks.grape_cauldron.get()), "90%: stays grapes");
        land(pos, seed(true));
        assertTrue(at(pos).m_60713_(ModBlocks.grape_juice_cauldron.get()), "10%: pressed to juice");
        assertEquals(3, level(pos));
    }

    /** A seed whose first float is below 0.1 (or not). */
    private static long seed(boolean below) {
        // The expression parses as (float < 0.1f) == below, so one loop serves both cases; it
        // scans seeds upward from 0 with no bound and returns the first match.
        for (long s = 0; ; s++) if (new RandomSource.Seeded(s).m_188501_() < 0.1f == below) return s;
    }

    /** Drops an item from 3 blocks above onto pos, the level's random seeded before each tick. */
    private static void land(BlockPos pos, long seed) {
        // The item starts with zero velocity over the block's centre, so it falls straight onto
        // the cauldron under it.
        ItemEntity e = new ItemEntity(h.level, pos.m_123341_() + 0.5, pos.m_123342_() + 4, pos.m_123343_() + 0.5, new ItemStack(Items.f_42501_), 0, 0, 0);
        h.level.m_7967_(e);
        // The seed is set again before every tick, so whichever tick makes the landing roll draws
        // the same first float. The loop ends on the first tick with m_20096_ true or after 100
        // ticks, and the assert below fails if the item never landed.
        for (int i = 0; i < 100 && !e.m_20096_(); i++) {
            ((RandomSource.Seeded) h.level.f_46441_).setSeed(seed);
            h.tick();
        }
        assertTrue(e.m_20096_(), "landed");
        e.m_146870_();
    }

    @Test
    void juiceCauldronFillsPoursAndTakesSugar() {
        creative(false);
        BlockPos pos = cauldron(20);
        // The juice cauldron starts at two layers. Filling a f_42590_ bottle returns CONSUME and
        // lowers it 2 → 1, then two juice bottles raise it 1 → 2 → 3.
        h.level.m_46597_(pos, ModBlocks.grape_juice_cauldron.get().m_49966_().m_61124_(LayeredCauldronBlock.f_153514_, 2));
        assertEquals(InteractionResult.CONSUME, click(pos, new ItemStack(Items.f_42590_)));
        assertTrue(hand().m_150930_(ModItems.grape_juice_bottle.get()));
        assertEquals(1, level(pos));
        click(pos, new ItemStack(ModItems.grape_juice_bottle.get()));
        click(pos, new ItemStack(ModItems.grape_juice_bottle.get()));
        assertEquals(3, level(pos));
        assertTrue(hand().m_150930_(Items.f_42590_));
        ItemStack full = new ItemStack(ModItems.grape_juice_bottle.get());
        // At three layers the bottle is refused and its count stays 1.
        click(pos, full);
        assertEquals(3, level(pos), "refused when full");
        assertEquals(1, full.m_41613_());

        ItemStack sugar = new ItemStack(Items.f_42501_, 2);
        // Sugar on full, unfermented juice sets fermented and uses one of the two. A second sugar
        // click while fermented returns PASS and takes nothing.
        assertEquals(InteractionResult.SUCCESS, click(pos, sugar));
        assertTrue(at(pos).m_61143_(GrapeJuiceCauldron.fermented));
        assertEquals(1, sugar.m_41613_());
        assertEquals(InteractionResult.PASS, click(pos, sugar));
        assertEquals(1, sugar.m_41613_(), "refused when fermenting");

        creative(true);
        // fermented is cleared directly so the creative sugar click has something to set.
        h.level.m_46597_(pos, at(pos).m_61124_(GrapeJuiceCauldron.fermented, false));
        click(pos, sugar);
        assertTrue(at(pos).m_61143_(GrapeJuiceCauldron.fermented));
        assertEquals(1, sugar.m_41613_(), "creative keeps the sugar");
        creative(false);

        // f_42398_ has no use on a juice cauldron: the click passes and the layers stay at 3.
        assertEquals(InteractionResult.PASS, click(pos, new ItemStack(Items.f_42398_)));
        assertEquals(3, level(pos));
    }

    @Test
    void fermentingJuiceTurnsToWineOnlyWhenCovered() {
        creative(false);
        // Three two-layer cauldrons, each given sugar. open has nothing above, lidded gets a
        // cauldron_lid, and covered gets a block of f_50069_.
        BlockPos open = cauldron(30), lidded = cauldron(31), covered = cauldron(32);
        for (BlockPos pos : new BlockPos[] {open, lidded, covered}) {
            h.level.m_46597_(pos, ModBlocks.grape_juice_cauldron.get().m_49966_().m_61124_(LayeredCauldronBlock.f_153514_, 2));
            click(pos, new ItemStack(Items.f_42501_));
        }
        h.level.m_46597_(lidded.m_7494_(), ModBlocks.cauldron_lid.get().m_49966_());
        h.level.m_46597_(covered.m_7494_(), Blocks.f_50069_.m_49966_());
        // The lid is clicked open for the first 1000 ticks and closed after; the asserts read
        // CauldronLid.f_57514_ true while open.
        click(lidded.m_7494_(), ItemStack.f_41583_); // opened by hand: no progress
        assertTrue(at(lidded.m_7494_()).m_61143_(CauldronLid.f_57514_));
        for (int i = 0; i < 1000; i++) h.tick();
        click(lidded.m_7494_(), ItemStack.f_41583_); // closed again
        assertFalse(at(lidded.m_7494_()).m_61143_(CauldronLid.f_57514_));

        // When checked, covered has had 1000 + 48000 = 49000 covered ticks and must be wine, with
        // its layers kept at 2. lidded has had only 48000 closed ticks and must still be juice.
        // 1001 more ticks (49001 closed) must finish it, while open never turns. Together these
        // require more than 48000 and at most 49000 ticks, counted only while the cauldron is
        // covered.
        for (int i = 0; i < 48000; i++) h.tick();
        assertTrue(at(covered).m_60713_(ModBlocks.wine_cauldron.get()), "under a stone");
        assertEquals(2, level(covered));
        assertTrue(at(lidded).m_60713_(ModBlocks.grape_juice_cauldron.get()), "lid was open for a while");
        assertTrue(at(open).m_60713_(ModBlocks.grape_juice_cauldron.get()), "uncovered");
        for (int i = 0; i < 1001; i++) h.tick();
        assertTrue(at(lidded).m_60713_(ModBlocks.wine_cauldron.get()), "under a closed lid");
        assertTrue(at(open).m_60713_(ModBlocks.grape_juice_cauldron.get()));
    }

    @Test
    void wineCauldronFillsAndPoursAndPickBlockGivesCauldron() {
        creative(false);
        BlockPos pos = cauldron(40);
        // At one layer, taking the last bottle turns the wine cauldron back into f_50256_ rather
        // than leaving it at zero layers.
        h.level.m_46597_(pos, ModBlocks.wine_cauldron.get().m_49966_().m_61124_(LayeredCauldronBlock.f_153514_, 1));
        click(pos, new ItemStack(Items.f_42590_));
        assertTrue(hand().m_150930_(ModItems.wine_bottle.get()));
        assertTrue(at(pos).m_60713_(Blocks.f_50256_), "last bottle empties it");
        h.level.m_46597_(pos, ModBlocks.wine_cauldron.get().m_49966_().m_61124_(LayeredCauldronBlock.f_153514_, 2));
        click(pos, new ItemStack(ModItems.wine_bottle.get()));
        assertEquals(3, level(pos));
        assertTrue(hand().m_150930_(Items.f_42590_));
        ItemStack bottle = new ItemStack(ModItems.wine_bottle.get());
        click(pos, bottle);
        assertEquals(1, bottle.m_41613_(), "refused when full");

        // Pick-block goes through getCloneItemStack with a top-face hit. Each of the three mod
        // cauldrons must give Items.f_42544_ rather than an item of its own block.
        BlockHitResult hit = new BlockHitResult(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5), Direction.UP, pos, false);
        for (var b : new net.minecraft.world.level.block.Block[] {ModBlocks.grape_cauldron.get(), ModBlocks.grape_juice_cauldron.get(), ModBlocks.wine_cauldron.get()}) {
            h.level.m_46597_(pos, b.m_49966_());
            assertTrue(at(pos).getCloneItemStack(hit, h.level, pos, p).m_150930_(Items.f_42544_), b.toString());
        }
    }

    @Test
    void woodenTablesMagicTableAndSculkSensorBurn300Ticks() {
        // Burn times come from ForgeHooks.getBurnTime for RecipeType.f_44108_. The four wooden
        // blocks must give 300, f_42398_ gives 100 for comparison, and sugar_table must give 0.
        for (Item i : new Item[] {ModBlocks.oak_table.get().m_5456_(), ModBlocks.grape_table.get().m_5456_(),
                ModBlocks.magic_table.get().m_5456_(), ModBlocks.wooden_sculk_sensor.get().m_5456_()})
            assertEquals(300, ForgeHooks.getBurnTime(new ItemStack(i), RecipeType.f_44108_), i.toString());
        assertTrue(new ItemStack(ModBlocks.grape_table.get()).m_204117_(ModTags.Items.wooden_tables));
        assertEquals(100, ForgeHooks.getBurnTime(new ItemStack(Items.f_42398_), RecipeType.f_44108_));
        assertEquals(0, ForgeHooks.getBurnTime(new ItemStack(ModBlocks.sugar_table.get()), RecipeType.f_44108_));
    }

    @Test
    void magicTableTurnsAScrollWithManaAndDropsWhatItHolds() {
        creative(false);
        // The table is set straight into the level, and its MagicTableEntity is read back from the
        // same position.
        BlockPos pos = new BlockPos(50, 64, 0);
        h.level.m_46597_(pos, ModBlocks.magic_table.get().m_49966_());
        MagicTableEntity table = (MagicTableEntity) h.level.m_7702_(pos);
        ItemStack scrolls = new ItemStack(ModItems.unknown_scroll.get(), 3);
        // A click moves a single scroll of the three onto the table, leaving 2 in hand.
        assertEquals(InteractionResult.SUCCESS, click(pos, scrolls));
        assertEquals(2, scrolls.m_41613_());
        assertTrue(table.get_stack().m_150930_(ModItems.unknown_scroll.get()));

        ItemStack stars = new ItemStack(ModItems.mana_star.get(), 10);
        // One mana star per click. After the first, the scroll is still unknown and NbtTags.mana
        // in its tag reads 2.
        click(pos, stars);
        assertEquals(9, stars.m_41613_());
        assertTrue(table.get_stack().m_150930_(ModItems.unknown_scroll.get()), "not before min_count");
        assertEquals(2, table.get_stack().m_41783_().m_128451_(NbtTags.mana));
        // used counts star clicks, including the first one. The loop clicks until the table no
        // longer holds an unknown_scroll, capped at 10 clicks. The asserts want the change on
        // click 2 to 5, with one star spent per click (stars = 10 − used), and a result tagged
        // ModTags.Items.scrolls.
        int used = 1;
        while (table.get_stack().m_150930_(ModItems.unknown_scroll.get()) && used < 10) { click(pos, stars); used++; }
        assertTrue(used >= 2 && used <= 5, "turned after " + used);
        assertEquals(10 - used, stars.m_41613_());
        assertTrue(table.get_stack().m_204117_(ModTags.Items.scrolls), table.get_stack().toString());

        ItemStack result = table.get_stack().m_41777_();
        // The mark is cleared first so the isChanged check below can only pass if the take-off set
        // it again.
        table.m_187482_(); // a save clears the changed mark
        // An empty-hand click takes the result off, and it must show up as an item entity within 2
        // blocks rather than in hand.
        assertEquals(InteractionResult.SUCCESS, click(pos, ItemStack.f_41583_));
        assertTrue(table.get_stack().m_41619_());
        assertTrue(table.isChanged(), "a take-off is marked changed");
        assertTrue(dropped(pos, result.m_41720_()));

        // Across these two placements the scrolls stack goes from 2 to 1 and then to 0.
        click(pos, scrolls);
        click(pos, new ItemStack(Items.f_42501_));
        assertTrue(table.get_stack().m_41619_(), "a non-matching item takes it off");
        assertTrue(dropped(pos, ModItems.unknown_scroll.get()));

        click(pos, scrolls);
        h.level.m_46961_(pos, true);
        assertTrue(dropped(pos, ModItems.unknown_scroll.get()), "breaking drops it");
    }

    /**
     * Looks for item entities of item in pos's box grown by 2 in every direction and passes each
     * to m_146870_, so a later call does not count the same drop twice. Returns whether any were
     * found.
     */
    private static boolean dropped(BlockPos pos, Item item) {
        var found = h.level.m_6443_(ItemEntity.class, new net.minecraft.world.phys.AABB(pos).m_82400_(2), e -> e.m_32055_().m_150930_(item));
        found.forEach(ItemEntity::m_146870_);
        return !found.isEmpty();
    }
}
