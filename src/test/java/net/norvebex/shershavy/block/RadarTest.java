/*
 * Exercises the radar and missile blocks end to end on a booted server. The blocks covered are the
 * two-tall launcher and antennas, a station that lists visible entities, and a wrench that links a
 * command center to a station and a launcher. The tests also cover menu packets, automatic
 * launches, the missile's flight and a dev tool. Blocks are placed by clicking the top of the
 * block below with their item, so their own placement rules run, and each test claims its own x
 * range so nothing overlaps. The level, the player and the server handle are shared; clear()
 * resets the player and removes all other entities after each test. rig() builds the linked
 * command center, station and launcher that the packet and tick tests need.
 */
package net.norvebex.shershavy.block;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Ghast;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.norvebex.shershavy.block.entity.*;
import net.norvebex.shershavy.core.ModNetwork;
import net.norvebex.shershavy.core.packets.*;
import net.norvebex.shershavy.entity.AAMissile;
import net.norvebex.shershavy.entity.Fly;
import net.norvebex.shershavy.menu.RadarCommandCenterMenu;
import net.norvebex.shershavy.registry.*;
import net.norvebex.shershavy.util.NbtTags;
import org.joml.Vector3f;
import org.junit.jupiter.api.*;
import standin.Start;

/** The launcher, antennas, station, wrench, command center, AA missile and dev tool on the server start. */
class RadarTest {
    static Start.Handle h;
    static ServerLevel level;
    static ServerPlayer p;
    /**
     * Lets mob() take absolute coordinates as offsets, as the missile and dev tool tests do.
     */
    static final BlockPos ORIGIN = new BlockPos(0, 0, 0);

    @BeforeAll
    static void boot() throws Exception {
        h = Start.boot();
        level = h.level;
        p = h.login("Radar");
        // With gravity off, the player stays wherever a test moves it with m_6034_, so it remains
        // in reach of the blocks it clicks.
        p.setNoGravity(true);
    }

    @AfterEach
    void clear() {
        // The entities are copied into a list first so they can be removed while looping. Only the
        // player survives, and its creative flag, shift, open menu and hand are reset so no test
        // inherits another's.
        for (Entity e : new ArrayList<>(level.entities())) if (e != p) e.m_146870_();
        p.m_150110_().f_35937_ = false;
        p.setShiftKeyDown(false);
        p.closeContainer();
        p.m_21008_(MAIN_HAND, ItemStack.f_41583_);
    }

