/*
 * Defines the per-player capability that holds the mana fields Mana reads and writes, attaches it
 * to every non-fake player and saves it as NBT. Changes reach the client through SyncMessage:
 * Vars.SyncPlayerVariables sends the whole field set to one server player, and the client handler
 * copies it into the local player's capability. The nested handlers resend the data after login,
 * respawn and dimension change, and copy it across the clone event. init registers Vars as a
 * capability.
 */
package net.norvebex.shershavy.core;

import java.util.function.Supplier;

import net.norvebex.shershavy.util.ModLoc;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * Registered on the MOD bus so that init receives RegisterCapabilitiesEvent; the nested handler
 * classes use the default bus.
 */
@Mod.EventBusSubscriber(
	bus = Mod.EventBusSubscriber.Bus.MOD
)
public class PlayerVariables 
{
	@Mod.EventBusSubscriber()
	public static class EventBusVariableHandlers 
	{
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) 
		{
			// A sync is sent only when m_5776_ is false, and SyncPlayerVariables then sends only
			// if the entity is a ServerPlayer.
			if (!event.getEntity().m_9236_().m_5776_())
			{
				PlayerVariables.Vars vars = event.getEntity().getCapability(PlayerVariables.plr_var_cap, null).orElse(new PlayerVariables.Vars());
				vars.SyncPlayerVariables(event.getEntity());
			}
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) 
		{
			if (!event.getEntity().m_9236_().m_5776_())
			{
				PlayerVariables.Vars vars = event.getEntity().getCapability(PlayerVariables.plr_var_cap, null).orElse(new PlayerVariables.Vars());
				vars.SyncPlayerVariables(event.getEntity());
			}
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) 
		{
			if (!event.getEntity().m_9236_().m_5776_())
			{
				PlayerVariables.Vars vars = event.getEntity().getCapability(PlayerVariables.plr_var_cap, null).orElse(new PlayerVariables.Vars());
				vars.SyncPlayerVariables(event.getEntity());
			}
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) 
		{
			// The original is revived before its capability is queried. If that capability is
			// absent, orElse returns defaults, and the clone gets zero upgrades.
			event.getOriginal().revive();
			PlayerVariables.Vars original 	= event.getOriginal().getCapability(PlayerVariables.plr_var_cap, null).orElse(new PlayerVariables.Vars());
			PlayerVariables.Vars clone 		= event.getEntity().getCapability(PlayerVariables.plr_var_cap, null).orElse(new PlayerVariables.Vars());
			
			// Star upgrades and the maximum always carry over. After a death, mana, both cooldowns
			// and the rate keep the Vars defaults (mana 4, cooldowns 0, rate 0.01). Nothing is
			// synced here; the respawn handler sends the new values.
			clone.mana_star_upg = original.mana_star_upg;
			clone.max_mana 		= original.max_mana;
			
			if (!event.isWasDeath())
			{
				clone.mana 			= original.mana;
				clone.mana_res_cd0 	= original.mana_res_cd0;
				clone.mana_res_cd1 	= original.mana_res_cd1;
				clone.mana_res 		= original.mana_res;
			}
		}
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) 
	{
		event.register(Vars.class);
	}

	public static final Capability<Vars> plr_var_cap = CapabilityManager.get(new CapabilityToken<Vars>() {});

	@Mod.EventBusSubscriber
	private static class Provider implements ICapabilitySerializable<Tag> 
	{
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) 
		{
			// FakePlayer instances get no capability, so Mana's getters return default values for
			// them and its setters do nothing.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ModLoc("player_variables"), new Provider());
		}

		private final PlayerVariables.Vars plr_vars = new PlayerVariables.Vars();
		/**
		 * Each Provider owns one Vars, and the lazy optional always hands out that same object, so
		 * changes made through getCapability are what serializeNBT saves.
		 */
		private final LazyOptional<PlayerVariables.Vars> instance = LazyOptional.of(() -> plr_vars);
		
		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) 
		{return cap == plr_var_cap ? instance.cast() : LazyOptional.empty();}

		@Override
		public Tag serializeNBT() {return plr_vars.get_tag();}

		@Override
		public void deserializeNBT(Tag tag) {plr_vars.SetTag(tag);}
	}

	public static class Vars 
	{
		// Мана
		public double mana 			= 4;
		/**
		 * Mana's tick handler keeps this within 0..16 and sets max_mana to 4 plus this value.
		 */
		public int mana_star_upg 	= 0;
		public double max_mana 		= 4;
		/**
		 * Tick counters: Mana.AddResCd sets them to 20 and 60, and the tick handler counts them
		 * down.
		 */
		public int mana_res_cd0 	= 0;
		public int mana_res_cd1 	= 0;
		public double mana_res 		= 0.01D;
		
		public void SyncPlayerVariables(Entity entity) 
		{
			// Only a ServerPlayer is sent a packet; for any other entity the call does nothing.
			if (entity instanceof ServerPlayer s_player)
				ModNetwork.channel.send(PacketDistributor.PLAYER.with(() -> s_player), new PlayerVariables.SyncMessage(this));
		}
		
		public void SetTag(Tag nbt)
		{
			// The tag must be a CompoundTag, as get_tag produces; any other tag type makes the
			// cast throw.
			var tag = (CompoundTag)nbt;
			mana 			= tag.m_128459_("mana");
			mana_star_upg 	= tag.m_128451_("mana_star_upg");
			max_mana 		= tag.m_128459_("max_mana");
			mana_res_cd0	= tag.m_128451_("mana_res_cd0");
			mana_res_cd1	= tag.m_128451_("mana_res_cd1");
			mana_res 		= tag.m_128459_("mana_res");
		}
		
		public Tag get_tag()
		{
			var tag = new CompoundTag();
			tag.m_128347_("mana", mana);
			tag.m_128405_("mana_star_upg", mana_star_upg);
			tag.m_128347_("max_mana", max_mana);
			tag.m_128405_("mana_res_cd0", mana_res_cd0);
			tag.m_128405_("mana_res_cd1", mana_res_cd1);
			tag.m_128347_("mana_res", mana_res);
			return tag;
		}
	}

	public record SyncMessage(PlayerVariables.Vars data) 
	{
		public SyncMessage(FriendlyByteBuf buffer) 
		{
			// Decoding starts from fresh defaults and then overwrites every field from the tag
			// read off the buffer.
			this(new PlayerVariables.Vars());
			data.SetTag(buffer.m_130260_());
		}

		/**
		 * Encodes the same compound tag that is used for saving, so a new Vars field must be added
		 * to get_tag and SetTag, and also to Handler and clonePlayer, to be saved, synced and
		 * copied.
		 */
		public static void Buffer(PlayerVariables.SyncMessage msg, FriendlyByteBuf buffer) {buffer.m_130079_((CompoundTag)msg.data.get_tag());}

		public static void Handler(PlayerVariables.SyncMessage msg, Supplier<NetworkEvent.Context> supplier) 
		{
			var ctx = supplier.get();
			ctx.enqueueWork(() -> 
			{
				// Values are copied only on the receiving client. If the local player lacks the
				// capability, they land in a default Vars that is then discarded.
				if (!ctx.getDirection().getReceptionSide().isServer()) 
				{
					var vars = Minecraft.m_91087_().f_91074_.getCapability(plr_var_cap, null).orElse(new PlayerVariables.Vars());
					vars.mana 			= msg.data.mana;
					vars.mana_star_upg 	= msg.data.mana_star_upg;
					vars.max_mana 		= msg.data.max_mana;

					vars.mana_res_cd0 	= msg.data.mana_res_cd0;
					vars.mana_res_cd1 	= msg.data.mana_res_cd1;
					vars.mana_res 		= msg.data.mana_res;
				}
			});
			
			// The packet is marked handled on either side, even when nothing was copied.
			ctx.setPacketHandled(true);
		}
	}
}
