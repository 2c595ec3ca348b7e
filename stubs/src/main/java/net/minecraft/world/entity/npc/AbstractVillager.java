// Stand-in for Minecraft's AbstractVillager: a merchant mob with lazily made offers and a trading player.
package net.minecraft.world.entity.npc;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.Level;

public abstract class AbstractVillager extends AgeableMob {
    private Player trading_player;
    protected MerchantOffers offers;
    protected AbstractVillager(EntityType<? extends AbstractVillager> type, Level level) { super(type, level); }
    protected abstract void m_7604_(); // updateTrades
    protected abstract void m_8058_(MerchantOffer offer); // rewardTradeXp
    public MerchantOffers m_6616_() { if (offers == null) { offers = new MerchantOffers(); m_7604_(); } return offers; } // getOffers
    /** addOffersFromItemListings: n distinct random listings (all when fewer), each offer added when not null */
    protected void m_35277_(MerchantOffers offers, VillagerTrades.ItemListing[] listings, int n) {
        List<Integer> idx = new ArrayList<>();
        for (int i = 0; i < listings.length; i++) idx.add(i);
        while (idx.size() > n) idx.remove(f_19796_.m_188503_(idx.size()));
        for (int i : idx) { MerchantOffer o = listings[i].m_213663_(this, f_19796_); if (o != null) offers.add(o); }
    }
    public void m_7189_(Player p) { trading_player = p; } // setTradingPlayer
    public Player getTradingPlayer() { return trading_player; }
    public boolean m_35306_() { return trading_player != null; } // isTrading
    /** openTradingScreen: the stand-in has no screen; the player becomes the trading player */
    public void m_45301_(Player p, Component title, int level) { m_7189_(p); }
    /** notifyTrade: uses the offer and rewards */
    public void notifyTrade(MerchantOffer offer) { offer.increaseUses(); m_5496_(m_7596_(), 1f, 1f); m_8058_(offer); }
    public SoundEvent m_7596_() { return null; } // getNotifyTradeSound
    protected SoundEvent m_6068_(boolean yes) { return null; } // getTradeUpdatedSound
    public boolean m_7826_() { return true; } // showProgressBar
    @Override public void m_8119_() { super.m_8119_(); if (trading_player != null && (trading_player.m_213877_() || !m_6084_())) trading_player = null; }
}