    /**
     * Sets Blocks.f_50069_ at y 63 under (x, z) and returns the position above it, at y 64, where
     * place() puts blocks.
     */
    static BlockPos floor(int x, int z) {
        BlockPos f = new BlockPos(x, 63, z);
        level.m_46597_(f, Blocks.f_50069_.m_49966_());
        return f.m_7494_();
    }
    static InteractionResult click(BlockPos pos, ItemStack held) {
        p.m_21008_(MAIN_HAND, held);
        return h.useItemOn(p, MAIN_HAND, new BlockHitResult(new Vec3(pos.m_123341_() + .5, pos.m_123342_() + 1, pos.m_123343_() + .5), Direction.UP, pos, false));
    }
    /**
     * Uses the block's item on the top face of the block under at, so the block appears at at only
     * if its own placement rules allow it. A refused placement leaves at unchanged.
     */
    static void place(Supplier<Block> block, BlockPos at) { click(at.m_7495_(), new ItemStack(block.get())); }
    /**
     * dx, dy and dz are added to the block corner of at, so 0.5 centres the mob on a block column.
     * Gravity is off so it hovers at that height across ticks.
     */
    static <T extends Mob> T mob(EntityType<T> type, BlockPos at, double dx, double dy, double dz) {
        T e = type.m_20615_(level);
        e.m_6034_(at.m_123341_() + dx, at.m_123342_() + dy, at.m_123343_() + dz);
        e.setNoGravity(true);
        level.m_7967_(e);
        return e;
    }
    /**
     * Returns getKey of the last entry in p.messages(); the wrench test compares it with
     * item.shershavy.wrench.* keys.
     */
    static String lastMessage() { return ((MutableComponent) p.messages().get(p.messages().size() - 1)).getKey(); }
    /**
     * Shift-clicks a and then b with one fresh wrench. The first click selects a; the second links
     * the pair, or unlinks it if it is already linked. Shift is released afterward so later plain
     * clicks still open menus or load launchers.
     */
    static void link(BlockPos a, BlockPos b) {
        ItemStack w = new ItemStack(ModItems.wrench.get());
        p.setShiftKeyDown(true);
        click(a, w);
        click(b, w);
        p.setShiftKeyDown(false);
    }
    static List<AAMissile> missiles() { return level.entities().stream().filter(AAMissile.class::isInstance).map(AAMissile.class::cast).toList(); }
    /**
     * Counts launcher slots that hold aa_missile, not the items in them. Every load in these tests
     * adds one missile, so here it equals the number of missiles.
     */
    static long loaded(AAMissileLauncherEntity l) { return l.get_items().stream().filter(s -> s.m_150930_(ModItems.aa_missile.get())).count(); }
    /**
     * The tests assert server state straight after each send, with no tick in between.
     */
    static void send(Object packet) { ModNetwork.channel.sendToServer(packet); }
    /**
     * An empty-hand click opens the command center's menu. The returned f_38840_ is the id the RCC
     * packets must carry to be acted on.
     */
    static int openMenu(BlockPos cc) {
        click(cc, ItemStack.f_41583_);
        return assertInstanceOf(RadarCommandCenterMenu.class, p.f_36096_).f_38840_;
    }

    record Rig(BlockPos c, BlockPos s, BlockPos l, RadarCommandCenterEntity cc, RadarStationEntity st, AAMissileLauncherEntity ml) {}
    /** A command center with a flying-mode station and a launcher, linked by wrench; the player beside it. */
    static Rig rig(int x) {
        BlockPos c = floor(x, 0), s = floor(x + 3, 0), l = floor(x, 3);
        place(ModBlocks.radar_command_center, c);
        place(ModBlocks.radar_station, s);
        place(ModBlocks.flying_radar_antenna, s.m_7494_());
        place(ModBlocks.aa_missile_launcher, l);
        p.m_6034_(x + 1.5, 64, 1.5);
        link(c, s);
        link(l, c);
        Rig r = new Rig(c, s, l, (RadarCommandCenterEntity) level.m_7702_(c), (RadarStationEntity) level.m_7702_(s), (AAMissileLauncherEntity) level.m_7702_(l));
        assertSame(r.st, r.cc.get_radar_station());
        assertSame(r.ml, r.cc.get_missile_launcher());
        return r;
    }

