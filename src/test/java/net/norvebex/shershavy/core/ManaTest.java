/*
 * Checks the player mana capability: attachment, save and load, copies across both kinds of
 * respawn, regeneration after cooldowns, clamping of mana and star upgrades, sync to the client
 * copy, the shershavy commands and the network channel. One booted handle serves all tests. Most
 * tests log in their own player so their values do not leak; the sync test uses the local player,
 * whose client-side copy it compares. Values change on calls, while max mana is recomputed only on
 * a tick, so tests tick after changing star upgrades.
 */
package net.norvebex.shershavy.core;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import java.util.List;
import java.util.UUID;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.network.simple.SimpleChannel;
import net.norvebex.shershavy.core.packets.*;
import net.norvebex.shershavy.registry.ModGUI;
import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Start;

/** The mana capability, its ticking and sync, the shershavy command and the channel. */
class ManaTest {
    static Start.Handle h;
    static ServerPlayer local;

    @BeforeAll
    static void boot() throws Exception {
        h = Start.boot("--client");
        h.level.m_46597_(new BlockPos(0, -1, 0), Blocks.f_50069_.m_49966_());
        local = h.login("Local");
    }

    /**
     * orElseThrow makes a missing capability fail the test at once.
     */
    static PlayerVariables.Vars vars(Player p) { return p.getCapability(PlayerVariables.plr_var_cap, null).orElseThrow(); }

    /**
     * Order used in every comparison: mana, star upgrades, max mana, the two restore cooldowns,
     * restore rate.
     */
    static List<Number> fields(PlayerVariables.Vars v) { return List.of(v.mana, v.mana_star_upg, v.max_mana, v.mana_res_cd0, v.mana_res_cd1, v.mana_res); }

    static void tick(int n) { for (int i = 0; i < n; i++) h.tick(); }

    @Test
    void capabilityIsAttachedSavedLoadedAndCloned() {
        ServerPlayer p = h.login("Saved");
        assertTrue(p.getCapability(PlayerVariables.plr_var_cap, null).isPresent());
        FakePlayer fake = new FakePlayer(h.level, new GameProfile(UUID.randomUUID(), "fake"));
        assertFalse(fake.getCapability(PlayerVariables.plr_var_cap, null).isPresent());
        // A fake player has no capability, so Set is ignored and get returns 4.
        Mana.Set(fake, 1);
        assertEquals(4, Mana.get(fake));

        // The tick recomputes max as 4 plus star upgrades (3 gives 7); AddResCd sets the cooldowns
        // to 20 and 60 and the rate to 0.02.
        Mana.SetStarUpg(p, 3);
        h.tick();
        Mana.Set(p, 6.5);
        Mana.AddResCd(p);

        ServerPlayer loaded = new ServerPlayer(h.server, h.level, p.m_36316_());
        // A new ServerPlayer loaded from the saved tag must hold the same six values.
        loaded.load(p.saveWithoutId(new CompoundTag()));
        assertEquals(List.of(6.5, 3, 7.0, 20, 60, 0.02), fields(vars(loaded)));

        // respawn with false keeps all six; with true mana becomes 4, both cooldowns 0 and the
        // rate 0.01, while star upgrades and max survive.
        ServerPlayer back = h.respawn(p, false);
        assertEquals(List.of(6.5, 3, 7.0, 20, 60, 0.02), fields(vars(back)));

        ServerPlayer dead = h.respawn(back, true);
        assertEquals(List.of(4.0, 3, 7.0, 0, 0, 0.01), fields(vars(dead)));
    }

    @Test
    void manaRegeneratesAfterTheCooldowns() {
        ServerPlayer p = h.login("Regen");
        Mana.Set(p, 1);
        Mana.AddResCd(p);
        // No gain during the first cooldown: after 20 ticks mana is still 1 and the second
        // cooldown has 60 left.
        tick(20);
        assertEquals(1, Mana.get(p), 1e-9);
        assertEquals(0, Mana.get_res_cd0(p));
        assertEquals(60, Mana.get_res_cd1(p));
        tick(60);
        // 60 ticks at 0.01 add 0.6 (1 to 1.6); after the second cooldown ends one tick adds 0.02,
        // giving 1.62.
        assertEquals(1.6, Mana.get(p), 1e-9);
        assertEquals(0, Mana.get_res_cd1(p));
        h.tick();
        assertEquals(1.62, Mana.get(p), 1e-9);
        // Over 200 more ticks at 0.02 mana passes max after 119 ticks and is held at 4.
        tick(200);
        assertEquals(4, Mana.get(p), 1e-9);
    }

