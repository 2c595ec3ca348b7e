/*
 * Drives the tractor and the mod boats end to end against one game booted with a client. Items
 * place the vehicles, clicks with various held stacks fuel or board them, client key state travels
 * as input packets to the server copy, and saved tags are loaded into fresh entities to compare
 * fields. All tests share the static handle, the two players logged in once in boot, and one
 * level. So each test lays its own floor at a distinct x (0, 30, 60) to keep its vehicles apart.
 * The helpers place, click and drop are shared among the tests.
 */
package net.norvebex.shershavy.entity;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.norvebex.shershavy.core.ModNetwork;
import net.norvebex.shershavy.core.packets.VehicleInputPacket;
import net.norvebex.shershavy.registry.ModEntities;
import net.norvebex.shershavy.registry.ModItems;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Start;

/** The tractor and the mod boats, through the client start (keys) and its server. */
class VehiclesTest {
    /**
     * Set once in boot; every helper and test reaches the level, logins and ticks through it.
     */
    static Start.Handle h;
    /**
     * The driver logs in first and boards first in the tractor test, which is why it ends up as
     * the tractor's driver; the rider takes the second seat.
     */
    static ServerPlayer driver, rider;

    @BeforeAll
    static void boot() throws Exception {
        // The --client argument is what lets the first test reach a Minecraft instance with a
        // local player and key mappings; ItemsTest boots without it.
        h = Start.boot("--client");
        driver = h.login("Driver");
        rider = h.login("Rider");
    }

    /**
     * Covers a 17 by 17 square at y 63, from x0-4 to x0+12 on both axes. For x0 = 60 that is x
     * 56..72, wide enough for the boats placed at x 60 and 64 and for the tractor's short drive.
     */
    static void floor(int x0, int z0) {
        for (int x = x0 - 4; x <= x0 + 12; x++) for (int z = z0 - 4; z <= z0 + 12; z++) h.level.m_46597_(new BlockPos(x, 63, z), Blocks.f_50069_.m_49966_());
    }