    @Test
    void launcherStandsTwoTallBreaksWholeAndDropsItsMissiles() {
        // With f_50069_ at y 65 the two-tall launcher has no room and nothing is placed. The same
        // happens at y 319, where the upper half would need y 320.
        BlockPos at = floor(1000, 0);
        level.m_46597_(at.m_7494_(), Blocks.f_50069_.m_49966_());
        place(ModBlocks.aa_missile_launcher, at);
        assertTrue(level.m_8055_(at).m_60795_(), "no room above");
        BlockPos top = new BlockPos(1000, 319, 0);
        level.m_46597_(top.m_7495_(), Blocks.f_50069_.m_49966_());
        place(ModBlocks.aa_missile_launcher, top);
        assertTrue(level.m_8055_(top).m_60795_(), "no room under the build limit");

        level.m_46597_(at.m_7494_(), Blocks.f_50016_.m_49966_());
        place(ModBlocks.aa_missile_launcher, at);
        assertEquals(DoubleBlockHalf.LOWER, level.m_8055_(at).m_61143_(AAMissileLauncher.half));
        assertEquals(DoubleBlockHalf.UPPER, level.m_8055_(at.m_7494_()).m_61143_(AAMissileLauncher.half));
        assertInstanceOf(AAMissileLauncherEntity.class, level.m_7702_(at));
        assertNull(level.m_7702_(at.m_7494_()));
        // Two clicks load two missiles: the first with a stack of 2, the second with whatever is
        // left in the main hand (m_21205_).
        click(at, new ItemStack(ModItems.aa_missile.get(), 2));
        click(at, p.m_21205_());

        // Breaking the upper half with drops removes both halves and drops both loaded missiles
        // within 2 blocks. Breaking the lower half without drops also removes both halves.
        level.m_46961_(at.m_7494_(), true);
        assertTrue(level.m_8055_(at).m_60795_() && level.m_8055_(at.m_7494_()).m_60795_());
        int dropped = level.m_45976_(ItemEntity.class, new net.minecraft.world.phys.AABB(at).m_82400_(2)).stream()
                .filter(e -> e.m_32055_().m_150930_(ModItems.aa_missile.get())).mapToInt(e -> e.m_32055_().m_41613_()).sum();
        assertEquals(2, dropped);

        place(ModBlocks.aa_missile_launcher, at);
        level.m_46961_(at, false);
        assertTrue(level.m_8055_(at).m_60795_() && level.m_8055_(at.m_7494_()).m_60795_());
    }

    @Test
    void launcherLoadsFourMissilesAndGivesThemBackOneByOne() {
        BlockPos at = floor(1100, 0);
        place(ModBlocks.aa_missile_launcher, at);
        AAMissileLauncherEntity l = (AAMissileLauncherEntity) level.m_7702_(at);
        ItemStack held = new ItemStack(ModItems.aa_missile.get(), 6);
        // Clicks alternate between the lower and upper half, so either half loads into the one
        // entity on the lower half. That uses 4 of the 6 missiles and leaves 2 in hand.
        for (int i = 0; i < 4; i++) assertEquals(InteractionResult.SUCCESS, click(i % 2 == 0 ? at : at.m_7494_(), held));
        assertEquals(2, held.m_41613_());
        // With four loaded, a click returns CONSUME and takes nothing.
        assertEquals(InteractionResult.CONSUME, click(at, held), "full");
        assertEquals(2, held.m_41613_());
        assertEquals(4, loaded(l));

        // An empty-hand click takes one missile out into the hand, leaving 3 loaded. The creative
        // click then brings it back to 4 without shrinking the held stack.
        assertEquals(InteractionResult.SUCCESS, click(at.m_7494_(), ItemStack.f_41583_));
        assertEquals(1, p.m_21205_().m_41613_());
        assertTrue(p.m_21205_().m_150930_(ModItems.aa_missile.get()));
        p.m_150110_().f_35937_ = true;
        ItemStack kept = new ItemStack(ModItems.aa_missile.get());
        assertEquals(InteractionResult.SUCCESS, click(at, kept));
        assertEquals(1, kept.m_41613_(), "creative keeps the stack");
        assertEquals(4, loaded(l));
        p.m_150110_().f_35937_ = false;

        // Four empty-hand takes drain the launcher. A fifth returns CONSUME and leaves the hand
        // empty, and a held item that is not a missile gets PASS.
        for (int i = 0; i < 4; i++) {
            assertEquals(InteractionResult.SUCCESS, click(at, ItemStack.f_41583_));
            assertTrue(p.m_21205_().m_150930_(ModItems.aa_missile.get()));
        }
        assertEquals(InteractionResult.CONSUME, click(at, ItemStack.f_41583_), "empty");
        assertTrue(p.m_21205_().m_41619_());
        assertEquals(InteractionResult.PASS, click(at, new ItemStack(ModItems.radar_receiver.get())));
    }