    @Test
    void manaAndUpgradesStayInBounds() {
        ServerPlayer p = h.login("Bounds");
        Mana.Set(p, 100);
        // Set clamps to the current max (100 to 4); Subtract clamps at 0, and Add back to max.
        assertEquals(4, Mana.get(p));
        Mana.Subtract(p, 16);
        assertEquals(0, Mana.get(p));
        assertEquals(50, ModGUI.mana_lit_cd);
        Mana.Add(p, 10);
        assertEquals(4, Mana.get(p));
        // 17 additions stop at 16, which max_star_upg reports; a tick then raises max to 4 + 16 =
        // 20.
        for (int i = 0; i < 17; i++) Mana.AddStarUpg(p);
        assertEquals(16, Mana.get_star_upg(p));
        assertTrue(Mana.max_star_upg(p));
        h.tick();
        assertEquals(20, Mana.get_max(p));
        Mana.SetStarUpg(p, 30);
        Mana.Set(p, 50);
        h.tick();
        // After SetStarUpg(30) and Set(50), one tick clamps upgrades to 16 and mana to max 20.
        assertEquals(16, Mana.get_star_upg(p));
        assertEquals(20, Mana.get(p));
        Mana.SetStarUpg(p, -2);
        h.tick();
        assertEquals(0, Mana.get_star_upg(p));
        // After -2 is clamped to 0, a second tick is needed for max to drop to 4 and mana to
        // follow.
        h.tick();
        assertEquals(4, Mana.get_max(p));
        assertEquals(4, Mana.get(p));
    }

    @Test
    void clientCopyFollowsEverySetLoginRespawnAndDimensionChange() {
        PlayerVariables.Vars client = vars(Minecraft.m_91087_().f_91074_);
        // The client holds its own Vars object, so equality proves a sync and not shared state.
        assertNotSame(vars(local), client);
        Mana.SetStarUpg(local, 5);
        Mana.Set(local, 1.25);
        // Set syncs at once, with no tick between the change and the comparison.
        assertEquals(fields(vars(local)), fields(client));
        assertEquals(1.25, client.mana);

        local = h.respawn(local, true);
        assertEquals(4, Mana.get(local));
        assertEquals(fields(vars(local)), fields(client));

        // The client copy is altered by hand; the dimension-change event must resend the server
        // values over it.
        client.mana = 0;
        client.mana_res_cd1 = 9;
        h.forgeBus.post(new PlayerEvent.PlayerChangedDimensionEvent(local, null, null));
        assertEquals(fields(vars(local)), fields(client));

        SimpleChannel ch = ModNetwork.channel;
        int before = ch.sent.size();
        ServerPlayer other = h.login("Observer");
        // Login sends exactly one sync addressed to the new player, and it is not handled on this
        // client.
        List<SimpleChannel.Sent> toOther = ch.sent.subList(before, ch.sent.size()).stream().filter(s -> s.target().arg() == other).toList();
        assertEquals(1, toOther.size());
        assertFalse(toOther.get(0).handled(), "another player's sync is not run on this client");
        assertEquals(fields(vars(other)), fields(((PlayerVariables.SyncMessage) toOther.get(0).decoded()).data()));
    }

    static MutableComponent last(CommandSourceStack src) { return (MutableComponent) src.messages.get(src.messages.size() - 1); }

