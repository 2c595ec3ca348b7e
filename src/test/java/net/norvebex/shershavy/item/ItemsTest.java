/*
 * Exercises the mod's items on a booted server without a client, calling item use, block use,
 * ticks and releases in the order the game would. Results are checked through entity searches,
 * cooldowns, mana values and loot lists. Each test gets its own player and floor from player(),
 * spaced 1000 blocks apart on x by the shared areas counter, so one test's entities stay out of
 * another's near searches. The cast helper models a staff or sword use: use, hold for some ticks,
 * optionally turn to a target, then release. Use refuses an item on cooldown and writes a replaced
 * stack back to the hand.
 */
package net.norvebex.shershavy.item;

import static org.junit.jupiter.api.Assertions.*;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.frog.Frog;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.loot.LootModifierManager;
import net.norvebex.shershavy.core.Mana;
import net.norvebex.shershavy.core.ModNetwork;
import net.norvebex.shershavy.core.packets.FireworkParticlesPacket;
import net.norvebex.shershavy.entity.*;
import net.norvebex.shershavy.entity.projectile.*;
import net.norvebex.shershavy.registry.*;
import net.norvebex.shershavy.util.ModLoc;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Start;

/** Items used by a stand-in player the way the game does. */
class ItemsTest {
    static final InteractionHand MAIN = InteractionHand.MAIN_HAND, OFF = InteractionHand.OFF_HAND;
    static Start.Handle h;
    static ServerLevel level;
    /**
     * Counts the players made so far; it sets both the floor's x and the login name.
     */
    static int areas;

    @BeforeAll
    static void boot() throws Exception { h = Start.boot(); level = h.level; }

    /** A player on a stone floor of its own (y 63, 9 wide, 20 long toward +z), far from the others, looking along +z. */
    static ServerPlayer player() {
        // Pre-increment, so the first player stands at x 1000, the second at 2000, and so on.
        int x = 1000 * ++areas;
        // The floor spans x-4..x+4 and z -4..20, at the same y 63 the player stands on.
        for (int dx = -4; dx <= 4; dx++) for (int dz = -4; dz <= 20; dz++) level.m_46597_(new BlockPos(x + dx, 63, dz), Blocks.f_50069_.m_49966_());
        ServerPlayer p = h.login("p" + areas);
        p.m_7678_(x + 0.5, 64, 0.5, 0, 0);
        return p;
    }

    /** A mob that stands still on the floor at the offset from the player. */
    static <T extends Entity> T spawn(EntityType<T> type, ServerPlayer near, double dx, double dz) {
        T e = type.m_20615_(level);
        // Yaw 180 turns the mob back toward a player who faces +z.
        e.m_7678_(near.m_20185_() + dx, 64, near.m_20189_() + dz, 180, 0);
        if (e instanceof LivingEntity l) l.m_21051_(Attributes.f_22279_).m_22100_(0); // stands still
        // Added to the level only after positioning, so it never appears at the origin.
        level.m_7967_(e);
        return e;
    }

    static void look(ServerPlayer p, Vec3 at) {
        Vec3 d = at.m_82546_(p.m_146892_());
        // Yaw from atan2(-dx, dz): a target straight ahead on +z gives 0, matching player(); a
        // target on +x gives -90.
        p.m_146922_((float) Math.toDegrees(Math.atan2(-d.f_82479_, d.f_82481_)));
        // Pitch is the negated elevation: a target 1 below and 1 ahead of the eyes gives +45,
        // looking down.
        p.m_146926_((float) -Math.toDegrees(Math.atan2(d.f_82480_, Math.sqrt(d.f_82479_ * d.f_82479_ + d.f_82481_ * d.f_82481_))));
    }

    static Vec3 center(BlockPos b) { return new Vec3(b.m_123341_() + 0.5, b.m_123342_() + 0.5, b.m_123343_() + 0.5); }

    static void hold(ServerPlayer p, InteractionHand hand, Item item, int count) { p.m_21008_(hand, new ItemStack(item, count)); }