    @Test
    void antennaOfEachModeStandsTwoTallWithItsEntityOnTop() {
        int x = 1200;
        // x steps by 4 before each placement (1204 to 1220). For every mode, only the upper half
        // carries a RadarAntennaEntity, starting with rot 0. Breaking the lower half without drops
        // removes the upper half and that entity.
        for (var a : List.of(ModBlocks.phantom_radar_antenna, ModBlocks.ghast_radar_antenna, ModBlocks.fly_radar_antenna,
                ModBlocks.flying_radar_antenna, ModBlocks.netherite_radar_antenna)) {
            BlockPos at = floor(x += 4, 0);
            place(a, at);
            assertEquals(DoubleBlockHalf.LOWER, level.m_8055_(at).m_61143_(RadarAntenna.half), a.getId().toString());
            assertEquals(DoubleBlockHalf.UPPER, level.m_8055_(at.m_7494_()).m_61143_(RadarAntenna.half));
            assertSame(a.get(), level.m_8055_(at.m_7494_()).m_60734_());
            assertNull(level.m_7702_(at));
            assertEquals(0f, assertInstanceOf(RadarAntennaEntity.class, level.m_7702_(at.m_7494_())).rot);
            level.m_46961_(at, false);
            assertTrue(level.m_8055_(at.m_7494_()).m_60795_());
            assertNull(level.m_7702_(at.m_7494_()), "its entity goes with it");
        }
    }

    @Test
    void stationSeesNearestFirstThroughPassableBlocksAndSignals() {
        BlockPos s = floor(2000, 0);
        place(ModBlocks.radar_station, s);
        place(ModBlocks.netherite_radar_antenna, s.m_7494_());
        // Offsets from s: near (−5.5, 10), far (10.5, 20), and hidden (0.5, 30) straight up behind
        // the wall at s+20. By these offsets near is ≈ 11.4, far ≈ 22.6 and hidden 30 away, which
        // is the order the list must keep.
        Chicken far = mob(EntityType.f_20555_, s, 10.5, 20, .5), near = mob(EntityType.f_20555_, s, -5.5, 10, .5),
                hidden = mob(EntityType.f_20555_, s, .5, 30, .5);
        mob(EntityType.f_20555_, s, 20.5, 3, .5);  // under y+5
        mob(EntityType.f_20555_, s, 60.5, 20, .5); // beyond 48
        BlockPos wall = s.m_6630_(20);
        level.m_46597_(wall, Blocks.f_50069_.m_49966_());
        // One tick refreshes the list. While it is non-empty the station's on property is true and
        // m_277075_ toward NORTH reads 15.
        h.tick();
        RadarStationEntity st = (RadarStationEntity) level.m_7702_(s);
        assertEquals(List.of(near, far), st.get_list());
        assertTrue(level.m_8055_(s).m_61143_(RadarStation.on));
        assertEquals(15, level.m_277075_(s, Direction.NORTH));

        BlockBehaviour.Properties props = BlockBehaviour.Properties.m_284310_();
        // Each of these, put in place of the f_50069_ wall, lets hidden be seen, appended last as
        // the farthest. The glass and iron bars are unregistered instances built from fresh
        // properties.
        for (BlockState b : List.of(new GlassBlock(props).m_49966_(), new IronBarsBlock(props).m_49966_(), ModBlocks.crouton_table.get().m_49966_(),
                ModBlocks.burritto.get().m_49966_(), Blocks.f_49990_.m_49966_())) {
            level.m_46597_(wall, b);
            h.tick();
            assertEquals(List.of(near, far, hidden), st.get_list(), b.toString());
        }

        // Without the antenna the station turns off and reads 0. With the antenna back but the
        // three in-range chickens gone, the two out-of-range chickens left do not turn it on.
        level.m_46961_(s.m_7494_(), false);
        h.tick();
        assertFalse(level.m_8055_(s).m_61143_(RadarStation.on), "no antenna");
        assertEquals(0, level.m_277075_(s, Direction.NORTH));
        place(ModBlocks.netherite_radar_antenna, s.m_7494_());
        for (Entity e : List.of(far, near, hidden)) e.m_146870_();
        h.tick();
        assertFalse(level.m_8055_(s).m_61143_(RadarStation.on), "nothing in sight");
    }

