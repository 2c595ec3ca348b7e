// Stand-in for Minecraft's Player: profile, inventory and hands, abilities, cooldowns, open menu, stats and messages.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stat;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;

public abstract class Player extends LivingEntity {
    public static final EntityType<Player> TYPE = EntityType.Builder.<Player>m_20704_((t, l) -> null, MobCategory.MISC).m_20699_(0.6f, 1.8f).m_20712_("minecraft:player");
    private final GameProfile profile;
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    public final AbstractContainerMenu inventoryMenu;
    public AbstractContainerMenu f_36096_; // containerMenu
    private final Map<Object, Integer> stats = new HashMap<>();
    private final List<Component> messages = new ArrayList<>();
    private int attack_strength_ticker, menu_id;

    public Player(Level level, BlockPos pos, float yaw, GameProfile profile) {
        super(TYPE, level);
        this.profile = profile;
        m_20084_(profile.getId());
        m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, yaw, 0);
        getAttributes().getInstance(Attributes.f_22279_).m_22100_(0.1);
        if (ForgeMod.ENTITY_REACH.isPresent()) getAttributes().add(ForgeMod.ENTITY_REACH.get());
        if (ForgeMod.BLOCK_REACH.isPresent()) getAttributes().add(ForgeMod.BLOCK_REACH.get());
        inventoryMenu = new AbstractContainerMenu(null, 0) {
            public ItemStack m_7648_(Player p, int slot) { return ItemStack.f_41583_; }
            public boolean m_6875_(Player p) { return true; }
        };
        f_36096_ = inventoryMenu;
    }

    public GameProfile m_36316_() { return profile; } // getGameProfile
    @Override public Component m_7755_() { return Component.m_237113_(profile.getName()); }
    public Inventory m_150109_() { return inventory; } // getInventory
    public Abilities m_150110_() { return abilities; } // getAbilities
    public ItemCooldowns m_36335_() { return cooldowns; } // getCooldowns
    public boolean isCreative() { return abilities.f_35937_; }
    public boolean m_36341_() { return isShiftKeyDown(); } // isSecondaryUseActive
    public boolean m_6147_() { return false; } // onClimbable
    @Override public SoundSource m_5720_() { return SoundSource.PLAYERS; }
    @Override public float m_6113_() { return (float) m_21133_(Attributes.f_22279_); }

    // hands are the selected hotbar slot and the off-hand slot of the inventory
    @Override public ItemStack m_6844_(EquipmentSlot s) {
        return switch (s) { case MAINHAND -> inventory.getSelected(); case OFFHAND -> inventory.offhand.get(0); default -> inventory.armor.get(s.getIndex()); };
    }
    @Override public void m_8061_(EquipmentSlot s, ItemStack st) {
        ItemStack v = st == null ? ItemStack.f_41583_ : st;
        switch (s) { case MAINHAND -> inventory.items.set(inventory.selected, v); case OFFHAND -> inventory.offhand.set(0, v); default -> inventory.armor.set(s.getIndex(), v); }
    }

    // messages sent to the player, in order
    public void m_213846_(Component c) { messages.add(c); } // sendSystemMessage
    public List<Component> messages() { return messages; }

    // stats
    public void m_36246_(Stat<?> s) { m_36222_(s, 1); } // awardStat(stat)
    public void m_36220_(ResourceLocation id) { m_36222_(id, 1); } // awardStat(custom)
    public void m_36222_(Object stat, int n) { stats.merge(stat, n, Integer::sum); } // awardStat(stat, n)
    public int stat(Object stat) { return stats.getOrDefault(stat, 0); }
    public void m_36399_(float f) {} // causeFoodExhaustion (hunger is not simulated)

    // attack strength: full after 20 / attack speed ticks
    public float m_36403_(float pt) { return Math.max(0f, Math.min(1f, (attack_strength_ticker + pt) / (float) (20.0 / m_21133_(Attributes.ATTACK_SPEED)))); } // getAttackStrengthScale
    public void m_36334_() { attack_strength_ticker = 0; } // resetAttackStrengthTicker
    public void m_5704_(Entity e) {} // crit (particles)
    public void m_5700_(Entity e) {} // magicCrit (particles)

    /** drop: throws the stack from the eyes along the look */
    public ItemEntity m_36176_(ItemStack s, boolean random) {
        if (s.m_41619_() || m_9236_().m_5776_()) return null;
        // No pickup delay is set and the random flag is ignored here; Minecraft gives a dropped
        // item 40 ticks before it can be picked up and scatters it when the flag is set. With no
        // delay, this player's next aiStep takes the item back once it touches it.
        ItemEntity e = new ItemEntity(m_9236_(), m_20185_(), m_20188_() - 0.3, m_20189_(), s);
        e.m_20256_(m_20154_().m_82490_(0.3));
        m_9236_().m_7967_(e);
        return e;
    }

    /** openMenu: makes the provider's menu with the next id and makes it the open one */
    public OptionalInt m_5893_(MenuProvider provider) {
        if (provider == null) return OptionalInt.empty();
        menu_id = menu_id % 100 + 1;
        // A menu that is already open is replaced without being closed here; Minecraft closes it
        // first.
        AbstractContainerMenu m = provider.m_7208_(menu_id, inventory, this);
        if (m == null) return OptionalInt.empty();
        f_36096_ = m;
        return OptionalInt.of(menu_id);
    }
    public void closeContainer() { f_36096_ = inventoryMenu; }

    /** tick: Forge's player tick event comes before (START) and after (END) the tick */
    @Override public void m_8119_() {
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.TickEvent.PlayerTickEvent(net.minecraftforge.event.TickEvent.Phase.START, this));
        super.m_8119_();
        // The ticker never resets when the main-hand item changes here; Minecraft resets it when
        // the player switches to a different item.
        attack_strength_ticker++;
        cooldowns.tick();
        if (!m_9236_().m_5776_() && f_36096_ != inventoryMenu && !f_36096_.m_6875_(this)) closeContainer();
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.TickEvent.PlayerTickEvent(net.minecraftforge.event.TickEvent.Phase.END, this));
    }
    /** aiStep: also picks up the item entities it touches */
    @Override public void m_8107_() {
        super.m_8107_();
        if (!m_9236_().m_5776_() && m_6084_() && !m_5833_())
            for (ItemEntity e : m_9236_().m_45976_(ItemEntity.class, m_20191_().m_82400_(1.0))) e.playerTouch(this);
    }

    @Override protected void m_7380_(CompoundTag t) {
        super.m_7380_(t);
        net.minecraft.nbt.ListTag l = new net.minecraft.nbt.ListTag();
        // Slots are numbered 0 to 40 here; Minecraft saves armour as 100 to 103 and the off-hand
        // as 150.
        for (int i = 0; i < inventory.getContainerSize(); i++) { ItemStack s = inventory.m_8020_(i); if (!s.m_41619_()) { CompoundTag c = s.m_41739_(new CompoundTag()); c.m_128344_("Slot", (byte) i); l.add(c); } }
        t.m_128365_("Inventory", l); t.m_128405_("SelectedItemSlot", inventory.selected);
    }
    @Override protected void m_7378_(CompoundTag t) {
        super.m_7378_(t);
        if (t.m_128425_("Inventory", 9)) { inventory.m_6211_(); net.minecraft.nbt.ListTag l = t.m_128437_("Inventory", 10);
            for (int i = 0; i < l.size(); i++) { CompoundTag c = l.m_128728_(i); inventory.setItem(c.getByte("Slot") & 255, ItemStack.m_41712_(c)); } }
        inventory.selected = t.m_128451_("SelectedItemSlot");
    }
}