    /** A right-click in the air: refused while the item cools down, else the item's use; its result goes to the hand. */
    static InteractionResult use(ServerPlayer p, InteractionHand hand) {
        ItemStack s = p.m_21120_(hand);
        // Checked before the item's use, so an item on cooldown returns PASS without running its
        // logic.
        if (p.m_36335_().m_41519_(s.m_41720_())) return InteractionResult.PASS;
        InteractionResultHolder<ItemStack> r = s.m_41720_().m_7203_(level, p, hand);
        // Compared by identity: only a stack the item replaced is written back, and a stack
        // changed in place is already in the hand.
        if (r.getObject() != s) p.m_21008_(hand, r.getObject());
        return r.m_19089_();
    }

    /** Use, hold for ticks, release. */
    static void cast(ServerPlayer p, int ticks) { cast(p, ticks, null); }

    /** Same, turning to the target's middle just before the release. */
    static void cast(ServerPlayer p, int ticks, Entity target) {
        use(p, MAIN);
        ticks(ticks);
        // The aim is set after the hold ticks and just before release, so any drift during the
        // ticks does not matter.
        if (target != null) look(p, target.m_20182_().m_82520_(0, target.m_20206_() / 2, 0));
        p.releaseUsingItem();
    }

    static void ticks(int n) { for (int i = 0; i < n; i++) h.tick(); }

    static <T extends Entity> List<T> near(Class<T> cls, Entity p, double r) {
        // Every entity of the class inside the searcher's box grown by r on each side, the
        // searcher included if it matches.
        return level.m_6443_(cls, p.m_20191_().m_82400_(r), e -> true);
    }

    @Test
    void foodTakesItsTimeAndEffectballsGiveTheirEffect() {
        ServerPlayer p = player();
        // Food level 10 leaves room to eat; at 20 the grape below is refused with FAIL.
        FoodData.of(p).setFoodLevel(10);
        hold(p, MAIN, ModItems.crouton.get(), 2);
        assertEquals(InteractionResult.CONSUME, use(p, MAIN));
        // Still 2 after 15 ticks and 1 after the 16th, so eating takes 16 ticks and adds one food
        // point (10 to 11).
        ticks(15);
        assertEquals(2, p.m_21205_().m_41613_());
        ticks(1);
        assertEquals(1, p.m_21205_().m_41613_());
        assertEquals(11, FoodData.of(p).getFoodLevel());
        assertEquals(UseAnim.DRINK, ModItems.wine_bottle.get().m_6164_(new ItemStack(ModItems.wine_bottle.get())));

        FoodData.of(p).setFoodLevel(20);
        hold(p, MAIN, ModItems.grape.get(), 1);
        assertEquals(InteractionResult.FAIL, use(p, MAIN));
        hold(p, MAIN, ModItems.poisonball.get(), 1);
        // The poisonball is consumed even at full food; after 32 ticks its effect has between 96
        // and 100 ticks left.
        assertEquals(InteractionResult.CONSUME, use(p, MAIN));
        ticks(32);
        assertTrue(p.m_21205_().m_41619_());
        MobEffectInstance e = p.getEffect(MobEffects.f_19614_);
        assertNotNull(e);
        assertTrue(e.getDuration() > 95 && e.getDuration() <= 100, "" + e.getDuration());
    }

    @Test
    void manaStarRaisesMaxManaUntil16AndPlantsAManaPlant() {
        ServerPlayer p = player();
        hold(p, MAIN, ModItems.mana_star.get(), 3);
        // One star after 16 ticks raises the upgrade count to 1 and the maximum mana to 5, using
        // one of the three stars.
        assertEquals(InteractionResult.CONSUME, use(p, MAIN));
        ticks(16);
        assertEquals(1, Mana.get_star_upg(p));
        assertEquals(5, Mana.get_max(p));
        assertEquals(2, p.m_21205_().m_41613_());

        Mana.SetStarUpg(p, 16);
        // At 16 upgrades the use fails outright, and 20 ticks later neither the count nor the
        // stack has changed.
        assertEquals(InteractionResult.FAIL, use(p, MAIN));
        ticks(20);
        assertEquals(16, Mana.get_star_upg(p));
        assertEquals(2, p.m_21205_().m_41613_());

        // Two blocks ahead at floor level; clicking its top face plants a mana plant above it and
        // uses one more star, leaving 1.
        BlockPos dirt = p.m_20183_().m_7918_(0, -1, 2);
        level.m_46597_(dirt, Blocks.f_50493_.m_49966_());
        h.useItemOn(p, MAIN, new BlockHitResult(center(dirt).m_82520_(0, 0.5, 0), Direction.UP, dirt, false));
        assertSame(ModBlocks.mana_plant.get(), level.m_8055_(dirt.m_7494_()).m_60734_());
        assertEquals(1, p.m_21205_().m_41613_());
    }