    @Test // the antenna's mode picks the kinds of entity
    void eachAntennaModePicksItsKind() {
        // Local phantom and ghast types are built so those mobs can be spawned here. Five mobs
        // stand 4 to 6 blocks apart at height 20, and each mode must see exactly the classes
        // listed. Both set and count are checked, so no mob may be listed twice.
        EntityType<Phantom> phantom = EntityType.Builder.<Phantom>m_20704_(Phantom::new, MobCategory.MONSTER).m_20699_(.9f, .5f).m_20712_("phantom");
        EntityType<Ghast> ghast = EntityType.Builder.<Ghast>m_20704_(Ghast::new, MobCategory.MONSTER).m_20699_(4f, 4f).m_20712_("ghast");
        Map<Supplier<Block>, Set<Class<?>>> expected = new LinkedHashMap<>();
        expected.put(ModBlocks.phantom_radar_antenna, Set.of(Phantom.class));
        expected.put(ModBlocks.ghast_radar_antenna, Set.of(Ghast.class));
        expected.put(ModBlocks.fly_radar_antenna, Set.of(Fly.class));
        expected.put(ModBlocks.flying_radar_antenna, Set.of(Phantom.class, Ghast.class, Fly.class, Chicken.class));
        expected.put(ModBlocks.netherite_radar_antenna, Set.of(Phantom.class, Ghast.class, Fly.class, Chicken.class, net.minecraft.world.entity.animal.Rabbit.class));
        int x = 3000;
        for (var e : expected.entrySet()) {
            // Stations sit 200 apart from x 3200, far beyond the 48-block reach the station test
            // relies on, so one station's mobs cannot reach another.
            BlockPos s = floor(x += 200, 0);
            place(ModBlocks.radar_station, s);
            place(e.getKey(), s.m_7494_());
            mob(phantom, s, -9.5, 20, .5);
            mob(ghast, s, -3.5, 20, .5);
            mob(ModEntities.fly.get(), s, 2.5, 20, .5);
            mob(EntityType.f_20555_, s, 6.5, 20, .5);
            mob(EntityType.f_20517_, s, 10.5, 20, .5);
            h.tick();
            List<Entity> seen = ((RadarStationEntity) level.m_7702_(s)).get_list();
            assertEquals(e.getValue(), seen.stream().map(Object::getClass).collect(Collectors.toSet()), e.getKey().get().toString());
            assertEquals(e.getValue().size(), seen.size());
        }
    }

    @Test
    void wrenchLinksAndUnlinksInEitherOrderAndRefusesOtherPairs() {
        // Center at 4500, station 3 away, launcher 6 away, and a second station 32 away that the
        // wrench must call too_far.
        BlockPos c = floor(4500, 0), s = floor(4503, 0), l = floor(4506, 0), far = floor(4532, 0);
        place(ModBlocks.radar_command_center, c);
        place(ModBlocks.radar_station, s);
        place(ModBlocks.aa_missile_launcher, l);
        place(ModBlocks.radar_station, far);
        RadarCommandCenterEntity cc = (RadarCommandCenterEntity) level.m_7702_(c);
        ItemStack w = new ItemStack(ModItems.wrench.get());
        p.setShiftKeyDown(true);
        String key = "item.shershavy.wrench.";

        assertEquals(InteractionResult.SUCCESS, click(c, w));
        assertEquals(key + "selected", lastMessage());
        click(s, w);
        assertEquals(key + "connected", lastMessage());
        assertSame(level.m_7702_(s), cc.get_radar_station());
        // Clicking an already linked pair, this time station first, unlinks it and reports
        // disconnected.
        click(s, w);
        click(c, w);
        assertEquals(key + "disconnected", lastMessage());
        assertNull(cc.get_radar_station());
        // Starting on the launcher's upper half still links the entity on its lower half.
        click(l.m_7494_(), w);
        click(c, w);
        assertEquals(key + "connected", lastMessage());
        assertSame(level.m_7702_(l), cc.get_missile_launcher());

        // Clicking the same block twice returns PASS with not_connected. A station and a launcher
        // cannot link, and the block under the center is not connectable.
        click(c, w);
        assertEquals(InteractionResult.PASS, click(c, w));
        assertEquals(key + "not_connected", lastMessage(), "same block");
        click(s, w);
        click(l, w);
        assertEquals(key + "not_connected", lastMessage(), "station with launcher");
        click(c, w);
        click(far, w);
        assertEquals(key + "too_far", lastMessage());
        assertNull(cc.get_radar_station());
        click(c, w);
        click(c.m_7495_(), w);
        assertEquals(key + "not_connected", lastMessage(), "not connectable");
        // After these refusals the wrench tag holds no NbtTags.pos, so no selection lingers, and
        // the launcher link made earlier is untouched.
        assertFalse(w.m_41784_().m_128441_(NbtTags.pos));
        assertSame(level.m_7702_(l), cc.get_missile_launcher());
    }

