// Stand-in for Minecraft's Level: blocks by position (default air), block entities and their tickers, entities,
// scheduled and random ticks, game rules, time and explosions; only the members this mod (and the stand-in) use.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.ticks.LevelTickAccess;

public class Level implements LevelAccessor {
    public enum ExplosionInteraction { NONE, BLOCK, MOB, TNT }

    // random
    public final RandomSource f_46441_ = RandomSource.m_216327_();
    // isClientSide
    public final boolean f_46443_;

    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final GameRules gameRules = new GameRules();
    private final Ticks<Block> blockTicks = new Ticks<>();
    private final Ticks<Fluid> fluidTicks = new Ticks<>();
    private RegistryAccess registryAccess = new RegistryAccess();
    private Holder<Biome> biome;
    private final Map<BlockPos, Holder<Biome>> biomes = new HashMap<>();
    private long gameTime, dayTime;
    private net.minecraft.world.item.crafting.RecipeManager recipeManager;

    public Level(boolean clientSide) { this.f_46443_ = clientSide; }

    // ---- side, random, rules, time, registries
    @Override public boolean m_5776_() { return f_46443_; }
    @Override public RandomSource m_213780_() { return f_46441_; }
    // getGameRules
    public GameRules m_46469_() { return gameRules; }
    // getGameTime
    public long m_46467_() { return gameTime; }
    // getDayTime
    public long m_46468_() { return dayTime; }
    // setDayTime (stand-in: on Level)
    public void m_8615_(long time) { dayTime = time; }
    // isDay / isNight: day is time of day 0..12999
    public boolean m_46461_() { return Math.floorMod(dayTime, 24000L) < 13000L; }
    /**
     * Both day checks go by time of day alone, below 13000 of each 24000, while the game's own
     * isDay reads the sky darkness instead, so the switch from day to night falls at a different
     * time here.
     */
    public boolean m_46462_() { return !m_46461_(); }
    @Override public RegistryAccess m_9598_() { return registryAccess; }
    public void setRegistryAccess(RegistryAccess access) { registryAccess = access; }
    // getRecipeManager: the level's own until one is handed over (a server gives its manager)
    public net.minecraft.world.item.crafting.RecipeManager m_7465_() {
        if (recipeManager == null) recipeManager = new net.minecraft.world.item.crafting.RecipeManager();
        return recipeManager;
    }
    public void setRecipeManager(net.minecraft.world.item.crafting.RecipeManager manager) { recipeManager = manager; }
    // damageSources
    public DamageSources m_269111_() { return DamageSources.SHARED; }

    // ---- biomes: one biome everywhere unless set per column
    @Override public Holder<Biome> m_204166_(BlockPos pos) {
        Holder<Biome> h = biomes.get(new BlockPos(pos.m_123341_(), 0, pos.m_123343_()));
        if (h != null) return h;
        if (biome == null) biome = Biomes.holder(Biomes.f_48202_);
        return biome;
    }
    public void setBiome(Holder<Biome> everywhere) { biome = everywhere; biomes.clear(); }
    public void setBiome(BlockPos column, Holder<Biome> h) { biomes.put(new BlockPos(column.m_123341_(), 0, column.m_123343_()), h); }

    // ---- blocks
    @Override public BlockState m_8055_(BlockPos pos) {
        BlockState s = blocks.get(pos);
        if (s != null) return s;
        return Blocks.f_50016_.m_49966_();
    }
    @Override public FluidState m_6425_(BlockPos pos) { return m_8055_(pos).m_60819_(); }