    @Test
    void headDecorationsAreWornFromTheAirAndPlacedOnABlock() {
        ServerPlayer p = player();
        for (var block : List.of(ModBlocks.crown, ModBlocks.nice_hat_with_feather)) {
            Item item = block.get().m_5456_();
            hold(p, MAIN, item, 1);
            // The head slot is cleared first so the air use has a free slot to put the item into.
            p.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
            use(p, MAIN);
            assertSame(item, p.m_6844_(EquipmentSlot.HEAD).m_41720_());
            assertTrue(p.m_21205_().m_41619_());

            hold(p, MAIN, item, 1);
            BlockPos floor = p.m_20183_().m_7918_(1, -1, 1);
            // Placed on the top face of the floor block one ahead and one to the side; the block
            // above is then reset so the next decoration finds the spot as before.
            h.useItemOn(p, MAIN, new BlockHitResult(center(floor).m_82520_(0, 0.5, 0), Direction.UP, floor, false));
            assertSame(block.get(), level.m_8055_(floor.m_7494_()).m_60734_());
            level.m_46597_(floor.m_7494_(), Blocks.f_50016_.m_49966_());
        }
    }

    @Test
    void staffCastsAfter20TicksAndChargesManaAndCooldown() {
        ServerPlayer p = player();
        hold(p, MAIN, ModItems.magic_wand.get(), 1);
        hold(p, OFF, ModItems.scroll_fireball.get(), 1);
        // Released at 19 ticks: no fireball and mana stays at 4.
        cast(p, 19);
        assertTrue(near(SmallFireball.class, p, 3).isEmpty(), "released early");
        assertEquals(4, Mana.get(p), 1e-9);

        // At 20 ticks the cast goes off; mana drops from 4 to 1, so the fireball costs 3.
        cast(p, 20);
        assertEquals(1, near(SmallFireball.class, p, 3).size());
        assertEquals(1, Mana.get(p), 1e-9);
        assertTrue(p.m_36335_().m_41519_(ModItems.scroll_fireball.get()));
        ticks(10);
        assertEquals(1, Mana.get(p), 1e-9, "regeneration pauses");

        Mana.Set(p, 4);
        cast(p, 20);
        // The radius of 60 takes in the earlier fireball too; a count of 1 shows no second one was
        // cast.
        assertEquals(1, near(SmallFireball.class, p, 60).size(), "on cooldown");
        hold(p, OFF, ModItems.scroll_little_skeletons.get(), 1);
        // Mana 2 is below what the skeleton scroll needs; nothing is summoned.
        Mana.Set(p, 2);
        cast(p, 20);
        assertTrue(near(LittleSkeleton.class, p, 3).isEmpty(), "too little mana");
        p.m_21008_(OFF, ItemStack.f_41583_);
        Mana.Set(p, 4);
        cast(p, 20);
        // An empty off hand casts nothing and spends nothing.
        assertEquals(4, Mana.get(p), 1e-9, "no scroll");

        // creative: no mana spent, a tenth of the cooldown (100 x 2.0 / 10 = 20 ticks)
        p.m_150110_().f_35937_ = true;
        hold(p, OFF, ModItems.scroll_regenball.get(), 1);
        cast(p, 20);
        assertEquals(1, near(ThrownEffectball.class, p, 3).size());
        assertEquals(4, Mana.get(p), 1e-9);
        // Still cooling down after 19 ticks and clear on the 20th, matching the 20-tick figure
        // above.
        ticks(19);
        assertTrue(p.m_36335_().m_41519_(ModItems.scroll_regenball.get()));
        ticks(1);
        assertFalse(p.m_36335_().m_41519_(ModItems.scroll_regenball.get()));
    }