    @Test
    void screenPacketsSelectToggleAndLaunchOnlyFromItsOpenMenu() {
        Rig r = rig(5000);
        // t is 15 above and 3 along z from the station, within the station's list. away is 80.5
        // out along x, which the test treats as out of range.
        Chicken t = mob(EntityType.f_20555_, r.s, .5, 15, 3.5), away = mob(EntityType.f_20555_, r.s, 80.5, 15, .5);
        h.tick();
        int id = openMenu(r.c);
        assertSame(r.cc, ((RadarCommandCenterMenu) p.f_36096_).get_entity());

        // A packet with any id but the open menu's is ignored; with the right id, each toggle
        // flips auto launch.
        send(new RCCToggleAutoLaunchPacket(id + 1));
        assertFalse(r.cc.get_auto_launch(), "another container id");
        send(new RCCToggleAutoLaunchPacket(id));
        assertTrue(r.cc.get_auto_launch());
        send(new RCCToggleAutoLaunchPacket(id));
        assertFalse(r.cc.get_auto_launch());

        // Selecting a target works with nothing loaded, but launching needs a missile in the
        // launcher.
        send(new RCCSelectTargetPacket(id, t.m_20148_()));
        assertEquals(t.m_20148_(), r.cc.get_selected_target());
        send(new RCCLaunchMissilePacket(id));
        assertTrue(missiles().isEmpty(), "no missile loaded");

        click(r.l, new ItemStack(ModItems.aa_missile.get(), 2));
        click(r.l, p.m_21205_());
        // Launching at a target the station cannot see fires nothing and clears the selection.
        send(new RCCSelectTargetPacket(id, away.m_20148_()));
        send(new RCCLaunchMissilePacket(id));
        assertTrue(missiles().isEmpty(), "target out of range");
        assertNull(r.cc.get_selected_target());

        send(new RCCSelectTargetPacket(id, t.m_20148_()));
        // A valid launch spawns one missile at the launcher position + (0.75, 0.5, 0.75) and
        // unloads one of the two. It also marks the target's persistent data with NbtTags.msl.
        send(new RCCLaunchMissilePacket(id));
        assertEquals(1, missiles().size());
        Vec3 at = missiles().get(0).m_20182_();
        assertEquals(new Vec3(r.l.m_123341_() + .75, r.l.m_123342_() + .5, r.l.m_123343_() + .75).toString(), at.toString());
        assertEquals(1, loaded(r.ml));
        assertTrue(t.getPersistentData().m_128441_(NbtTags.msl));

        // Linking the already linked pair again unlinks the station, and launches then fail.
        link(r.s, r.c);
        assertNull(r.cc.get_radar_station());
        send(new RCCSelectTargetPacket(id, t.m_20148_()));
        send(new RCCLaunchMissilePacket(id));
        assertEquals(1, missiles().size(), "no station linked");

        // Once the menu closes, p.f_36096_ is another menu, so its id is refused.
        p.closeContainer();
        send(new RCCToggleAutoLaunchPacket(p.f_36096_.f_38840_));
        assertFalse(r.cc.get_auto_launch(), "another menu");
    }

