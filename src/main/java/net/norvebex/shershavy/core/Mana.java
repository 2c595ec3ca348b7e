/*
 * Keeps each player's mana, its maximum, star upgrades and regeneration state in the
 * PlayerVariables capability, and advances them once per player tick. The tick handler counts down
 * two cooldowns, adds the current rate to mana, then rebuilds the maximum and the rate from the
 * upgrade count and the cooldowns. AddResCd restarts both cooldowns, and Subtract spends mana and
 * sets ModGUI.mana_lit_cd. Every setter writes one field and then calls SyncPlayerVariables, so
 * each change is pushed to the owning server player.
 */
package net.norvebex.shershavy.core;

import net.norvebex.shershavy.registry.ModGUI;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "shershavy", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class Mana
{
	// Пока идёт coldown cd0, регенерации нет; каждый истёкший coldown добавляет 0.01 к скорости регенерации
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event)
	{
		// Only the END phase is handled, so the state advances once per tick, not twice.
		if (event.phase == TickEvent.Phase.END)
		{
			var player = event.player;
			// cd1 counts down only once cd0 is zero. After AddResCd that gives 20 ticks with no
			// regeneration, then 60 ticks at 0.01 per tick, then 0.02 per tick, which refills an
			// empty bar of 4 in 200 ticks.
			if (get_res_cd0(player) > 0) 
				SetResCd0(player, get_res_cd0(player) - 1);
			else
			{
				// The amount added is the mana_res computed at the end of the previous tick,
				// because the rate is rebuilt only below.
				if (get(player) < get_max(player))
					Add(player, get_res(player));
				if  (get_res_cd1(player) > 0)
					SetResCd1(player, get_res_cd1(player) - 1);
			}
				
			Set(player, Mth.m_14008_(get(player), 0D, get_max(player)));
			SetStarUpg(player, Mth.m_14045_(get_star_upg (player), 0, 16));
			SetRes(player, Mth.m_14008_(get_res(player), 0, 0.1D));
			
			{
				// The maximum is rebuilt after mana was bounded against the old maximum, so mana
				// is bounded against the new maximum only on the next tick; with 3 upgrades the
				// maximum is 7.
				SetMax(player, 4 + get_star_upg(player));
				// Each cooldown that has reached zero adds 0.01, giving a rate of 0, 0.01 or 0.02
				// per tick.
				var rate_from_cd0 = (get_res_cd0(player) == 0 ? 0.01D : 0D);
				var rate_from_cd1 = (get_res_cd1(player) == 0 ? 0.01D : 0D);
				SetRes(player, rate_from_cd0 + rate_from_cd1);
			}
		}
	}

	public static void Set(Player player, double value)
	{
		player.getCapability(PlayerVariables.plr_var_cap, null).ifPresent(cap ->
		{
			var vars = cap;
			// Every mana write, including those from Add and Subtract, passes through Mth.m_14008_
			// with 0 and get_max as bounds.
			vars.mana = Mth.m_14008_(value, 0D, get_max(player));
			vars.SyncPlayerVariables(player);
		});
	}

	public static void Add(Player player, double value) {Set(player, get(player) + value);}

	public static void Subtract(Player player, double value) 
	{
		Set(player, get(player) - value);
		// The GUI counter grows by 20 for each whole 8 points spent: spending 4 sets it to 10, and
		// spending 10 sets it to 30.
		ModGUI.mana_lit_cd = 10 + (int)Math.floor(value / 8D) * 20;
	}

	public static double get(Player player)
	{
		// If the capability is absent, a fresh Vars is read, so the getters return its defaults
		// (mana 4, maximum 4, rate 0.01, cooldowns 0) instead of failing.
		return (player.getCapability(PlayerVariables.plr_var_cap, null).orElse(new PlayerVariables.Vars()).mana);
	}

	public static double get_max(Player player)
	{
		return (player.getCapability(PlayerVariables.plr_var_cap, null).orElse(new PlayerVariables.Vars()).max_mana);
	}

	public static int get_star_upg(Player player)
	{
		return (player.getCapability(PlayerVariables.plr_var_cap, null).orElse(new PlayerVariables.Vars()).mana_star_upg);
	}

	public static double get_res(Player player)
	{
		return (player.getCapability(PlayerVariables.plr_var_cap, null).orElse(new PlayerVariables.Vars()).mana_res);
	}

	public static int get_res_cd0(Player player)
	{
		return (player.getCapability(PlayerVariables.plr_var_cap, null).orElse(new PlayerVariables.Vars()).mana_res_cd0);
	}

	public static int get_res_cd1(Player player)
	{
		return (player.getCapability(PlayerVariables.plr_var_cap, null).orElse(new PlayerVariables.Vars()).mana_res_cd1);
	}
	
	private static void SetMax(Player player, double value)
	{
		player.getCapability(PlayerVariables.plr_var_cap, null).ifPresent(cap ->
		{
			var vars = cap;
			vars.max_mana = value;
			vars.SyncPlayerVariables(player);
		});
	}

	public static void SetStarUpg(Player player, int value)
	{
		player.getCapability(PlayerVariables.plr_var_cap, null).ifPresent(cap ->
		{
			var vars = cap;
			vars.mana_star_upg = value;
			vars.SyncPlayerVariables(player);
		});
	}
	
	private static void SetRes(Player player, double value)
	{
		player.getCapability(PlayerVariables.plr_var_cap, null).ifPresent(cap ->
		{
			var vars = cap;
			vars.mana_res = value;
			vars.SyncPlayerVariables(player);
		});
	}

	private static void SetResCd0(Player player, int value)
	{
		player.getCapability(PlayerVariables.plr_var_cap, null).ifPresent(cap ->
		{
			var vars = cap;
			vars.mana_res_cd0 = value;
			vars.SyncPlayerVariables(player);
		});
	}

	private static void SetResCd1(Player player, int value)
	{
		player.getCapability(PlayerVariables.plr_var_cap, null).ifPresent(cap ->
		{
			var vars = cap;
			vars.mana_res_cd1 = value;
			vars.SyncPlayerVariables(player);
		});
	}

	public static void AddStarUpg(Player player)
	{
		// Upgrades stop at 16, the same bound the tick handler applies.
		if (!max_star_upg(player))
			SetStarUpg(player, get_star_upg(player) + 1);
	}
	
	public static boolean max_star_upg(Player player)
	{
		return (get_star_upg(player) >= 16);
	}
	
	public static void AddResCd(Player player)
	{
		// cd0 is the window with no regeneration and cd1 the window at half rate that follows it;
		// both count player ticks.
		SetResCd0(player, 20);
		SetResCd1(player, 60);
	}
	
}
