// Stand-in for Minecraft's FallingBlockEntity: a block state that falls, lands as a block (or breaks) and may hurt what it lands on.
package net.minecraft.world.entity.item;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Fallable;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class FallingBlockEntity extends Entity {
    public static final EntityType<FallingBlockEntity> TYPE = EntityType.Builder.<FallingBlockEntity>m_20704_(FallingBlockEntity::new, MobCategory.MISC).m_20699_(0.98f, 0.98f).m_20712_("minecraft:falling_block");
    private BlockState state = Blocks.f_50016_.m_49966_();
    public int time;
    public boolean dropItem = true;
    private boolean hurts_entities, cancel_drop;
    private int fall_damage_max = 40;
    private float fall_damage_per_distance;
    public FallingBlockEntity(EntityType<? extends FallingBlockEntity> type, Level level) { super(type, level); }
    private FallingBlockEntity(Level level, double x, double y, double z, BlockState s) { this(TYPE, level); state = s; m_6034_(x, y, z); f_19854_ = x; f_19855_ = y; f_19856_ = z; }
    /** fall: replaces the block at pos (with its fluid, or air) by a falling entity of the state, added to the level */
    public static FallingBlockEntity m_201971_(Level level, BlockPos pos, BlockState s) {
        FallingBlockEntity e = new FallingBlockEntity(level, pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, s);
        level.m_7731_(pos, level.m_6425_(pos).m_76188_(), 3);
        level.m_7967_(e);
        return e;
    }
    public BlockState getBlockState() { return state; }
    public void m_149656_(float per_distance, int max) { hurts_entities = true; fall_damage_per_distance = per_distance; fall_damage_max = max; } // setHurtsEntities
    @Override protected void m_8097_() {}
    @Override public void m_8119_() {
        if (state.m_60795_()) { m_146870_(); return; }
        time++;
        Vec3 v = m_20184_();
        if (!m_20068_()) v = v.m_82520_(0, -0.04, 0);
        m_20256_(v);
        m_6478_(MoverType.SELF, v);
        if (m_9236_().m_5776_()) return;
        BlockPos pos = m_20183_();
        if (m_20096_()) {
            m_146870_();
            BlockState here = m_9236_().m_8055_(pos);
            // It lands only into air here; Minecraft also lands into replaceable blocks such as
            // grass or water when the falling state can survive there.
            if (!cancel_drop && here.m_60795_()) {
                m_9236_().m_7731_(pos, state, 3);
                if (state.m_60734_() instanceof Fallable f) f.m_252963_(m_9236_(), pos, state, here, this);
            } else {
                if (dropItem && !cancel_drop) m_19998_(state.m_60734_());
                if (state.m_60734_() instanceof Fallable f) f.m_142525_(m_9236_(), pos, this);
            }
        } else if (time > 600) { if (dropItem) m_19998_(state.m_60734_()); m_146870_(); }
        else m_20256_(m_20184_().m_82490_(0.98));
    }
    /** causeFallDamage: hurts the entities it lands in */
    @Override public boolean m_142535_(float dist, float mult, net.minecraft.world.damagesource.DamageSource src) {
        if (!hurts_entities) return false;
        int d = (int) Math.ceil(dist - 1f);
        if (d <= 0) return false;
        // Anvils never take damage from the fall here; Minecraft may chip or break a falling anvil
        // when it deals damage.
        float dmg = Math.min((float) Math.floor(d * fall_damage_per_distance), fall_damage_max);
        for (Entity e : m_9236_().m_6249_(this, m_20191_().m_82400_(0.1), EntitySelector.f_20408_))
            e.m_6469_(state.m_60734_() instanceof Fallable f ? f.m_252932_(this) : m_269291_().m_269341_(), dmg);
        return false;
    }
    /**
     * The block state is neither saved nor loaded here, unlike Minecraft, so a reloaded entity
     * keeps air and discards itself on its first tick.
     */
    @Override protected void m_7380_(CompoundTag t) { t.m_128405_("Time", time); t.m_128379_("DropItem", dropItem); t.m_128379_("HurtEntities", hurts_entities); t.m_128350_("FallHurtAmount", fall_damage_per_distance); t.m_128405_("FallHurtMax", fall_damage_max); }
    @Override protected void m_7378_(CompoundTag t) { time = t.m_128451_("Time"); dropItem = t.m_128471_("DropItem"); hurts_entities = t.m_128471_("HurtEntities"); fall_damage_per_distance = t.m_128457_("FallHurtAmount"); fall_damage_max = t.m_128451_("FallHurtMax"); }
}