    /** The player at (x, 64, z) looks straight down and right-clicks with the item. */
    static <T extends Entity> T place(ServerPlayer p, Item item, int x, int z, Class<T> cls) {
        // Block centre at y 64 with pitch 90, so the item's use aims at the floor under the
        // player's own feet.
        p.m_7678_(x + 0.5, 64, z + 0.5, 0, 90);
        p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item));
        // Uses the item directly, as a right-click in the air, and checks the result the holder
        // reports; a refused placement fails here before the entity lookup.
        assertTrue(item.m_7203_(h.level, p, InteractionHand.MAIN_HAND).m_19089_().m_19077_(), "placed");
        // Takes the first entity of the class whose block position is exactly (x, 64, z) and
        // throws if there is none, so a vehicle placed even one block off also fails.
        T e = h.level.entities().stream().filter(cls::isInstance).map(cls::cast).filter(t -> t.m_20183_().equals(new BlockPos(x, 64, z))).findFirst().orElseThrow();
        // Exactly 64 within 1e-6 means it rests on the top face of the y 63 floor, not floating or
        // sunk.
        assertEquals(64.0, e.m_20186_(), 1e-6, "on the ground's face");
        return e;
    }

    /**
     * The caller's own stack object goes into the hand, so whatever the entity takes from it shows
     * in the caller's variable (the stick count check relies on this). Sneak is reset afterwards
     * so later clicks and ticks see a standing player.
     */
    static InteractionResult click(ServerPlayer p, Entity e, ItemStack held, boolean sneak) {
        p.m_21008_(InteractionHand.MAIN_HAND, held);
        p.setShiftKeyDown(sneak);
        InteractionResult r = e.m_6096_(p, InteractionHand.MAIN_HAND);
        p.setShiftKeyDown(false);
        return r;
    }

    /**
     * Skips removed item entities and returns null rather than throwing, so callers assert on
     * presence themselves.
     */
    static ItemEntity drop(Item item) {
        return h.level.entities().stream().filter(e -> e instanceof ItemEntity i && !i.m_213877_() && i.m_32055_().m_150930_(item))
                .map(ItemEntity.class::cast).findFirst().orElse(null);
    }

    @Test
    void tractorBoardsDrivesOnFuelAndBreaksIntoItsKey() {
        floor(0, 0);
        Tractor t = place(driver, ModItems.tractor_key.get(), 0, 0, Tractor.class);
        assertTrue(driver.m_21205_().m_41619_(), "the key is used up");

        // Three sticks: one click adds 100 fuel and takes exactly one stick, leaving 2.
        ItemStack sticks = new ItemStack(Items.f_42398_, 3);
        assertEquals(InteractionResult.SUCCESS, click(driver, t, sticks, true));
        assertEquals(100, t.get_fuel());
        assertEquals(2, sticks.m_41613_());
        assertEquals(InteractionResult.PASS, click(driver, t, new ItemStack(Items.f_42415_), true), "not a fuel");
        assertNull(driver.m_20202_(), "sneaking does not board");

        // Empty-hand, non-sneaking clicks board; the first two succeed and the third is refused
        // because the tractor has two seats.
        assertEquals(InteractionResult.CONSUME, click(driver, t, ItemStack.f_41583_, false));
        assertEquals(InteractionResult.CONSUME, click(rider, t, ItemStack.f_41583_, false));
        ServerPlayer third = h.login("Third");
        assertEquals(InteractionResult.PASS, click(third, t, ItemStack.f_41583_, false), "two seats");
        assertSame(driver, t.m_6688_());

        // the client's copy of the tractor, driven by the local player: keys go out as packets
        Minecraft mc = Minecraft.m_91087_();
        // A separate tractor in the client level; mounting the local player on it is what makes
        // its key state go out as input packets.
        Tractor client = ModEntities.tractor.get().m_20615_(mc.f_91073_);
        mc.f_91074_.m_20329_(client);
        // One client tick sends the forward key; the server copy then reports input direction 1.
        mc.f_91066_.f_92085_.setDown(true);
        h.clientTick();
        assertEquals(1, t.get_input_dir());
        double x0 = t.m_20185_(), z0 = t.m_20189_();
        // After ten server ticks the speed reaches exactly 50, and fuel must have dropped by more
        // than 10 over those ten ticks.
        for (int i = 0; i < 10; i++) h.tick();
        assertEquals(50, t.get_speed());
        assertTrue(Math.hypot(t.m_20185_() - x0, t.m_20189_() - z0) > 0.1, "it moves");
        assertEquals(64.0, t.m_20186_(), 1e-6);
        assertTrue(t.get_fuel() < 100 - 10, "fuel drains while running: " + t.get_fuel());

        mc.f_91066_.f_92085_.setDown(false);
        // Held over two client ticks, the key toggles the handbrake once; it takes a release and a
        // fresh press to toggle it back off. The final release leaves no press pending.
        mc.f_91066_.f_92089_.setDown(true);
        h.clientTick();
        h.clientTick();
        assertTrue(t.get_handbrake(), "one toggle per press");
        mc.f_91066_.f_92089_.setDown(false);
        h.clientTick();
        mc.f_91066_.f_92089_.setDown(true);
        h.clientTick();
        assertFalse(t.get_handbrake());
        mc.f_91066_.f_92089_.setDown(false);
        h.clientTick();

        // a packet from the passenger who does not drive changes nothing
        {
            // Swaps the channel's local-player supplier so the packet arrives as if sent by the
            // rider, then restores it so later sends come from the real local player.
            var local = net.minecraftforge.network.simple.SimpleChannel.localPlayer;
            net.minecraftforge.network.simple.SimpleChannel.localPlayer = () -> rider;
            ModNetwork.channel.sendToServer(new VehicleInputPacket(false, true, true, false, true));
            net.minecraftforge.network.simple.SimpleChannel.localPlayer = local;
        }
        assertEquals(0, t.get_input_dir());
        assertFalse(t.get_handbrake());

        // Round trip through a tag into a fresh entity; speed, fuel and torque must survive.
        CompoundTag saved = t.saveWithoutId(new CompoundTag());
        Tractor loaded = ModEntities.tractor.get().m_20615_(h.level);
        loaded.load(saved);
        assertEquals(t.get_speed(), loaded.get_speed());
        assertEquals(t.get_fuel(), loaded.get_fuel());
        assertEquals(t.get_torque(), loaded.get_torque());
        // Set after the first save, so the second save checks that the handbrake flag itself
        // persists.
        t.SetHandbrake(true);
        loaded.load(t.saveWithoutId(new CompoundTag()));
        assertTrue(loaded.get_handbrake());

        // Fuel is read before the hit; the dropped key's "Fuel" tag must carry this exact value.
        int fuel = t.get_fuel();
        // A player not on board deals 5 damage; the tractor is removed and leaves a key item.
        assertTrue(t.m_6469_(third.m_269291_().m_269075_(third), 5));
        assertTrue(t.m_213877_());
        ItemEntity key = drop(ModItems.tractor_key.get());
        assertNotNull(key, "breaks into its key");
        assertEquals(fuel, key.m_32055_().m_41783_().m_128451_("Fuel"));
    }

    @Test
    void tractorWithoutFuelStaysAndWaterRefusesRiders() {
        floor(30, 0);
        Tractor t = place(rider, ModItems.tractor_key.get(), 30, 0, Tractor.class);
        // Forward input without fuel: five ticks leave speed 0 and x at the 30.5 block centre from
        // place.
        t.SetInput(true, false, false, false, false);
        for (int i = 0; i < 5; i++) h.tick();
        assertEquals(0, t.get_speed(), "no fuel, no speed");
        assertEquals(30.5, t.m_20185_(), 1e-6);

        ServerPlayer creative = h.login("Creative");
        creative.m_150110_().f_35937_ = true;
        ItemStack stick = new ItemStack(Items.f_42398_);
        // 160 clicks at 100 each reach 16000, and the creative player's single stick is never used
        // up. Set to 15995, one more stick would exceed that total, so the click passes and fuel
        // stays unchanged.
        for (int i = 0; i < 160; i++) click(creative, t, stick, true);
        assertEquals(16000, t.get_fuel());
        assertEquals(1, stick.m_41613_(), "creative keeps the item");
        t.SetFuel(15995);
        assertEquals(InteractionResult.PASS, click(creative, t, stick, true), "no room");
        assertEquals(15995, t.get_fuel());

        // Fills x 29..32, z -1..2, y 64..66 around the tractor at (30, 64, 0) with
        // Blocks.f_49990_.
        for (int y = 64; y <= 66; y++) for (int x = 29; x <= 32; x++) for (int z = -1; z <= 2; z++)
            h.level.m_46597_(new BlockPos(x, y, z), Blocks.f_49990_.m_49966_());
        // Boarding is still accepted in the filled space; after 60 ticks (3 s at 20 ticks per
        // second) the rider is off and a new boarding is refused.
        assertEquals(InteractionResult.CONSUME, click(creative, t, ItemStack.f_41583_, false));
        for (int i = 0; i < 60; i++) h.tick();
        assertNull(creative.m_20202_(), "riders leave after 3 s under water");
        assertEquals(InteractionResult.PASS, click(creative, t, ItemStack.f_41583_, false));
    }

    @Test
    void modBoatsArePlacedWithTheirWoodKeepItAndDropTheirItem() {
        floor(60, 0);
        // Boats at x 60 and 64 on the same floor; each must report the wood variant of the item
        // that placed it.
        ModBoat boat = place(driver, ModItems.grape_boat.get(), 60, 0, ModBoat.class);
        assertEquals(ModBoat.Type.grape, boat.getModVariant());
        ModChestBoat chest = place(driver, ModItems.annona_chest_boat.get(), 64, 0, ModChestBoat.class);
        assertEquals(ModBoat.Type.annona, chest.getModVariant());

        // Two inventory slots are filled so the load check can read a count other than 1 from the
        // second slot.
        chest.getItemStacks().set(0, new ItemStack(Items.f_42415_));
        chest.getItemStacks().set(1, new ItemStack(Items.f_42398_, 5));
        ModChestBoat loaded = ModEntities.chest_boat.get().m_20615_(h.level);
        loaded.load(chest.saveWithoutId(new CompoundTag()));
        assertEquals(ModBoat.Type.annona, loaded.getModVariant());
        assertEquals(5, loaded.getItemStacks().get(1).m_41613_(), "the chest keeps its contents");
        ModBoat plain = ModEntities.boat.get().m_20615_(h.level);
        plain.load(boat.saveWithoutId(new CompoundTag()));
        assertEquals(ModBoat.Type.grape, plain.getModVariant());

        // Each boat takes 5 damage from a player, is removed, and leaves its own placing item
        // rather than a plain one.
        boat.m_6469_(rider.m_269291_().m_269075_(rider), 5);
        chest.m_6469_(rider.m_269291_().m_269075_(rider), 5);
        assertTrue(boat.m_213877_() && chest.m_213877_());
        assertNotNull(drop(ModItems.grape_boat.get()));
        assertNotNull(drop(ModItems.annona_chest_boat.get()));
    }
}
