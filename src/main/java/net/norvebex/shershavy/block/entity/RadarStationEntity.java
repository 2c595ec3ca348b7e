/*
 * Scans a box above the radar station each tick for living entities that match the mode of the
 * antenna block two above. It keeps those with an unobstructed line from the antenna and stores
 * them nearest first for other blocks to read. The station's on state becomes true whenever
 * anything is detected and is switched off when the antenna is missing. can_see walks from the
 * antenna centre toward the entity in one-block steps and fails at the first block that is solid
 * and not on the pass-through lists.
 */
package net.norvebex.shershavy.block.entity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.norvebex.shershavy.block.RadarAntenna;
import net.norvebex.shershavy.block.RadarStation;
import net.norvebex.shershavy.block.abstr.Table;
import net.norvebex.shershavy.entity.Fly;
import net.norvebex.shershavy.registry.ModBlockEntities;
import net.norvebex.shershavy.registry.ModTags;
import net.norvebex.shershavy.util.RadarMode;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.FlyingMob;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Bee;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.Parrot;
import net.minecraft.world.entity.animal.allay.Allay;
import net.minecraft.world.entity.monster.Ghast;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.entity.monster.Vex;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.GlassBlock;
import net.minecraft.world.level.block.IronBarsBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class RadarStationEntity extends BlockEntity
{
    /**
     * Block classes that sight lines pass through in addition to the rs_passable tag; the antenna
     * class matters because the first sample point lies inside the antenna itself.
     */
    private static final List<Class<? extends Block>>
            passable = List.of(RadarAntenna.class, Table.class,
            GlassBlock.class, IronBarsBlock.class);
    /**
     * Replaced by a new list every tick the antenna is present; left as it was while the antenna
     * is missing.
     */
    private List<Entity> list = new ArrayList<>();

    public RadarStationEntity(BlockPos pos, BlockState state)
    {
        super(ModBlockEntities.radar_station.get(), pos, state);
    }

    public static void Tick(Level level, BlockPos pos, BlockState state, RadarStationEntity entity)
    {
        if (level.m_8055_(pos.m_6630_(2)).m_60734_() instanceof RadarAntenna antenna)
        {
            int r = RadarStation.radius;
            // The box is one block at height r + 5 inflated by r on every side. For r = 10 it
            // spans x from x-10 to x+11 and y from y+5 to y+26, so nothing lower than five blocks
            // above the station is scanned.
            AABB area = new AABB(pos.m_123341_(), pos.m_123342_() + r + 5, pos.m_123343_(),
                    pos.m_123341_() + 1, pos.m_123342_() + r + 6, pos.m_123343_() + 1).m_82400_(r);

            RadarMode mode = antenna.mode;

            List<Entity> list = new ArrayList<>();

            // Each mode picks which classes are queried: a single class for phantom, ghast and
            // fly, a fixed set of flying kinds for flying, and any living entity for netherite.
            // Every candidate must be alive and visible.
            switch (mode)
            {
                case phantom ->
                {
                    level.m_45976_(Phantom.class, area).forEach(e ->
                    {
                        if (e.m_6084_() && can_see(level, pos, e))
                        {
                            list.add(e);
                        }
                    });
                }
                case ghast ->
                {
                    level.m_45976_(Ghast.class, area).forEach(e ->
                    {
                        if (e.m_6084_() && can_see(level, pos, e))
                        {
                            list.add(e);
                        }
                    });
                }
                case fly ->
                {
                    level.m_45976_(Fly.class, area).forEach(e ->
                    {
                        if (e.m_6084_() && can_see(level, pos, e))
                        {
                            list.add(e);
                        }
                    });
                }
                case flying ->
                {
                    List<LivingEntity> f_list = new ArrayList<>();
                    f_list.addAll(level.m_45976_(FlyingMob.class, area));
                    f_list.addAll(level.m_45976_(Chicken.class, area));
                    f_list.addAll(level.m_45976_(Parrot.class, area));
                    f_list.addAll(level.m_45976_(Bee.class, area));
                    f_list.addAll(level.m_45976_(Vex.class, area));
                    f_list.addAll(level.m_45976_(Allay.class, area));
                    f_list.addAll(level.m_45976_(Fly.class, area));
                    f_list.forEach(e ->
                    {
                        if (e.m_6084_() && can_see(level, pos, e))
                        {
                            list.add(e);
                        }
                    });
                }
                case netherite ->
                {
                    level.m_45976_(LivingEntity.class, area).forEach(e ->
                    {
                        if (e.m_6084_() && can_see(level, pos, e))
                        {
                            list.add(e);
                        }
                    });
                }
            }

            // Sorted by distance from the station block centre, so index 0 is the nearest; the
            // command center's auto-selection takes the first suitable entry in this order.
            list.sort(Comparator.comparingDouble(e -> e.m_20182_().m_82554_(pos.m_252807_())));

            entity.list = list;

            // Flag 3 updates neighbours and sends the change to clients.
            BlockState new_state = state.m_61124_(RadarStation.on, !list.isEmpty());
            level.m_7731_(pos, new_state, 3);
        } else if (state.m_61143_(RadarStation.on))
        {
            level.m_7731_(pos, state.m_61124_(RadarStation.on, false), 3);
        }
    }

    public List<Entity> get_list() {return list;}

    public static boolean can_see(Level level, BlockPos pos, Entity entity)
    {
        // The origin is the centre of the antenna block two above; the end point is the entity's
        // position.
        Vec3 b_pos = pos.m_6630_(2).m_252807_();
        Vec3 e_pos = entity.m_20182_();

        Vec3 dir = e_pos.m_82546_(b_pos).m_82541_();

        double dist = b_pos.m_82554_(e_pos);

        // Samples at d = 0, 1, 2 and so on while below dist, so a distance of 4.5 checks five
        // points; thin blocks lying between sample points can be missed.
        for (double d = 0; d < dist; d += 1)
        {
            Vec3 cur_pos = b_pos.m_82549_(dir.m_82490_(d));
            BlockPos cur_b_pos = BlockPos.m_274446_(cur_pos);
            BlockState state = level.m_8055_(cur_b_pos);
            Block block = state.m_60734_();

            // A sample blocks sight only when it is not tagged, not replaceable, has a non-empty
            // collision shape and is not a passable class; air and replaceable blocks always pass.
            if (!state.m_204336_(ModTags.Blocks.rs_passable) && !state.m_247087_() &&
                    !state.m_60812_(level, cur_b_pos).m_83281_() &&
                    !passable.stream().anyMatch(bclass -> bclass.isInstance(block)))
            {
                return false;
            }
        }

        return true;
    }
}