    @Test
    void variableCommandsSetWithPermissionAndBounds() {
        ServerPlayer admin = h.login("Admin"), target = h.login("Target");
        // Permission level 2 is enough for variable; success returns 1 and reports the name, value
        // and target, and the target player receives the same message.
        CommandSourceStack op = new CommandSourceStack(h.server, h.level, admin, 2);
        assertEquals(1, h.server.getCommands().performPrefixedCommand(op, "shershavy variable mana 2.5"));
        assertEquals(2.5, Mana.get(admin));
        assertEquals("commands.shershavy.variable.success", last(op).getKey());
        assertEquals("mana", last(op).getArgs()[0]);
        assertEquals(2.5, last(op).getArgs()[1]);
        assertEquals("Admin", ((Component) last(op).getArgs()[2]).getString());
        assertTrue(admin.messages().contains(last(op)));

        // Targeting another player clamps 9 to their max of 4.
        assertEquals(1, h.server.getCommands().performPrefixedCommand(op, "shershavy variable mana 9 Target"));
        assertEquals(4, Mana.get(target));
        assertEquals("Target", ((Component) last(op).getArgs()[2]).getString());
        Mana.Set(target, 3);

        // A negative value is rejected with 0 and a failure, leaving mana at 2.5.
        assertEquals(0, h.server.getCommands().performPrefixedCommand(op, "shershavy variable mana -1"));
        assertEquals(2.5, Mana.get(admin));
        assertFalse(op.failures.isEmpty());
        CommandSourceStack plain = new CommandSourceStack(h.server, h.level, target, 1);
        assertEquals(0, h.server.getCommands().performPrefixedCommand(plain, "shershavy variable mana 1"));
        // Level 1 sources, including the player's own command, are refused; the console has level
        // 4 but no player and fails with permissions.requires.player.
        assertEquals(0, h.command(target, "shershavy variable mana 1"));
        assertEquals(3, Mana.get(target));
        CommandSourceStack console = new CommandSourceStack(h.server, h.level, null, 4);
        assertEquals(0, h.server.getCommands().performPrefixedCommand(console, "shershavy variable mana 1"));
        assertEquals("permissions.requires.player", ((MutableComponent) console.failures.get(0)).getKey());

        assertEquals(1, h.server.getCommands().performPrefixedCommand(op, "shershavy variable mana_star_upg 16 Target"));
        assertEquals(16, Mana.get_star_upg(target));
        assertEquals(List.of("mana_star_upg", 16), List.of(last(op).getArgs()).subList(0, 2));
        assertEquals(1, h.server.getCommands().performPrefixedCommand(op, "shershavy variable mana_star_upg 0"));
        assertEquals(0, Mana.get_star_upg(admin));
        // Star upgrades accept 0 to 16; 17 is rejected, and a level 1 source is refused.
        assertEquals(0, h.server.getCommands().performPrefixedCommand(op, "shershavy variable mana_star_upg 17"));
        assertEquals(0, h.server.getCommands().performPrefixedCommand(plain, "shershavy variable mana_star_upg 3"));
        assertEquals(16, Mana.get_star_upg(target));
        assertEquals(0, Mana.get_star_upg(admin));
    }

    @Test
    void manaDebugFlipsTheClientConfig() {
        ServerPlayer p = h.login("Debug");
        // Level 0 is enough for mana_debug; each call flips the client config and reports the new
        // state.
        CommandSourceStack src = new CommandSourceStack(h.server, h.level, p, 0);
        boolean was = ClientConfig.mana_debug.get();
        assertEquals(1, h.server.getCommands().performPrefixedCommand(src, "shershavy mana_debug"));
        assertEquals(!was, ClientConfig.mana_debug.get());
        assertEquals(was ? "commands.shershavy.mana_debug.disable" : "commands.shershavy.mana_debug.enable", last(src).getKey());
        assertEquals(1, h.server.getCommands().performPrefixedCommand(src, "shershavy mana_debug"));
        assertEquals(was, ClientConfig.mana_debug.get());
        assertEquals(was ? "commands.shershavy.mana_debug.enable" : "commands.shershavy.mana_debug.disable", last(src).getKey());
    }

    @Test
    void channelCarriesItsSixMessages() {
        SimpleChannel ch = ModNetwork.channel;
        assertEquals("shershavy:shershavy", ch.getName().toString());
        assertEquals("1", ch.getVersion());
        // Only version "1" is accepted on both sides.
        assertTrue(ch.clientAccepts("1") && ch.serverAccepts("1"));
        assertFalse(ch.clientAccepts("2") || ch.serverAccepts("0"));
        assertEquals(List.of(PlayerVariables.SyncMessage.class, RCCToggleAutoLaunchPacket.class, RCCLaunchMissilePacket.class,
                RCCSelectTargetPacket.class, VehicleInputPacket.class, FireworkParticlesPacket.class), List.copyOf(ch.messages().values()));
        // The six messages must keep ids 0 to 5 in this order.
        assertEquals(List.of(0, 1, 2, 3, 4, 5), List.copyOf(ch.messages().keySet()));

        PlayerVariables.Vars v = new PlayerVariables.Vars();
        v.mana = 3.75; v.mana_star_upg = 7; v.max_mana = 11; v.mana_res_cd0 = 12; v.mana_res_cd1 = 34; v.mana_res = 0.02;
        // Encoding then decoding a sync message must keep all six fields.
        assertEquals(fields(v), fields(((PlayerVariables.SyncMessage) ch.encodeDecode(new PlayerVariables.SyncMessage(v))).data()));
        // Each packet must equal itself after encoding then decoding, including negative ids and
        // mixed input flags.
        for (Object m : List.of(new RCCToggleAutoLaunchPacket(7), new RCCLaunchMissilePacket(-3), new RCCSelectTargetPacket(5, UUID.randomUUID()),
                new VehicleInputPacket(true, false, false, true, true), new VehicleInputPacket(false, true, true, false, false),
                new FireworkParticlesPacket(new Vector3f(1.5f, -2, 300.25f))))
            assertEquals(m, ch.encodeDecode(m));
    }
}
