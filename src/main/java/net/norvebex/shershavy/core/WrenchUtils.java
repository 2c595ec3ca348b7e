/*
 * Links the mod's radar command center to a radar station or an anti-air missile launcher when a
 * player uses the wrench on two block positions. can_connect and Connect both turn the two
 * positions into a BlockPair of their blocks and look it up in a static map of ConnectionHandler
 * lambdas, which is filled once at class load. Connect then finds the block entities and runs the
 * handler, which toggles the link and tells the player. is_connectable checks a single block
 * against the connectable list. Both methods reject two equal positions.
 */
package net.norvebex.shershavy.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.norvebex.shershavy.block.AAMissileLauncher;
import net.norvebex.shershavy.block.entity.AAMissileLauncherEntity;
import net.norvebex.shershavy.block.entity.RadarCommandCenterEntity;
import net.norvebex.shershavy.block.entity.RadarStationEntity;
import net.norvebex.shershavy.registry.ModBlocks;
import net.norvebex.shershavy.util.BlockPair;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraftforge.registries.RegistryObject;

public class WrenchUtils 
{
    /**
     * These are the blocks the wrench may pick as either end of a link, and is_connectable scans
     * this list. The pairs that can actually be linked are the keys of map, so adding a block here
     * alone does not make it linkable.
     */
    public static final List<RegistryObject<Block>> connectable = List.of
    (
        ModBlocks.radar_command_center,
        ModBlocks.radar_station,
        ModBlocks.aa_missile_launcher
    );

    /**
     * Keyed by the pair of block types. Each value casts the two block entities and updates the
     * link. The static block calls get() on registry objects, so the blocks must already be
     * registered when this class is first loaded.
     */
    private static final Map<BlockPair, ConnectionHandler> map = new HashMap<>();
    static
    {
        map.put(new BlockPair(ModBlocks.radar_command_center.get(), ModBlocks.radar_station.get()), (level, player, first, second) ->
        {
            // The entities may arrive in either order, so each one is taken from whichever
            // argument has the matching type.
            RadarCommandCenterEntity radar_command_center = (first instanceof RadarCommandCenterEntity) ? (RadarCommandCenterEntity)first : (RadarCommandCenterEntity)second;
            RadarStationEntity radar_station = (first instanceof RadarStationEntity) ? (RadarStationEntity)first : (RadarStationEntity)second;

            // This toggles the link, and an existing station link is cleared rather than replaced.
            // For example, a center already tied to station A and then wrenched with station B
            // ends up with no station; wrenching it with B a second time links B.
            if(radar_command_center.get_radar_station() == null)
            {
                radar_command_center.SetRadarStation(radar_station);
                MsgConnected(player);
            }
            else
            {
                radar_command_center.SetRadarStation(null);
                MsgDisconnected(player);
            }
        });
        map.put(new BlockPair(ModBlocks.radar_command_center.get(), ModBlocks.aa_missile_launcher.get()), (level, player, first, second) ->
        {
            RadarCommandCenterEntity radar_command_center = (first instanceof RadarCommandCenterEntity) ? (RadarCommandCenterEntity)first : (RadarCommandCenterEntity)second;
            AAMissileLauncherEntity missile_launcher = (first instanceof AAMissileLauncherEntity) ? (AAMissileLauncherEntity)first : (AAMissileLauncherEntity)second;

            // The launcher slot works the same way and is separate from the station slot, so a
            // center can hold one station and one launcher at once.
            if(radar_command_center.get_missile_launcher() == null)
            {
                radar_command_center.SetMissileLauncher(missile_launcher);
                MsgConnected(player);
            }
            else
            {
                radar_command_center.SetMissileLauncher(null);
                MsgDisconnected(player);
            }
        });
    }

    /**
     * The two block entities arrive in the order the positions were given to Connect, not sorted
     * by type.
     */
    @FunctionalInterface
    public interface ConnectionHandler
    {
        void Connect(Level level, Player player, BlockEntity e0, BlockEntity e1);
    }

    /**
     * Returns true only when the two distinct positions hold blocks whose pair has a handler. It
     * does not check that block entities exist, so Connect may still do nothing when this returns
     * true.
     */
    public static boolean can_connect(Level level, BlockPos p0, BlockPos p1) 
    {
        // a block at the same position cannot be connected to itself
        if (p0.equals(p1)) 
        {
            return false;
        }   

        // Only the block type at each position is used here; state properties such as the launcher
        // half play no part in the lookup.
        Block b0 = level.m_8055_(p0).m_60734_();
        Block b1 = level.m_8055_(p1).m_60734_();

        // check if map contains the pair as a key
        return map.containsKey(new BlockPair(b0, b1));
    }

    public static void Connect(Level level, Player player, BlockPos p0, BlockPos p1)
    {
        // a block at the same position cannot be connected to itself
        if (p0.equals(p1)) 
        {
            return;
        }

        Block b0 = level.m_8055_(p0).m_60734_();
        Block b1 = level.m_8055_(p1).m_60734_();

        ConnectionHandler handler = map.get(new BlockPair(b0, b1));

        // A pair with no handler is ignored, and the player gets no message.
        if(handler != null)
        {
            // the upper half of a missile launcher has its block entity in the block below
            BlockEntity e0 = (level.m_8055_(p0).m_60713_(ModBlocks.aa_missile_launcher.get()) &&
                            (!level.m_8055_(p0).m_60713_(ModBlocks.aa_missile_launcher.get()) || 
                            level.m_8055_(p0).m_61143_(AAMissileLauncher.half) != DoubleBlockHalf.LOWER)) ? level.m_7702_(p0.m_7495_()) : level.m_7702_(p0);
            BlockEntity e1 = (level.m_8055_(p1).m_60713_(ModBlocks.aa_missile_launcher.get()) &&
                            (!level.m_8055_(p1).m_60713_(ModBlocks.aa_missile_launcher.get()) || 
                            level.m_8055_(p1).m_61143_(AAMissileLauncher.half) != DoubleBlockHalf.LOWER)) ? level.m_7702_(p1.m_7495_()) : level.m_7702_(p1);
            
            // If either lookup finds no block entity, the handler is skipped and the player gets
            // no message.
            if(e0 != null && e1 != null)
            {
                handler.Connect(level, player, e0, e1);
            }
        }
    }

    /**
     * Scans the list and compares the registered blocks by equals, so a null argument gives false.
     */
    public static boolean is_connectable(Block value)
    {
        for(RegistryObject<Block> b : connectable)
        {
            if(b.get().equals(value))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends the player a green chat line built from a translation key, so the text comes from the
     * language files.
     */
    private static void MsgConnected(Player player)
    {
        player.m_213846_(Component.m_237115_("item.shershavy.wrench.connected").m_130940_(ChatFormatting.GREEN));
    }

    /**
     * Works like MsgConnected, but in aqua and for a removed link.
     */
    private static void MsgDisconnected(Player player)
    {
        player.m_213846_(Component.m_237115_("item.shershavy.wrench.disconnected").m_130940_(ChatFormatting.AQUA));
    }
}