    /** Creative casts with the diamond staff: each scroll's own action. */
    @Test
    void scrollsDoTheirActions() {
        ServerPlayer p = player();
        p.m_150110_().f_35937_ = true;
        Mana.SetStarUpg(p, 16);
        ticks(1);
        Mana.Set(p, 20);
        hold(p, MAIN, ModItems.diamond_staff.get(), 1);

        // fireball along the look
        hold(p, OFF, ModItems.scroll_fireball.get(), 1);
        cast(p, 20);
        SmallFireball ball = near(SmallFireball.class, p, 4).get(0);
        ticks(3);
        // With yaw 0 the fireball gains on z and keeps the caster's x within 1e-6.
        assertTrue(ball.m_20189_() > p.m_20189_() + 0.1 && Math.abs(ball.m_20185_() - p.m_20185_()) < 1e-6, "flies along the look");

        // little skeletons, tamed to the caster
        hold(p, OFF, ModItems.scroll_little_skeletons.get(), 1);
        cast(p, 20);
        List<LittleSkeleton> skeletons = near(LittleSkeleton.class, p, 2);
        assertEquals(3, skeletons.size());
        // Every summoned skeleton must be tame and owned by the caster's UUID.
        assertTrue(skeletons.stream().allMatch(s -> s.is_tame() && p.m_20148_().equals(s.m_21805_())));
        // Discarded so the enhanced count below starts from zero; the enhanced scroll gives 6,
        // twice the plain 3.
        skeletons.forEach(Entity::m_146870_);
        hold(p, OFF, ModItems.enhanced_scroll_little_skeletons.get(), 1);
        cast(p, 20);
        skeletons = near(LittleSkeleton.class, p, 2);
        assertEquals(6, skeletons.size());
        skeletons.forEach(Entity::m_146870_);

        // frogification: the looked-at mob becomes a frog; frogs and players are refused
        hold(p, OFF, ModItems.scroll_frogification.get(), 1);
        // The mob stands 2.5 blocks ahead, and cast turns to its middle before release.
        Man man = spawn(ModEntities.man.get(), p, 0, 2.5);
        cast(p, 20, man);
        assertTrue(man.m_213877_());
        Frog frog = near(Frog.class, man, 1).get(0);
        assertTrue(p.m_36335_().m_41519_(ModItems.scroll_frogification.get()));
        ServerPlayer other = player();
        // Forty ticks let the first cast's cooldown run out, so the check below shows the refused
        // cast set no new one.
        ticks(40);
        cast(p, 20, frog);
        assertFalse(frog.m_213877_());
        assertFalse(p.m_36335_().m_41519_(ModItems.scroll_frogification.get()), "refused at no cost");
        frog.m_146870_();
        other.m_7678_(p.m_20185_(), 64, p.m_20189_() + 2, 180, 0);
        cast(p, 20, other);
        assertFalse(other.m_213877_());
        assertTrue(near(Frog.class, other, 1).isEmpty());

        // fire switch: both ways, keeping shared properties; other blocks refused at no cost
        hold(p, OFF, ModItems.scroll_fire_switch.get(), 1);
        BlockPos at = p.m_20183_().m_7918_(0, 0, 2);
        // The facing property is set to EAST so the switch can be checked for carrying it over.
        level.m_46597_(at, Blocks.f_50082_.m_49966_().m_61124_(BlockStateProperties.f_61374_, Direction.EAST));
        look(p, center(at));
        cast(p, 20);
        BlockState s = level.m_8055_(at);
        assertSame(Blocks.f_50140_, s.m_60734_());
        assertEquals(Direction.EAST, s.m_61143_(BlockStateProperties.f_61374_));
        // Each pair maps its first block to its second; f_50681_ and f_50682_ appear both ways, so
        // that switch goes in both directions.
        for (var pair : List.of(List.of(Blocks.f_50140_, Blocks.f_50082_), List.of(Blocks.f_50681_, Blocks.f_50682_), List.of(Blocks.f_50682_, Blocks.f_50681_),
                List.of(Blocks.f_50683_, Blocks.f_50684_), List.of(Blocks.f_50081_, Blocks.f_50139_))) {
            ticks(3);
            level.m_46597_(at, pair.get(0).m_49966_());
            cast(p, 20);
            assertSame(pair.get(1), level.m_8055_(at).m_60734_(), pair.get(0) + "");
        }
        ticks(3);
        // A block outside every pair stays as it is and sets no cooldown.
        level.m_46597_(at, Blocks.f_50069_.m_49966_());
        cast(p, 20);
        assertSame(Blocks.f_50069_, level.m_8055_(at).m_60734_());
        assertFalse(p.m_36335_().m_41519_(ModItems.scroll_fire_switch.get()));
    }

