/*
 * Boots one server level for the whole class, lays a floor around the origin and logs in one
 * player, then drives mobs and projectiles by spawning them, ticking the server and calling
 * interaction and damage methods as that player. Before each test, reset restores every position
 * recorded in placed, calls m_146870_ on all entities but the player, replaces the player if
 * needed and puts hands, position, time and a game rule back. A block a test changes must
 * therefore go through put or be added to placed, or it leaks into later tests. Most checks loop
 * ticks up to a cap and then assert, so behaviour that never happens shows as a failed assertion,
 * not a hang.
 */
package net.norvebex.shershavy.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.*;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.AnimalTameEvent;
import net.norvebex.shershavy.entity.abstr.DefMob;
import net.norvebex.shershavy.entity.abstr.Dog;
import net.norvebex.shershavy.entity.ai.homeable.Homeable;
import net.norvebex.shershavy.entity.projectile.ThrownEffectball;
import net.norvebex.shershavy.entity.projectile.ThrownIcicle;
import net.norvebex.shershavy.item.Effectball;
import net.norvebex.shershavy.registry.*;
import net.norvebex.shershavy.util.NbtTags;
import org.junit.jupiter.api.*;
import standin.Start;

/** Mobs and projectiles in the server level, ticked and handled as a player would. */
class MobsTest {
    /**
     * Shared by all tests; reset may swap in a new player, so tests must read the static p instead
     * of keeping an old reference.
     */
    static Start.Handle h;
    static ServerLevel level;
    static ServerPlayer p;
    /**
     * Read by the AnimalTameEvent listener that the dog test registers; that listener stays on the
     * bus afterwards, so veto must be left false.
     */
    static boolean veto;
    /**
     * A food item with the meat flag built directly here, so the dogs can be fed and bred without
     * a registered item.
     */
    static final Item meat = new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(4).meat().m_38767_()));

    @BeforeAll
    static void boot() throws Exception {
        h = Start.boot();
        level = h.level;
        // Sets y 63 in every column from -40 to 40, 81 × 81 = 6561 blocks; reset puts this same
        // state back at any y-63 position a test changed.
        for (int x = -40; x <= 40; x++) for (int z = -40; z <= 40; z++) level.m_7731_(new BlockPos(x, 63, z), Blocks.f_50069_.m_49966_(), 3);
        p = h.login("Dev");
    }

    @BeforeEach
    void reset() {
        // Goes through h.respawn when m_213877_ reports the player, since a test may have killed
        // it.
        if (p.m_213877_()) p = h.respawn(p, true);
        // Restores by height: y 63 gets the floor state from boot, and any other y gets the
        // Blocks.f_50016_ state.
        for (BlockPos pos : placed) level.m_7731_(pos, pos.m_123342_() == 63 ? Blocks.f_50069_.m_49966_() : Blocks.f_50016_.m_49966_(), 3);
        placed.clear();
        // The loop walks a copy of the entity list, and the player is the only entity skipped.
        for (Entity e : new ArrayList<>(level.entities())) if (e != p) e.m_146870_();
        // The player goes back to (0, 64, 0), just above the floor, with zero motion and the
        // creative flag off, which the dog test turns on.
        p.m_21153_(20); p.m_7678_(0, 64, 0, 0, 0); p.m_20256_(Vec3.f_82478_);
        p.m_150110_().f_35937_ = false;
        p.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_); p.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
        // Time 1000 and GameRules.f_46132_ true are the start for every test; the night checks set
        // 14000 and the fly test turns the rule off.
        level.m_8615_(1000);
        level.m_46469_().set(GameRules.f_46132_, true);
    }

    /**
     * Every position set through put; reset clears it after restoring. The sugar blockling test
     * adds a position directly because the game, not put, sets that block.
     */
    static final Set<BlockPos> placed = new HashSet<>();

    static void put(BlockPos pos, net.minecraft.world.level.block.state.BlockState state, int flags) {
        placed.add(pos);
        level.m_7731_(pos, state, flags);
    }

    static void tick(int n) { for (int i = 0; i < n; i++) h.tick(); }

    /**
     * Puts the entity at y 64, one above the floor; a Mob also gets m_6518_ with
     * MobSpawnType.SPAWN_EGG and nulls before m_7967_ adds it.
     */
    static <E extends Entity> E spawn(EntityType<E> t, double x, double z) {
        E e = t.m_20615_(level);
        e.m_7678_(x, 64, z, 0, 0);
        if (e instanceof Mob m) m.m_6518_(level, null, MobSpawnType.SPAWN_EGG, null, null);
        level.m_7967_(e);
        return e;
    }

    /**
     * The box spans -60 to 60 in x and z and 0 to 300 in y, covering the floor and the tick test's
     * perch at (30, 100, 30).
     */
    static <T extends Entity> List<T> all(Class<T> c) { return level.m_45976_(c, new AABB(-60, 0, -60, 60, 300, 60)); }

    /**
     * Builds a two-high ring at y 64 and 65 from the cells whose larger offset equals r: r = 1
     * gives the 8 cells around one open cell, r = 6 a 13 × 13 ring.
     */
    static void pen(int x, int z, int r) {
        for (int dx = -r; dx <= r; dx++) for (int dz = -r; dz <= r; dz++) for (int y = 64; y <= 65; y++)
            if (Math.max(Math.abs(dx), Math.abs(dz)) == r) put(new BlockPos(x + dx, y, z + dz), Blocks.f_50069_.m_49966_(), 3);
    }

    /**
     * Returns the very stack put in the hand, so a test can watch its count fall as the mob uses
     * it.
     */
    static ItemStack hold(Item item, int n) { ItemStack s = new ItemStack(item, n); p.m_21008_(InteractionHand.MAIN_HAND, s); return s; }

    static boolean dropped(Item item) { return all(ItemEntity.class).stream().anyMatch(e -> e.m_32055_().m_41720_() == item); }

    @Test
    void dogsTameOneInThreeSitHealDyeAndBreed() {
        Pug pug = spawn(ModEntities.pug.get(), 2, 2);
        ItemStack bones = hold(Items.f_42500_, 64);
        int tames = 0;
        // With one-in-three odds, 300 tries should tame about 100; each success is checked, then
        // undone through m_7105_(false) and m_21816_(null) so the next try starts untamed.
        for (int i = 0; i < 300; i++) {
            pug.m_6096_(p, InteractionHand.MAIN_HAND);
            if (pug.m_21824_()) { tames++; assertTrue(pug.m_21830_(p)); assertTrue(pug.m_21827_()); pug.m_7105_(false); pug.m_21816_(null); }
            if (bones.m_41619_()) bones = hold(Items.f_42500_, 64);
        }
        // Bounds of 70 and 130 leave a wide margin around 100, so chance alone rarely fails the
        // test.
        assertTrue(tames > 70 && tames < 130, "tamed " + tames + " of 300");
        // The listener cancels every tame event while veto is true; with 30 one-bone tries, each
        // hand must end empty.
        h.forgeBus.addListener((AnimalTameEvent e) -> e.setCanceled(veto));
        veto = true;
        for (int i = 0; i < 30; i++) { hold(Items.f_42500_, 1); pug.m_6096_(p, InteractionHand.MAIN_HAND); }
        veto = false;
        assertFalse(pug.m_21824_(), "a cancelled tame event stops the taming");
        assertTrue(p.m_21205_().m_41619_(), "each try uses a bone");
        p.m_150110_().f_35937_ = true;
        bones = hold(Items.f_42500_, 5);
        pug.m_6096_(p, InteractionHand.MAIN_HAND);
        assertEquals(5, bones.m_41613_(), "creative keeps the bone");
        p.m_150110_().f_35937_ = false;
        // Taming is by chance, so this loops with one bone per try until it succeeds.
        while (!pug.m_21824_()) { hold(Items.f_42500_, 1); pug.m_6096_(p, InteractionHand.MAIN_HAND); }
        assertEquals(16, pug.m_21233_());

        // With Items.f_41852_ in hand, two interactions must flip the sitting state off and then
        // back on.
        hold(Items.f_41852_, 1);
        pug.m_6096_(p, InteractionHand.MAIN_HAND);
        assertFalse(pug.m_21827_(), "the owner makes it stand");
        pug.m_6096_(p, InteractionHand.MAIN_HAND);
        assertTrue(pug.m_21827_(), "and sit again");

        // From health 5, one feed must reach exactly 9, and one of the three meat must be used.
        pug.m_21153_(5);
        ItemStack food = hold(meat, 3);
        pug.m_6096_(p, InteractionHand.MAIN_HAND);
        assertEquals(9, pug.m_21223_(), 1e-4);
        assertEquals(2, food.m_41613_());

        // The first use sets the collar; the second, in the same colour, must leave one of the two
        // dyes.
        ItemStack dye = hold(new DyeItem(DyeColor.LIGHT_BLUE, new Item.Properties()), 2);
        pug.m_6096_(p, InteractionHand.MAIN_HAND);
        assertEquals(DyeColor.LIGHT_BLUE, pug.get_collar_color());
        pug.m_6096_(p, InteractionHand.MAIN_HAND);
        assertEquals(1, dye.m_41613_(), "the same colour keeps the dye");

        // A second dog is given the player through m_21828_, and the first is topped up to
        // m_21233_, because only full-health dogs fall in love from meat.
        Pug other = spawn(ModEntities.pug.get(), 3, 2);
        other.m_21828_(p);
        pug.m_21153_(pug.m_21233_()); pug.m_21839_(false);
        for (Pug d : List.of(pug, other)) { hold(meat, 1); d.m_6096_(p, InteractionHand.MAIN_HAND); }
        assertTrue(pug.m_27593_() && other.m_27593_(), "meat at full health makes tame dogs fall in love");
        // 200 ticks let the pair breed; the young found by m_6162_ must carry the player's
        // m_20148_ and be tamed.
        tick(200);
        Pug pup = all(Pug.class).stream().filter(Pug::m_6162_).findFirst().orElseThrow();
        assertEquals(p.m_20148_(), pup.m_21805_());
        assertTrue(pup.m_21824_());
    }

    @Test
    void dogsShakeHalveMobDamageAndHuntPrey() {
        Pug pug = spawn(ModEntities.pug.get(), 2, 2);
        Chicken chicken = spawn(EntityType.f_20555_, 10, 10);
        // From health 8, a hit of 6 from the chicken must leave 4.5, while the same 6 from the
        // player leaves 2.
        pug.m_6469_(pug.m_269291_().m_269333_(chicken), 6);
        assertEquals(8 - 3.5f, pug.m_21223_(), 1e-4);
        Pug pug2 = spawn(ModEntities.pug.get(), -2, 2);
        pug2.m_6469_(pug.m_269291_().m_269075_(p), 6);
        assertEquals(2, pug2.m_21223_(), 1e-4);

        Pug wet = spawn(ModEntities.pug.get(), -19.5, 20.5); // a block's centre, which a first step cannot leave
        wet.m_21828_(p); wet.m_21839_(true);
        BlockPos at = wet.m_20183_();
        // A block state is put at the dog's own position for one tick, then replaced with
        // f_50016_. Over 100 ticks the highest get_wet_shade(0) must pass 0.7, and is_wet must end
        // false.
        put(at, Blocks.f_49990_.m_49966_(), 3);
        tick(1);
        assertTrue(wet.is_wet());
        put(at, Blocks.f_50016_.m_49966_(), 3);
        float shade = 0;
        for (int i = 0; i < 100; i++) { tick(1); shade = Math.max(shade, wet.get_wet_shade(0)); }
        assertTrue(shade > 0.7f, "shook " + shade);
        assertFalse(wet.is_wet());

        // a wall keeps the chase on the floor and within the hunters' 16-block range
        pen(-8, -10, 6);
        // Each hunter gets up to 600 ticks, checked every 10, to kill a long chicken 4 blocks
        // away; it is removed before the next type runs.
        for (var type : List.of(ModEntities.tigerdog.get(), ModEntities.volt.get())) {
            Dog hunter = (Dog) spawn(type, -10, -10);
            Mob prey = spawn(ModEntities.long_chicken.get(), -6, -10);
            for (int i = 0; i < 60 && prey.m_6084_(); i++) tick(10);
            assertFalse(prey.m_6084_(), type + " killed its prey");
            hunter.m_146870_();
        }
    }

    @Test
    void tickLatchesFeedsThreeRoundsThenDigests() {
        Tick tk = spawn(ModEntities.tick.get(), 3, 0);
        int fed = 0;
        // Counts the ticks on which get_full rose, stopping at Tick.max_full or 800 ticks; each
        // rise must have the player as sucked target and be within 1.5 blocks.
        for (int i = 0; i < 800 && tk.get_full() < Tick.max_full; i++) {
            int full = tk.get_full();
            tick(1);
            if (tk.get_full() > full) {
                fed++;
                assertEquals(p.m_20148_(), tk.get_sucked_target());
                assertTrue(tk.m_20182_().m_82554_(p.m_20182_()) < 1.5, "sits on the host");
            }
        }
        assertEquals(Tick.max_full, fed);
        assertEquals(Tick.max_full, tk.get_full());
        // The player's m_21223_ must be at most 20 minus max_full, one point per feeding.
        assertTrue(p.m_21223_() <= 20 - Tick.max_full, "hp " + p.m_21223_());
        tick(5);
        assertNull(tk.get_sucked_target(), "lets go when full");
        // the player stands far above, out of the tick's reach
        put(new BlockPos(30, 99, 30), Blocks.f_50069_.m_49966_(), 3);
        p.m_7678_(30.5, 100, 30.5, 0, 0);
        // With m_21153_(1) and no host in reach, 650 ticks must drain full to 0 and bring m_21223_
        // up to m_21233_.
        tk.m_21153_(1);
        tick(650);
        assertEquals(0, tk.get_full(), "a hurt tick digests 6 times as fast");
        assertEquals(tk.m_21233_(), tk.m_21223_());
        tk.m_7678_(0.5, 64, 0.5, 0, 0); // the middle of the floor, which the hen cannot walk off
        tk.m_21573_().m_26573_(); // and the walk toward its old stroll's end stops
        // The locust spawns 1 block away and the hen 2, and the target after up to 100 ticks must
        // still be the hen.
        spawn(ModEntities.locust.get(), tk.m_20185_() + 1, tk.m_20189_());
        Chicken hen = spawn(EntityType.f_20555_, tk.m_20185_() - 2, tk.m_20189_());
        for (int i = 0; i < 100 && tk.m_5448_() == null; i++) tick(1);
        assertSame(hen, tk.m_5448_(), "hunts animals, but not insects");
    }

    @Test
    void flyFliesBreedsOnFecesEatsFecesBlocksAndTakesAColour() {
        Set<Integer> types = new HashSet<>();
        // 150 flies are created but never added to the level, only run through m_6518_ with
        // NATURAL; all three types, 0, 1 and 2, must appear.
        for (int i = 0; i < 150; i++) { Fly f = ModEntities.fly.get().m_20615_(level); f.m_6518_(level, null, MobSpawnType.NATURAL, null, null); types.add(f.get_type()); }
        assertEquals(Set.of(0, 1, 2), types);

        Fly lone = spawn(ModEntities.fly.get(), 20, 20);
        double maxY = 0;
        boolean flying = false;
        // Up to 3000 ticks for the fly to rise past y 65.5, more than a block over its start; a
        // fly whose squared distance passes 400, 20 blocks, is put back.
        for (int i = 0; i < 3000 && maxY <= 65.5; i++) {
            tick(1);
            maxY = Math.max(maxY, lone.m_20186_());
            flying |= lone.m_29443_();
            if (lone.m_20275_(20, 64, 20) > 400) lone.m_7678_(20, 64, 20, 0, 0);
        }
        assertTrue(flying && maxY > 65.5, "flew up to " + maxY);
        lone.m_7678_(20, 64, 20, 0, 0);
        // With the player 8 blocks off holding feces, after 200 ticks m_20280_ to the player must
        // be under 9, that is within 3 blocks.
        p.m_7678_(28, 64, 20, 0, 0);
        hold(ModItems.feces.get(), 1);
        tick(200);
        assertTrue(lone.m_20280_(p) < 9, "tempted by feces: " + lone.m_20280_(p));
        lone.m_146870_();
        p.m_7678_(0, 64, 0, 0, 0);

        Fly a = spawn(ModEntities.fly.get(), 2, 2), b = spawn(ModEntities.fly.get(), 3, 2);
        ItemStack feces = hold(ModItems.feces.get(), 2);
        // The two feces feed one fly each, and both flies must then report m_27593_.
        a.m_6096_(p, InteractionHand.MAIN_HAND); b.m_6096_(p, InteractionHand.MAIN_HAND);
        assertTrue(feces.m_41619_() && a.m_27593_() && b.m_27593_());
        tick(200);
        assertTrue(all(Fly.class).stream().anyMatch(Fly::m_6162_), "bred a baby fly");

        for (Entity e : all(Fly.class)) e.m_146870_();
        Fly f = spawn(ModEntities.fly.get(), -10, -10);
        f.setNoGravity(true);
        BlockPos block = new BlockPos(-10, 64, -12);
        put(block, ModBlocks.feces_block.get().m_49966_(), 3);
        // With GameRules.f_46132_ false, the block 2 blocks away must survive 600 ticks. With it
        // true, the fly is put back beside the block every 20 ticks, up to 100 times, until the
        // block is gone.
        level.m_46469_().set(GameRules.f_46132_, false);
        tick(600);
        assertTrue(level.m_8055_(block).m_60713_(ModBlocks.feces_block.get()), "no griefing, no eating");
        level.m_46469_().set(GameRules.f_46132_, true);
        for (int i = 0; i < 100 && level.m_8055_(block).m_60713_(ModBlocks.feces_block.get()); i++) { f.m_7678_(-10, 64, -11, 0, 0); tick(20); }
        assertFalse(level.m_8055_(block).m_60713_(ModBlocks.feces_block.get()), "ate the feces block");
    }

    @Test
    void longChickenLaysEggsAsAdultOnlyAndBreedsWithSeeds() {
        // One-cell pens hold the hen at (4.5, 4.5) and the chick at (-3.5, 4.5) in place.
        pen(4, 4, 1); pen(-4, 4, 1);
        LongChicken hen = spawn(ModEntities.long_chicken.get(), 4.5, 4.5);
        assertTrue(hen.egg_time >= 6000 && hen.egg_time < 12000, "" + hen.egg_time);
        LongChicken chick = spawn(ModEntities.long_chicken.get(), -3.5, 4.5);
        // m_146762_(-24000) is applied to this second chicken, which the checks below treat as the
        // chick.
        chick.m_146762_(-24000);
        int first = hen.egg_time;
        // At first - 1 ticks no egg may exist, and by first + 1 one must; a new egg_time is then
        // drawn from 6000 to 11999.
        tick(first - 1);
        assertFalse(dropped(ModItems.long_egg.get()));
        tick(2);
        assertTrue(dropped(ModItems.long_egg.get()), "laid after " + first);
        assertTrue(hen.egg_time >= 6000 && hen.egg_time < 12000);
        // Setting the chick's timer to 1 after clearing item entities means any egg seen 5 ticks
        // later would be the chick's.
        chick.egg_time = 1;
        for (ItemEntity e : all(ItemEntity.class)) e.m_146870_();
        tick(5);
        assertFalse(dropped(ModItems.long_egg.get()), "a chick lays none");

        LongChicken other = spawn(ModEntities.long_chicken.get(), 4.5, 4.5);
        // Both adults take seeds, and 200 ticks later exactly one young, other than the chick,
        // must exist.
        for (LongChicken c : List.of(hen, other)) { hold(Items.f_42404_, 1); c.m_6096_(p, InteractionHand.MAIN_HAND); }
        tick(200);
        assertEquals(1, all(LongChicken.class).stream().filter(c -> c.m_6162_() && c != chick).count(), "bred with seeds");
    }

    @Test
    void mageTradesCastsAndKeepsAHome() {
        Mage mage = spawn(ModEntities.mage.get(), 2, 2);
        hold(Items.f_41852_, 1);
        // The first interaction opens trading and must give a non-empty offer list; a second
        // player is refused while that trade is open.
        assertTrue(mage.m_6096_(p, InteractionHand.MAIN_HAND).m_19077_());
        assertTrue(mage.m_35306_());
        assertFalse(mage.m_6616_().isEmpty());
        ServerPlayer q = h.login("Other");
        assertFalse(mage.m_6096_(q, InteractionHand.MAIN_HAND).m_19077_(), "refused while trading");
        // After m_7189_(null), a refusal under m_21561_(true) is checked; then 100 damage from q,
        // and the mage must refuse again.
        mage.m_7189_(null);
        mage.m_21561_(true);
        assertFalse(mage.m_6096_(q, InteractionHand.MAIN_HAND).m_19077_(), "refused while aggressive");
        assertFalse(mage.m_35306_());
        mage.m_21561_(false);
        mage.m_6469_(mage.m_269291_().m_269075_(q), 100);
        assertFalse(mage.m_6096_(q, InteractionHand.MAIN_HAND).m_19077_(), "refused when dead");
        assertFalse(mage.m_35306_());
        // The extra player is taken off the server's list so later tests see only p.
        q.m_146870_(); h.server.getPlayerList().remove(q);

        Mage caster = spawn(ModEntities.mage.get(), -10, -10);
        // With scroll id 3 and the scroll in the main hand, the caster must summon exactly three
        // LittleSkeleton within 100 ticks, and the first must target the chicken.
        caster.SetScrollId(3); caster.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ModItems.scroll_little_skeletons.get()));
        Chicken target = spawn(EntityType.f_20555_, -4, -10);
        caster.m_6710_(target);
        for (int i = 0; i < 100 && all(LittleSkeleton.class).isEmpty(); i++) tick(1);
        List<LittleSkeleton> summoned = all(LittleSkeleton.class);
        assertEquals(3, summoned.size(), "cast the scroll it held");
        assertSame(target, summoned.get(0).m_5448_());

        BlockPos home = new BlockPos(20, 64, 20);
        // The home block is 3 blocks from the mage's spawn; the mage is put back whenever its
        // squared distance to the block's centre passes 64.
        put(home, Blocks.f_50025_.m_49966_(), 3);
        Mage homer = spawn(ModEntities.mage.get(), 23, 20);
        for (int i = 0; i < 600 && homer.get_home() == null; i++) {
            tick(1);
            // kept within 8 blocks of the bed, inside the 12-block search
            if (homer.m_20238_(home.m_252807_()) > 64) homer.m_7678_(23, 64, 20, 0, 0);
        }
        assertEquals(home, homer.get_home());
        // Moved 16 blocks off at time 14000, the mage has 400 ticks to come within 12 blocks,
        // squared 144.
        homer.m_7678_(20, 64, 36, 0, 0);
        level.m_8615_(14000);
        tick(400);
        assertTrue(homer.m_20238_(home.m_252807_()) < 12 * 12, "went home at night: " + homer.m_20182_());
    }

    @Test
    void coolSkeletonHitsWithCooldownUsesBloodlustAndHasAMohawk() {
        CoolSkeleton cs = spawn(ModEntities.cool_skeleton.get(), 4, 0);
        assertNotEquals(0, cs.get_mohawk_color());
        // Waits up to 400 ticks for the target to become p, then records each of 80 ticks on which
        // the player's health fell.
        for (int i = 0; i < 400 && cs.m_5448_() != p; i++) tick(1);
        boolean aggressive = false;
        List<Integer> hits = new ArrayList<>();
        for (int i = 0; i < 80; i++) {
            float hp = p.m_21223_();
            tick(1);
            aggressive |= cs.m_5912_();
            if (p.m_21223_() < hp) hits.add(i);
        }
        assertSame(p, cs.m_5448_());
        assertTrue(aggressive);
        assertTrue(hits.size() >= 2, "hits " + hits);
        // Consecutive hit ticks must be at least 13 apart; the loop needs at least two hits to
        // check a gap.
        for (int i = 1; i < hits.size(); i++) assertTrue(hits.get(i) - hits.get(i - 1) >= 13, "cooldown between hits " + hits);
        // The main-hand stack's compound from m_41784_ must hold the NbtTags.lunged key.
        assertTrue(cs.m_21205_().m_41784_().m_128441_(NbtTags.lunged), "used bloodlust's ability");
        cs.m_146870_();

        // Reset runs only between tests, so the player is set back here by hand.
        p.m_21153_(20); p.m_7678_(0, 64, 0, 0, 0); p.m_20256_(Vec3.f_82478_);
        CoolSkeletonMage csm = spawn(ModEntities.cool_skeleton_mage.get(), 6, 0);
        csm.SetScrollId(3); csm.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ModItems.scroll_little_skeletons.get()));
        for (int i = 0; i < 200 && all(LittleSkeleton.class).isEmpty(); i++) tick(1);
        assertFalse(all(LittleSkeleton.class).isEmpty(), "the mage cast its scroll");
    }

    @Test
    void littleSkeletonsVanishDefendTheirOwnerAndDropBones() {
        // With mana 10, the staff in the main hand and the scroll in the off hand, using the staff
        // for 25 ticks and releasing must summon three skeletons owned by p.
        net.norvebex.shershavy.core.Mana.Set(p, 10);
        p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.diamond_staff.get()));
        p.m_21008_(InteractionHand.OFF_HAND, new ItemStack(ModItems.scroll_little_skeletons.get()));
        p.m_21205_().m_41720_().m_7203_(level, p, InteractionHand.MAIN_HAND);
        tick(25);
        p.releaseUsingItem();
        List<LittleSkeleton> sk = all(LittleSkeleton.class);
        assertEquals(3, sk.size());
        assertSame(p, sk.get(0).m_269323_());

        Chicken bully = spawn(EntityType.f_20555_, 3, 3);
        // After p is hurt by a chicken, the first skeleton targets that chicken; after p hurts
        // another one and m_21335_ records it, the second skeleton targets that one.
        p.m_6469_(p.m_269291_().m_269333_(bully), 1);
        tick(5);
        assertSame(bully, sk.get(0).m_5448_(), "attacks what hurt its owner");
        bully.m_146870_();
        Chicken victim = spawn(EntityType.f_20555_, -3, 3);
        victim.m_6469_(p.m_269291_().m_269075_(p), 0.5f);
        p.m_21335_(victim);
        tick(5);
        assertSame(victim, sk.get(1).m_5448_(), "attacks what its owner hurt");

        // After 260 more ticks every summon is gone and no Items.f_42500_ lies on the ground.
        tick(260);
        assertTrue(all(LittleSkeleton.class).isEmpty(), "its time ran out");
        assertFalse(dropped(Items.f_42500_), "no drops");

        int bones = 0;
        // Twenty unowned skeletons each take 100 damage from p, so at least one drop is expected
        // by the check below.
        for (int i = 0; i < 20; i++) {
            LittleSkeleton s = spawn(ModEntities.little_skeleton.get(), 10, 10);
            s.m_6469_(p.m_269291_().m_269075_(p), 100);
        }
        tick(2);
        assertTrue(dropped(Items.f_42500_), "a wild one drops bones");
    }

    @Test
    void defMobsFindAHomeGoBackAtNightAndFightBack() {
        Map<Mob, BlockPos> homes = new LinkedHashMap<>();
        int x = -30;
        // A goblin and an lkars spawn 30 blocks apart, each with its own home_block placed 3
        // blocks away in z.
        for (var type : List.of(ModEntities.goblin.get(), ModEntities.lkars.get())) {
            Mob m = (Mob) spawn(type, x, -30);
            BlockPos home = new BlockPos(x, 64, -27);
            put(home, ((Homeable) m).home_block().m_49966_(), 3);
            homes.put(m, home);
            x += 30;
        }
        for (int i = 0; i < 300; i++) {
            tick(1);
            // kept within 8 blocks of the home, inside the 12-block search
            for (var e : homes.entrySet()) if (e.getKey().m_20238_(e.getValue().m_252807_()) > 64) e.getKey().m_7678_(e.getValue().m_123341_(), 64, -30, 0, 0);
        }
        for (var e : homes.entrySet()) assertEquals(e.getValue(), ((Homeable) e.getKey()).get_home(), e.getKey().toString());
        level.m_8615_(14000);
        // At time 14000 each is moved 16 blocks past its home in z, and after 400 ticks each must
        // be within 12 blocks of it.
        for (var e : homes.entrySet()) e.getKey().m_7678_(e.getValue().m_123341_(), 64, e.getValue().m_123343_() + 16, 0, 0);
        tick(400);
        for (var e : homes.entrySet()) assertTrue(e.getKey().m_20238_(e.getValue().m_252807_()) < 144, "went home: " + e.getKey().m_20182_());

        // Each of four types is hurt by p 5 ticks after spawning and must target p 3 ticks later.
        for (var type : List.of(ModEntities.goblin.get(), ModEntities.lkars.get(), ModEntities.man.get(), ModEntities.topayeteh.get())) {
            Mob m = (Mob) spawn(type, 3, 3);
            tick(5);
            m.m_6469_(m.m_269291_().m_269075_(p), 1);
            tick(3);
            assertSame(p, m.m_5448_(), type + " fights back");
            m.m_146870_();
        }
        assertTrue(DefMob.class.isAssignableFrom(Man.class) && DefMob.class.isAssignableFrom(Topayeteh.class));

        Topayeteh t = spawn(ModEntities.topayeteh.get(), 10, 10);
        // a dance stops on its 56th goal tick (goals run every other tick), earlier only when it walks
        int length = 0;
        // Each outer tick waits for a dance; the inner loop counts its ticks up to 200 and keeps
        // the highest f_267362_ reading. Every dance must end before 130 ticks, and the first
        // whose reading stays under 0.05 sets length, which must pass 90.
        for (int i = 0; i < 20000 && length == 0; i++) {
            tick(1);
            int n = 0;
            float walk = 0;
            for (; n < 200 && t.get_dancing(); n++) { walk = Math.max(walk, t.f_267362_.m_267731_()); tick(1); }
            assertTrue(n < 130, "stops dancing after " + n);
            if (walk < 0.05f) length = n;
        }
        assertTrue(length > 90, "stops dancing after " + length);
    }

    @Test
    void sugarBlocklingFallsAsSugarAndDropsItsCrown() {
        SugarBlockling b = spawn(ModEntities.sugar_blockling.get(), 5, 5);
        // Crown and a CrownStack of two Items.f_42415_ are written into the saved tag and loaded;
        // saving again must give both back.
        CompoundTag tag = b.saveWithoutId(new CompoundTag());
        tag.m_128379_("Crown", true);
        tag.m_128365_("CrownStack", new ItemStack(Items.f_42415_, 2).m_41739_(new CompoundTag()));
        b.load(tag);
        CompoundTag saved = b.saveWithoutId(new CompoundTag());
        assertTrue(saved.m_128471_("Crown"));
        assertEquals(2, ItemStack.m_41712_(saved.m_128469_("CrownStack")).m_41613_());

        // After 100 damage the mob is gone, exactly one FallingBlockEntity holds the sugar block,
        // and the crown stack drops.
        b.m_6469_(b.m_269291_().m_269075_(p), 100);
        assertTrue(b.m_213877_());
        List<FallingBlockEntity> falling = all(FallingBlockEntity.class);
        assertEquals(1, falling.size());
        assertSame(ModBlocks.sugar_block.get(), falling.get(0).getBlockState().m_60734_());
        assertTrue(dropped(Items.f_42415_), "the crown stack drops");
        BlockPos at = new BlockPos(5, 64, 5);
        // The game, not put, sets this block, so the spot is added to placed by hand for reset to
        // clear.
        placed.add(at);
        tick(40);
        assertSame(ModBlocks.sugar_block.get(), level.m_8055_(at).m_60734_(), "lands as a sugar block");
    }

    @Test
    void locustLivesAndTheElevenMobsSpawnByTheirRules() {
        Locust l = spawn(ModEntities.locust.get(), 5, 5);
        tick(100);
        assertTrue(l.m_6084_());
        assertEquals(MobType.f_21642_, l.m_6336_());
        // The m_268989_ source must return false, while m_269341_ for 0.5 lowers health by exactly
        // 0.5.
        assertFalse(l.m_6469_(l.m_269291_().m_268989_(), 5), "insects take no fall damage");
        assertTrue(l.m_6469_(l.m_269291_().m_269341_(), 0.5f));
        assertEquals(l.m_21233_() - 0.5f, l.m_21223_(), 1e-4);

        // grass has Blocks.f_50440_ put beneath it, stone sits on the boot floor, and air is at y
        // 80 with nothing below.
        BlockPos grass = new BlockPos(-35, 64, -35), stone = new BlockPos(-35, 64, 35), air = new BlockPos(-35, 80, 0);
        put(grass.m_7495_(), Blocks.f_50440_.m_49966_(), 3);
        RandomSource r = RandomSource.m_216327_();
        var animals = List.of(ModEntities.fly.get(), ModEntities.long_chicken.get(), ModEntities.pug.get(), ModEntities.volt.get());
        var others = List.of(ModEntities.cool_skeleton.get(), ModEntities.cool_skeleton_mage.get(), ModEntities.locust.get(), ModEntities.man.get(),
                ModEntities.tick.get(), ModEntities.tigerdog.get(), ModEntities.topayeteh.get());
        // Four types must pass the natural spawn rules on grass and fail on stone; the other seven
        // must pass on stone and fail in the air, eleven in all.
        for (EntityType<?> t : animals) {
            assertTrue(SpawnPlacements.checkSpawnRules(t, level, MobSpawnType.NATURAL, grass, r), t + " on grass");
            assertFalse(SpawnPlacements.checkSpawnRules(t, level, MobSpawnType.NATURAL, stone, r), t + " not on stone");
        }
        for (EntityType<?> t : others) {
            assertTrue(SpawnPlacements.checkSpawnRules(t, level, MobSpawnType.NATURAL, stone, r), t + " on stone");
            assertFalse(SpawnPlacements.checkSpawnRules(t, level, MobSpawnType.NATURAL, air, r), t + " not in the air");
        }
    }

    @Test
    void projectilesFlyHitAndBounceBack() {
        p.m_7678_(0, 64, 0, 0, 0);
        Chicken c = spawn(EntityType.f_20555_, 0, 5);
        float hp = c.m_21223_();
        // Thrown from p along (0, 0, 1) at the chicken 5 blocks away, the icicle must be gone
        // within 60 ticks with the chicken 2 lower, and damage to the icicle must return false.
        ThrownIcicle ic = new ThrownIcicle(p, 0, 0, 1);
        level.m_7967_(ic);
        for (int i = 0; i < 60 && ic.m_6084_(); i++) tick(1);
        assertTrue(ic.m_213877_());
        assertEquals(hp - 2, c.m_21223_(), 1e-4, "the icicle does 2 damage");
        assertFalse(ic.m_6469_(ic.m_269291_().m_269075_(p), 1), "an icicle can't be punched back");

        // The ball must move more than 0.1 in z within 3 ticks on its own; a second player 1 block
        // past it then hits it, becomes its m_19749_, and sends it back onto p.
        ThrownEffectball ball = new ThrownEffectball(p, (Effectball) ModItems.poisonball.get(), 0, 0, 1);
        level.m_7967_(ball);
        Vec3 start = ball.m_20182_();
        tick(3);
        assertTrue(ball.m_20182_().f_82481_ > start.f_82481_ + 0.1, "flies on by itself");
        ServerPlayer q = h.login("Puncher");
        q.m_7678_(ball.m_20185_(), 63, ball.m_20189_() + 1, 180, 0);
        assertTrue(ball.m_6469_(ball.m_269291_().m_269075_(q), 1));
        assertSame(q, ball.m_19749_());
        for (int i = 0; i < 60 && ball.m_6084_(); i++) tick(1);
        assertTrue(p.m_21023_(MobEffects.f_19614_), "punched back onto its thrower, who is poisoned");
        q.m_146870_(); h.server.getPlayerList().remove(q);

        Chicken c3 = spawn(EntityType.f_20555_, 0, 5);
        // c3 hovers at y 65 with no gravity; the enhanced ball leaves no AreaEffectCloud on the
        // tick it is removed and exactly two one tick later, and c3's amplifier must be 1.
        c3.setNoGravity(true); c3.m_7678_(0, 65, 5, 0, 0);
        ThrownEffectball strong = new ThrownEffectball(p, (Effectball) ModItems.poisonball.get(), 0, 0, 1);
        strong.SetEnhanced(true);
        level.m_7967_(strong);
        for (int i = 0; i < 60 && strong.m_6084_(); i++) tick(1);
        assertTrue(strong.m_213877_());
        assertTrue(all(AreaEffectCloud.class).isEmpty());
        tick(1);
        assertEquals(2, all(AreaEffectCloud.class).size(), "clouds a tick after the hit");
        assertEquals(1, c3.getEffect(MobEffects.f_19614_).getAmplifier(), "enhanced gives level 2");
    }
}