    // setBlock with flags 3
    public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }
    @Override public boolean m_7731_(BlockPos pos, BlockState state, int flags) { return setBlockDepth(pos, state, flags, 512); }

    // setBlock: old block's onRemove, new block's onPlace, block entities, neighbour notices and shape updates
    public boolean setBlockDepth(BlockPos pos, BlockState state, int flags, int depth) {
        if (m_151570_(pos)) return false;
        pos = pos.m_7949_();
        BlockState old = m_8055_(pos);
        if (old == state) return false;
        if (state.m_60795_()) blocks.remove(pos); else blocks.put(pos, state);
        boolean moving = (flags & 64) != 0;
        if (!f_46443_) old.m_60734_().m_6810_(old, this, pos, state, moving);
        else if (!old.m_60713_(state.m_60734_()) && old.m_155947_()) m_46747_(pos);
        if (m_8055_(pos) != state) return true; // onRemove already replaced it
        if (!f_46443_ && (flags & 1024) == 0) state.m_60734_().m_6807_(state, this, pos, old, moving);
        if (state.m_155947_()) {
            BlockEntity be = blockEntities.get(pos);
            if (be != null && be.m_58903_().m_155262_(state)) be.m_155250_(state);
            else {
                if (be != null) m_46747_(pos);
                BlockEntity made = ((EntityBlock) state.m_60734_()).m_142194_(pos, state);
                if (made != null) m_151523_(made);
            }
        }
        if ((flags & 1) != 0) {
            for (Direction d : Direction.values()) {
                BlockPos np = pos.m_121945_(d);
                BlockState ns = m_8055_(np);
                if (!ns.m_60795_()) ns.m_60734_().m_6861_(ns, this, np, state.m_60734_(), pos, false);
            }
        }
        if ((flags & 16) == 0 && depth > 0) {
            for (Direction d : Direction.values()) {
                BlockPos np = pos.m_121945_(d);
                BlockState ns = m_8055_(np);
                BlockState updated = ns.m_60728_(d.m_122424_(), state, this, np, pos);
                if (updated != ns) setBlockDepth(np, updated, flags & ~33, depth - 1);
            }
        }
        return true;
    }

    @Override public boolean m_7471_(BlockPos pos, boolean moving) {
        return m_7731_(pos, m_6425_(pos).m_76188_(), 3 | (moving ? 64 : 0));
    }

    @Override public boolean m_46961_(BlockPos pos, boolean drop) { return m_7740_(pos, drop, null, 512); }
    // destroyBlock(pos, drop, breaker, depth): drops (if asked) then leaves the block's fluid behind
    public boolean m_7740_(BlockPos pos, boolean drop, Entity breaker, int depth) {
        BlockState old = m_8055_(pos);
        if (old.m_60795_()) return false;
        FluidState fluid = old.m_60819_();
        if (drop && !f_46443_) Block.m_49892_(old, this, pos, m_7702_(pos), breaker, net.minecraft.world.item.ItemStack.f_41583_);
        return setBlockDepth(pos, fluid.m_76188_(), 3, depth);
    }

    // sendBlockUpdated: clients are not simulated
    public void m_7260_(BlockPos pos, BlockState old, BlockState now, int flags) { }
    // updateNeighborsAt
    public void m_46672_(BlockPos pos, Block from) {
        for (Direction d : Direction.values()) {
            BlockPos np = pos.m_121945_(d);
            BlockState ns = m_8055_(np);
            if (!ns.m_60795_()) ns.m_60734_().m_6861_(ns, this, np, from, pos, false);
        }
    }

    // ---- redstone
    // getSignal(pos, dir): what the block at pos sends out in that direction
    public int m_277075_(BlockPos pos, Direction dir) { return m_8055_(pos).m_60746_(this, pos, dir); }
    // hasNeighborSignal
    public boolean m_276867_(BlockPos pos) {
        // Each neighbour's signal comes from getSignal, which here reads only the output of that
        // block's own state. The game's getSignal also counts a conductive block that is strongly
        // powered from its other sides, so power carried through solid blocks is never seen by
        // this stub.
        for (Direction d : Direction.values()) if (m_277075_(pos.m_121945_(d), d) > 0) return true;
        return false;
    }
    // getBestNeighborSignal
    public int m_277086_(BlockPos pos) {
        int best = 0;
        for (Direction d : Direction.values()) best = Math.max(best, m_277075_(pos.m_121945_(d), d));
        return best;
    }

    // ---- block entities
    @Override public BlockEntity m_7702_(BlockPos pos) {
        BlockEntity be = blockEntities.get(pos);
        return be == null || be.m_58901_() ? null : be;
    }
    // setBlockEntity
    public void m_151523_(BlockEntity be) {
        BlockPos pos = be.m_58899_().m_7949_();
        BlockEntity old = blockEntities.put(pos, be);
        if (old != null && old != be) old.m_7651_();
        be.m_142339_(this);
        be.m_6339_();
        be.onLoad();
    }
    // removeBlockEntity
    public void m_46747_(BlockPos pos) {
        BlockEntity be = blockEntities.remove(pos);
        if (be != null) be.m_7651_();
    }
    // every block entity in the level (stand-in)
    public Collection<BlockEntity> blockEntities() { return Collections.unmodifiableCollection(blockEntities.values()); }

    // ---- scheduled ticks
    @Override public void m_186460_(BlockPos pos, Block block, int delay) { blockTicks.schedule(pos.m_7949_(), block, gameTime + Math.max(delay, 0)); }
    @Override public void m_186469_(BlockPos pos, Fluid fluid, int delay) { fluidTicks.schedule(pos.m_7949_(), fluid, gameTime + Math.max(delay, 0)); }
    @Override public LevelTickAccess<Block> m_183326_() { return blockTicks; }
    @Override public LevelTickAccess<Fluid> m_183324_() { return fluidTicks; }

    private class Ticks<T> implements LevelTickAccess<T> {
        private record Pending<T>(BlockPos pos, T type, long due, long order) { }
        private final List<Pending<T>> ticks = new ArrayList<>();
        private final Set<Pending<T>> running = new HashSet<>();
        private long counter;

        void schedule(BlockPos pos, T type, long due) {
            for (Pending<T> t : ticks) if (t.pos.equals(pos) && t.type == type) return; // one pending tick per block and type
            ticks.add(new Pending<>(pos, type, due, counter++));
        }
        List<Pending<T>> takeDue() {
            List<Pending<T>> due = new ArrayList<>();
            for (Iterator<Pending<T>> it = ticks.iterator(); it.hasNext(); ) {
                Pending<T> t = it.next();
                if (t.due <= gameTime) { due.add(t); it.remove(); }
            }
            due.sort(Comparator.comparingLong((Pending<T> t) -> t.due).thenComparingLong(t -> t.order));
            return due;
        }
        @Override public boolean m_183582_(BlockPos pos, T type) {
            for (Pending<T> t : ticks) if (t.pos.equals(pos) && t.type == type && t.due <= gameTime) return true;
            return false;
        }
        @Override public boolean m_183588_(BlockPos pos, T type) {
            for (Pending<T> t : ticks) if (t.pos.equals(pos) && t.type == type) return true;
            return false;
        }
    }

    // ---- entities
    @Override public boolean m_7967_(Entity entity) {
        if (entity == null || entity.m_213877_() || entities.contains(entity)) return false;
        entities.add(entity);
        entity.onAddedToWorld();
        return true;
    }
    // called by an entity when it is removed
    public void onEntityRemoved(Entity entity) { entities.remove(entity); }
    // every entity in the level (stand-in)
    public List<Entity> entities() { return Collections.unmodifiableList(entities); }

    private static boolean intersects(AABB a, AABB b) {
        return a.f_82288_ < b.f_82291_ && a.f_82291_ > b.f_82288_ && a.f_82289_ < b.f_82292_ && a.f_82292_ > b.f_82289_ && a.f_82290_ < b.f_82293_ && a.f_82293_ > b.f_82290_;
    }
    @Override public <T extends Entity> List<T> m_6443_(Class<T> cls, AABB box, Predicate<? super T> filter) {
        List<T> out = new ArrayList<>();
        for (Entity e : new ArrayList<>(entities))
            if (!e.m_213877_() && cls.isInstance(e) && intersects(e.m_20191_(), box) && filter.test(cls.cast(e))) out.add(cls.cast(e));
        return out;
    }
    @Override public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> filter) {
        List<Entity> out = new ArrayList<>();
        for (Entity e : new ArrayList<>(entities))
            if (e != except && !e.m_213877_() && intersects(e.m_20191_(), box) && filter.test(e)) out.add(e);
        return out;
    }
    // getEntities(typeTest, box, filter)
    public <T extends Entity> List<T> m_142425_(EntityTypeTest<Entity, T> test, AABB box, Predicate<? super T> filter) {
        List<T> out = new ArrayList<>();
        for (Entity e : new ArrayList<>(entities)) {
            if (e.m_213877_() || !intersects(e.m_20191_(), box)) continue;
            T t = test.m_141992_(e);
            if (t != null && filter.test(t)) out.add(t);
        }
        return out;
    }
    // getEntity(id)
    public Entity m_6815_(int id) {
        for (Entity e : entities) if (e.m_19879_() == id) return e;
        return null;
    }
    // getEntity(uuid)
    public Entity m_8791_(UUID id) {
        for (Entity e : entities) if (e.m_20148_().equals(id)) return e;
        return null;
    }
    @Override public List<? extends Player> m_6907_() {
        List<Player> out = new ArrayList<>();
        for (Entity e : entities) if (e instanceof Player p) out.add(p);
        return out;
    }
    // getNearestPlayer(conditions, entity)
    public Player m_45946_(TargetingConditions cond, LivingEntity from) {
        Player best = null;
        double bestD = Double.MAX_VALUE;
        for (Player p : m_6907_()) {
            if (!cond.m_26885_(from, p)) continue;
            double d = p.m_20280_(from);
            if (d < bestD) { bestD = d; best = p; }
        }
        return best;
    }
    // getNearestPlayer(x, y, z, range, filter)
    public Player m_5788_(double x, double y, double z, double range, Predicate<Entity> filter) {
        Player best = null;
        double bestD = Double.MAX_VALUE;
        for (Player p : m_6907_()) {
            if (filter != null && !filter.test(p)) continue;
            double d = p.m_20275_(x, y, z);
            if ((range < 0 || d < range * range) && d < bestD) { bestD = d; best = p; }
        }
        return best;
    }
    // noCollision: no block and no solid entity in the box
    @Override public boolean m_45756_(Entity entity, AABB box) {
        if (m_186431_(entity, box).iterator().hasNext()) return false;
        for (Entity e : m_6249_(entity, box, e -> true)) if (e.m_5829_() && (entity == null || !entity.m_20365_(e))) return false;
        return true;
    }

    // ---- sounds (no-ops)
    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { }
    public void m_6269_(Player except, Entity at, SoundEvent sound, SoundSource source, float volume, float pitch) { }
    // broadcastEntityEvent: no clients to tell
    public void m_7605_(Entity entity, byte event) { }

    // ---- explosions: entities within twice the radius are hurt and pushed, by distance
    public Explosion m_254849_(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        return m_255391_(source, null, x, y, z, radius, false, interaction);
    }
    // explode(source, damageSource, x, y, z, radius, fire, interaction)
    public Explosion m_255391_(Entity source, DamageSource damage, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) {
        // Unlike the game's explosion, this breaks no blocks and sets no fire, whatever fire and
        // interaction say. It also counts every entity in range as fully exposed, so walls give no
        // cover. Damage and push still follow the game's curve: with radius 4 at half distance,
        // impact is 0.5 and damage is (0.25 + 0.5) / 2 * 7 * 8 + 1 = 22.
        Explosion ex = new Explosion(this, source, x, y, z, radius);
        if (f_46443_) return ex;
        double diameter = radius * 2.0;
        AABB area = new AABB(x - diameter - 1, y - diameter - 1, z - diameter - 1, x + diameter + 1, y + diameter + 1, z + diameter + 1);
        for (Entity e : m_6249_(source, area, e -> true)) {
            double dist = Math.sqrt(e.m_20275_(x, y, z)) / diameter;
            if (dist > 1.0) continue;
            double impact = 1.0 - dist;
            float dmg = (float) ((impact * impact + impact) / 2.0 * 7.0 * diameter + 1.0);
            e.m_6469_(damage != null ? damage : m_269111_().m_269093_(source, source), dmg);
            Vec3 d = e.m_20182_().m_82546_(new Vec3(x, y, z));
            double len = d.m_82553_();
            if (len > 1e-4) e.m_20256_(e.m_20184_().m_82549_(d.m_82490_(impact / len)));
            ex.hit.add(e);
        }
        return ex;
    }

    // ---- ticking (stand-in: the server drives one game tick with this)
    public void tickLevel() {
        gameTime++;
        // Day time goes up every tick here, on a client level too, while the game's server leaves
        // it alone when the daylight-cycle game rule is off.
        dayTime++;
        if (!f_46443_) {
            for (var t : blockTicks.takeDue()) {
                BlockState s = m_8055_(t.pos());
                if (s.m_60713_(t.type()) && this instanceof net.minecraft.server.level.ServerLevel sl) s.m_60734_().m_213897_(s, sl, t.pos(), f_46441_);
            }
            // Due fluid ticks are only dropped here and no fluid's tick runs, unlike the game's
            // server level, which ticks the fluid at that position.
            fluidTicks.takeDue();
            int speed = gameRules.m_46215_(GameRules.f_46143_);
            if (speed > 0 && this instanceof net.minecraft.server.level.ServerLevel sl) {
                for (Map.Entry<BlockPos, BlockState> e : new ArrayList<>(blocks.entrySet())) {
                    BlockState s = e.getValue();
                    // Each stored block rolls on its own with a chance of speed in 4096. The game
                    // instead picks speed random positions in each 16-block section. Fluid states
                    // get no random ticks here.
                    if (s.m_60734_().m_6724_(s) && f_46441_.m_188503_(4096) < speed && m_8055_(e.getKey()) == s)
                        s.m_60734_().m_213898_(s, sl, e.getKey(), f_46441_);
                }
            }
        }
        for (Entity e : new ArrayList<>(entities)) {
            if (e.m_213877_() || e.m_20159_()) continue;
            e.f_19797_++;
            e.m_8119_();
            tickPassengers(e);
        }
        entities.removeIf(Entity::m_213877_);
        tickBlockEntities();
    }
    private void tickPassengers(Entity vehicle) {
        for (Entity p : new ArrayList<>(vehicle.m_20197_())) {
            if (p.m_213877_() || p.m_20202_() != vehicle) continue;
            p.f_19797_++;
            p.m_6083_();
            tickPassengers(p);
        }
    }
    // runs the ticker each block entity's block gives for its current state on this side
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tickBlockEntities() {
        for (BlockEntity be : new ArrayList<>(blockEntities.values())) {
            if (be.m_58901_()) continue;
            BlockState s = m_8055_(be.m_58899_());
            if (!(s.m_60734_() instanceof EntityBlock eb) || !be.m_58903_().m_155262_(s)) continue;
            BlockEntityTicker ticker = eb.m_142354_(this, s, be.m_58903_());
            if (ticker != null) ticker.m_155252_(this, be.m_58899_(), s, be);
        }
    }
}