    @Test
    void enhancedEffectballHitsHarderAndLeavesTwoClouds() {
        ServerPlayer p = player();
        p.m_150110_().f_35937_ = true;
        Mana.SetStarUpg(p, 16);
        ticks(1);
        Mana.Set(p, 20);
        hold(p, MAIN, ModItems.magic_wand.get(), 1);
        Man man = spawn(ModEntities.man.get(), p, 0, 3);
        for (boolean enhanced : new boolean[]{false, true}) {
            hold(p, OFF, (enhanced ? ModItems.enhanced_scroll_regenball : ModItems.scroll_regenball).get(), 1);
            // Cleared before each cast so the amplifier read afterwards comes from this cast
            // alone.
            man.removeEffect(MobEffects.f_19605_);
            cast(p, 20, man);
            assertEquals(1, near(ThrownEffectball.class, p, 3).size());
            ticks(10);
            assertTrue(near(ThrownEffectball.class, p, 20).isEmpty());
            assertEquals(enhanced ? 1 : 0, man.getEffect(MobEffects.f_19605_).getAmplifier());
            // Counts every cloud within 20 blocks. The plain cast leaves none, so the second count
            // of 2 comes from the enhanced cast alone.
            assertEquals(enhanced ? 2 : 0, near(AreaEffectCloud.class, p, 20).size());
        }
    }

