// Stand-in for Minecraft's Animal: food, love and breeding into an offspring.
package net.minecraft.world.entity.animal;

import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob {
    private int in_love;
    private UUID love_cause;
    protected Animal(EntityType<? extends Animal> type, Level level) { super(type, level); }
    public boolean m_6898_(ItemStack s) { return false; } // isFood
    @Override public int m_213860_() { return 1 + m_217043_().m_188503_(3); } // getExperienceReward: animals give a little (Insect overrides it to 0)
    /** checkAnimalSpawnRules: on a grass block */
    public static boolean m_218104_(EntityType<? extends Animal> type, net.minecraft.world.level.LevelAccessor level, net.minecraft.world.entity.MobSpawnType reason, net.minecraft.core.BlockPos pos, net.minecraft.util.RandomSource random) {
        // Only the block below is checked here; Minecraft also requires enough light at the
        // position.
        return level.m_8055_(pos.m_7495_()).m_60713_(net.minecraft.world.level.block.Blocks.f_50440_);
    }
    public boolean m_27593_() { return in_love > 0; } // isInLove
    public void resetLove() { in_love = 0; }
    public boolean canFallInLove() { return in_love <= 0; }
    public void setInLove(Player p) { in_love = 600; if (p != null) love_cause = p.m_20148_(); m_9236_().m_7605_(this, (byte) 18); }
    public UUID love_cause() { return love_cause; }
    public boolean m_7848_(Animal other) { return other != this && other.getClass() == getClass() && m_27593_() && other.m_27593_(); } // canMate
    protected void usePlayerItem(Player p, InteractionHand h, ItemStack s) { if (!p.m_150110_().f_35937_) s.m_41774_(1); }
    /** mobInteract: food makes an adult fall in love, or a baby grow */
    @Override public InteractionResult m_6071_(Player p, InteractionHand h) {
        ItemStack s = p.m_21120_(h);
        if (m_6898_(s)) {
            int age = getAge();
            if (!m_9236_().m_5776_() && age == 0 && canFallInLove()) { usePlayerItem(p, h, s); setInLove(p); return InteractionResult.SUCCESS; }
            if (m_6162_()) { usePlayerItem(p, h, s); ageUp((int) (-age / 20 * 0.1f)); return InteractionResult.m_19078_(m_9236_().m_5776_()); }
            if (m_9236_().m_5776_()) return InteractionResult.CONSUME;
        }
        return super.m_6071_(p, h);
    }
    /** spawnChildFromBreeding: baby at this position, parents rest 6000 ticks */
    public void spawnChildFromBreeding(ServerLevel level, Animal partner) {
        AgeableMob child = m_142606_(level, partner);
        if (child == null) return;
        child.setBaby(true);
        child.m_7678_(m_20185_(), m_20186_(), m_20189_(), 0f, 0f);
        m_146762_(6000); partner.m_146762_(6000); resetLove(); partner.resetLove();
        // No experience orbs drop here; Minecraft drops 1 to 7 experience when the mob-loot rule
        // is on, and it also awards the breeding stat.
        level.m_7967_(child);
        level.m_7605_(this, (byte) 18);
    }
    @Override public void m_8107_() {
        super.m_8107_();
        if (getAge() != 0) in_love = 0;
        if (in_love > 0) in_love--;
    }
    @Override protected void m_7380_(CompoundTag t) { super.m_7380_(t); t.m_128405_("InLove", in_love); if (love_cause != null) t.m_128362_("LoveCause", love_cause); }
    @Override protected void m_7378_(CompoundTag t) { super.m_7378_(t); in_love = t.m_128451_("InLove"); love_cause = t.m_128441_("LoveCause") ? t.m_128342_("LoveCause") : null; }
}