    @Test
    void commandCenterTickDropsLinksClearsDeadTargetsAndAutoLaunches() {
        Rig r = rig(6000);
        // Offsets from the station: dead (−9.5, 30), t1 (0.5, 12) and t2 (12.5, 25). That puts t1
        // ≈ 12 away and t2 ≈ 28 away, so auto launch must pick t1 first.
        Chicken dead = mob(EntityType.f_20555_, r.s, -9.5, 30, .5), t1 = mob(EntityType.f_20555_, r.s, .5, 12, .5),
                t2 = mob(EntityType.f_20555_, r.s, 12.5, 25, .5);
        h.tick();
        int id = openMenu(r.c);
        send(new RCCSelectTargetPacket(id, dead.m_20148_()));
        // After m_21153_(0) on the selected target, one tick must clear the selection.
        dead.m_21153_(0);
        h.tick();
        assertNull(r.cc.get_selected_target(), "dead target");

        click(r.l, new ItemStack(ModItems.aa_missile.get(), 2));
        click(r.l, p.m_21205_());
        send(new RCCToggleAutoLaunchPacket(id));
        List<Integer> at = new ArrayList<>();
        List<UUID> targets = new ArrayList<>();
        // Ticks are numbered from 1, and a launch is logged whenever the loaded count drops,
        // together with the selection at that moment. With two missiles loaded, the log must show
        // a launch on tick 20 and one more 20 to 30 ticks later, at t1 and then t2.
        for (int i = 1; i <= 60; i++) {
            long before = loaded(r.ml);
            h.tick();
            if (loaded(r.ml) < before) { at.add(i); targets.add(r.cc.get_selected_target()); }
        }
        assertEquals(2, at.size(), at.toString());
        assertEquals(20, at.get(0));
        assertTrue(at.get(1) - at.get(0) >= 20 && at.get(1) - at.get(0) <= 30, at.toString());
        assertEquals(List.of(t1.m_20148_(), t2.m_20148_()), targets);

        // Once the station and launcher blocks are broken, one tick of the command center clears
        // both links.
        level.m_46961_(r.s, false);
        level.m_46961_(r.l, false);
        h.tick();
        assertNull(r.cc.get_radar_station());
        assertNull(r.cc.get_missile_launcher());
    }

    /**
     * Angle between two vectors in degrees. The cosine is capped at 1 so that float rounding just
     * above 1 cannot make acos return NaN.
     */
    static double angle(Vector3f a, Vector3f b) { return Math.toDegrees(Math.acos(Math.min(1, a.dot(b) / (a.length() * b.length())))); }