    @Test
    void abilitySwordsCostDurabilityAndCooldown() {
        ServerPlayer p = player();
        // long egg sword: at once, an egg that never hatches
        hold(p, MAIN, ModItems.long_egg_sword.get(), 1);
        use(p, MAIN);
        ThrownLongEgg egg = near(ThrownLongEgg.class, p, 3).get(0);
        // The sword's egg is flagged never to spawn a chick.
        assertFalse(egg.get_spawn_chick());
        // Each ability costs one point of durability and starts the sword's cooldown; the second
        // use returns PASS through use's cooldown check.
        assertEquals(1, p.m_21205_().getDamageValue());
        assertTrue(p.m_36335_().m_41519_(ModItems.long_egg_sword.get()));
        assertEquals(InteractionResult.PASS, use(p, MAIN));

        // icicle sword: 5 icicles over 24 ticks above the looked-at mob
        Man man = spawn(ModEntities.man.get(), p, 0, 8);
        man.m_21153_(1000);
        hold(p, MAIN, ModItems.icicle_sword.get(), 1);
        cast(p, 10, man);
        Set<ThrownIcicle> seen = new HashSet<>();
        // New icicles are counted once in the set, even if later removed. The expected total
        // min(5, t/6 + 1) gives 1 for ticks 1..5, 2 from tick 6, 3 from 12, 4 from 18 and 5 from
        // 24 on. Each icicle must appear within 2.5 blocks sideways and 6.5 to 9.5 above the mob's
        // feet.
        for (int t = 1; t <= 25; t++) {
            ticks(1);
            for (ThrownIcicle i : near(ThrownIcicle.class, man, 12))
                if (seen.add(i)) {
                    Vec3 d = i.m_20182_().m_82546_(man.m_20182_());
                    assertTrue(Math.abs(d.f_82479_) <= 2.5 && Math.abs(d.f_82481_) <= 2.5 && d.f_82480_ >= 6.5 && d.f_82480_ <= 9.5, d + "");
                }
            assertEquals(Math.min(5, t / 6 + 1), seen.size(), "tick " + t);
        }
        assertEquals(1, p.m_21205_().getDamageValue());
        assertTrue(p.m_36335_().m_41519_(ModItems.icicle_sword.get()));

        // bloodlust: a lunge along the look that hits what is ahead
        man.m_146870_();
        // Moved back to z 0.5 with zero velocity, so the velocity read after the cast is the lunge
        // alone.
        p.m_7678_(p.m_20185_(), 64, 0.5, 0, 0);
        p.m_20256_(Vec3.f_82478_);
        man = spawn(ModEntities.man.get(), p, 0, 2);
        hold(p, MAIN, ModItems.bloodlust.get(), 1);
        cast(p, 10, man);
        Vec3 v = p.m_20184_(), l = p.m_20154_();
        // Dot product of velocity and look vector above 0.8: the lunge points along the look.
        assertTrue(v.f_82479_ * l.f_82479_ + v.f_82480_ * l.f_82480_ + v.f_82481_ * l.f_82481_ > 0.8, "lunges along the look");
        assertEquals(1, p.m_21205_().getDamageValue());
        assertTrue(p.m_36335_().m_41519_(ModItems.bloodlust.get()));
        ticks(20);
        // Twenty ticks after the lunge, the mob ahead must have health below 20.
        assertTrue(man.m_21223_() < 20, "hit");
    }

    @Test
    void tractorKeyAndBoatsArePlacedWhereThePlayerLooks() {
        ServerPlayer p = player();
        BlockPos floor = p.m_20183_().m_7918_(0, -1, 3);
        look(p, center(floor).m_82520_(0, 0.5, 0));
        ItemStack key = new ItemStack(ModItems.tractor_key.get());
        // The key's "Fuel" tag of 500 becomes the placed tractor's fuel.
        key.m_41784_().m_128405_("Fuel", 500);
        p.m_21008_(MAIN, key);
        use(p, MAIN);
        Tractor tractor = near(Tractor.class, p, 5).get(0);
        assertEquals(500, tractor.get_fuel());
        assertEquals(64, tractor.m_20186_(), 1e-6);
        assertTrue(p.m_21205_().m_41619_());

        p.m_150110_().f_35937_ = true;
        // One block nearer than the tractor, so the boat does not land on the tractor's spot.
        look(p, center(floor.m_7918_(0, 0, -1)).m_82520_(0, 0.5, 0));
        hold(p, MAIN, ModItems.grape_chest_boat.get(), 1);
        use(p, MAIN);
        ModChestBoat boat = near(ModChestBoat.class, p, 3).get(0);
        assertEquals(ModBoat.Type.grape, boat.getModVariant());
        assertEquals(1, p.m_21205_().m_41613_(), "kept in creative");
        boat.m_146870_();
        tractor.m_146870_();
        p.m_150110_().f_35937_ = false;

        // in the way: a wall beside the spot where the boat would stand
        level.m_46597_(floor.m_7918_(1, 1, 0), Blocks.f_50069_.m_49966_());
        // Aimed 0.3 off centre toward the wall at floor+(1, 1, 0); placement fails. Pitching up to
        // -80 then misses the floor and passes, with no boat and the item kept.
        look(p, center(floor).m_82520_(0.3, 0.5, 0));
        hold(p, MAIN, ModItems.annona_boat.get(), 1);
        assertEquals(InteractionResult.FAIL, use(p, MAIN));
        p.m_146926_(-80);
        assertEquals(InteractionResult.PASS, use(p, MAIN), "miss");
        assertTrue(near(ModBoat.class, p, 6).isEmpty());
        assertEquals(1, p.m_21205_().m_41613_());
    }

    @Test
    void longEggsHatchLongChicksSometimes() {
        ServerPlayer p = player();
        // Pitch 60 aims the eggs at the nearby floor, so each lands within the 4 ticks allowed
        // below.
        p.m_146926_(60);
        int chicks = 0;
        for (int i = 0; i < 128; i++) {
            hold(p, MAIN, ModItems.long_egg.get(), 2);
            use(p, MAIN);
            // Each round holds 2 and throws 1; every chick is checked and discarded so the next
            // round counts only new ones. Over 128 throws, more than 0 and fewer than 50 chicks
            // are expected.
            assertEquals(1, p.m_21205_().m_41613_());
            assertEquals(1, near(ThrownLongEgg.class, p, 3).size());
            ticks(4);
            assertTrue(near(ThrownLongEgg.class, p, 6).isEmpty());
            for (LongChicken c : near(LongChicken.class, p, 6)) { assertTrue(c.m_6162_()); c.m_146870_(); chicks++; }
        }
        assertTrue(chicks > 0 && chicks < 50, "" + chicks);
    }

    @Test
    void levkachachoTakesAnAnimalForTwiceItsXp() {
        ServerPlayer p = player();
        LongChicken chicken = spawn(ModEntities.long_chicken.get(), p, 0, 2);
        // Aims 0.35 above the chicken's feet, at its body.
        look(p, chicken.m_20182_().m_82520_(0, 0.35, 0));
        hold(p, MAIN, ModItems.levkachacho.get(), 1);
        // The number of messages sent so far, so only packets sent after this use are checked for
        // the firework one.
        int sent = ModNetwork.channel.sent.size();
        use(p, MAIN);
        assertEquals(1, near(ThrownLevkachacho.class, p, 3).size());
        assertSame(ModItems.levkachacho.get(), near(ThrownLevkachacho.class, p, 3).get(0).m_7846_().m_41720_());
        ticks(5);
        assertTrue(chicken.m_213877_());
        int xp = near(ExperienceOrb.class, chicken, 2).stream().mapToInt(ExperienceOrb::getValue).sum();
        // Total XP from orbs near the chicken must be positive and even.
        assertTrue(xp > 0 && xp % 2 == 0, "" + xp);
        assertTrue(ModNetwork.channel.sent.subList(sent, ModNetwork.channel.sent.size()).stream().anyMatch(s -> s.message() instanceof FireworkParticlesPacket));
    }

    @Test
    void generatedLootModifiersAddToTheirChestsOnly() {
        // Fixed seed 42, shared across all five tables, keeps the counts repeatable.
        RandomSource random = RandomSource.m_216335_(42);
        double[] rates = {0.5, 0.25, 0.7, 0.7, 0};
        String[] ids = {"minecraft:chests/simple_dungeon", "minecraft:chests/abandoned_mineshaft", "shershavy:chests/mage_house", "shershavy:chests/desert_house", "minecraft:chests/desert_pyramid"};
        // The last table's rate is 0 and its item is null, so any addition there fails assertSame.
        Item[] items = {ModItems.unknown_scroll.get(), ModItems.unknown_scroll.get(), ModItems.unknown_scroll.get(), ModBlocks.air_flow_sand.get().m_5456_(), null};
        for (int t = 0; t < ids.length; t++) {
            int added = 0;
            for (int i = 0; i < 2000; i++) {
                ResourceLocation id = new ResourceLocation(ids[t]);
                ObjectArrayList<ItemStack> loot = new ObjectArrayList<>(List.of(new ItemStack(Items.f_42398_)));
                // Each trial starts from a single f_42398_ stack; one added stack makes two, and
                // any other size than 1 or 2 fails.
                loot = LootModifierManager.modifyLoot(id, loot, new LootContext(id, random));
                if (loot.size() == 2) { added++; assertSame(items[t], loot.get(1).m_41720_()); }
                else assertEquals(1, loot.size());
            }
            // Within 0.04 of the rate: for 0.25, between 420 and 580 of the 2000 trials may add
            // the item.
            assertEquals(rates[t], added / 2000.0, 0.04, ids[t]);
        }
    }
}