    @Test
    void missileHomesExplodesOnTargetBlockOrTimeAndFliesOnAfterReload() {
        // Absolute positions: the target is at (8020.5, 90, 0.5), 20 along x and 20 above the
        // missile's start at (8000.5, 70, 0.5). Its msl key is set beforehand so the test can see
        // the hit remove it.
        Chicken t = mob(EntityType.f_20555_, ORIGIN, 8020.5, 90, .5);
        t.getPersistentData().m_128379_(NbtTags.msl, false);
        AAMissile m = new AAMissile(level, new Vec3(8000.5, 70, .5), t);
        level.m_7967_(m);
        Vector3f before = new Vector3f(m.get_direction());
        int ticks = 0;
        // Each tick the heading may turn by at most 10 degrees, with 0.001 of slack for float
        // error. Within 100 ticks the missile must be gone, the target hurt and its msl key
        // removed.
        for (; !m.m_213877_() && ticks < 100; ticks++) {
            h.tick();
            assertTrue(angle(before, m.get_direction()) <= 10.001, "turn " + angle(before, m.get_direction()));
            before = new Vector3f(m.get_direction());
        }
        assertTrue(m.m_213877_(), "hit its target");
        assertTrue(t.m_21223_() < t.m_21233_());
        assertFalse(t.getPersistentData().m_128441_(NbtTags.msl));

        // A targetless missile under f_50069_ at y 80 must be gone within 15 ticks and stay below
        // y 80. An unobstructed one at x 8200 survives 400 ticks, with f_19797_ at 400, and is
        // gone on the 401st.
        level.m_46597_(new BlockPos(8100, 80, 0), Blocks.f_50069_.m_49966_());
        AAMissile up = new AAMissile(level, new Vec3(8100.5, 70, .5), null), free = new AAMissile(level, new Vec3(8200.5, 70, .5), null);
        level.m_7967_(up);
        level.m_7967_(free);
        for (int i = 0; i < 15; i++) h.tick();
        assertTrue(up.m_213877_(), "hit the block");
        assertTrue(up.m_20186_() < 80);
        for (int i = 15; i < 400; i++) h.tick();
        assertFalse(free.m_213877_());
        assertEquals(400, free.f_19797_, "the level counts its ticks, which spin it when drawn");
        h.tick();
        assertTrue(free.m_213877_(), "after 400 ticks");

        // The target is 30 above and 30 along z from the start, so after 14 ticks the missile has
        // turned. Its saved tag reloads into a fresh entity with the same direction, and that
        // entity keeps writing Target while its target is unresolved.
        Chicken t2 = mob(EntityType.f_20555_, ORIGIN, 8300.5, 100, 30.5);
        AAMissile a = new AAMissile(level, new Vec3(8300.5, 70, .5), t2);
        level.m_7967_(a);
        for (int i = 0; i < 14; i++) h.tick();
        assertNotEquals(new Vector3f(0, 1, 0), a.get_direction());
        CompoundTag tag = a.saveWithoutId(new CompoundTag());
        a.m_146870_();
        AAMissile b = ModEntities.aa_missile.get().m_20615_(level);
        b.load(tag);
        assertEquals(a.get_direction(), b.get_direction());
        assertTrue(b.saveWithoutId(new CompoundTag()).m_128403_("Target"), "a target not yet looked up is saved again");
        Vec3 from = b.m_20182_();
        // After one tick the move must equal the direction vector within 1e-6, so direction holds
        // the per-tick velocity, not just a heading.
        level.m_7967_(b);
        h.tick();
        Vec3 moved = b.m_20182_().m_82546_(from);
        assertEquals(0, moved.m_82546_(new Vec3(a.get_direction())).m_82553_(), 1e-6);
    }

    @Test
    void devToolFiresAtTheEntityLookedAtWithin128() {
        // Yaw −90 and pitch 0 aim along +x. The chicken is 50 ahead and 0.35 below eye height, so
        // the look ray meets it.
        p.m_6034_(9000.5, 100, .5);
        p.m_146922_(-90f);
        p.m_146926_(0f);
        Chicken t = mob(EntityType.f_20555_, ORIGIN, 9050.5, p.m_20188_() - .35, .5);
        p.m_21008_(MAIN_HAND, new ItemStack(ModItems.dev_tool.get()));
        // m_6674_ with the dev tool in hand fires one missile from the player's position. The
        // chicken's UUID is the missile's saved Target.
        p.m_6674_(MAIN_HAND);
        assertEquals(1, missiles().size());
        AAMissile m = missiles().get(0);
        assertEquals(p.m_20182_(), m.m_20182_());
        assertEquals(t.m_20148_(), m.saveWithoutId(new CompoundTag()).m_128342_("Target"));

        // Looking away fires nothing, and so does looking at the chicken once it is moved 140
        // ahead, beyond 128. The count stays at the first missile.
        p.m_146922_(90f);
        p.m_6674_(MAIN_HAND);
        t.m_6034_(9140.5, t.m_20186_(), .5);
        p.m_146922_(-90f);
        p.m_6674_(MAIN_HAND);
        assertEquals(1, missiles().size(), "nothing looked at within 128");
    }
}
