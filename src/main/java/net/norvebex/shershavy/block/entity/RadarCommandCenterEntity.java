/*
 * Links one radar station and one anti-air missile launcher block entity into a fire-control unit
 * that picks targets from the station's detection list and spawns AAMissile entities at them.
 * ServerTick drops links whose block entities were removed and clears a selected target that is
 * gone or dead. When auto-launch is on, it also counts a cooldown down, reselects a target and
 * fires. Targets already fired at carry the NbtTags.msl key in their persistent data, and
 * auto-selection skips them. State changes go through Update so the block is saved and resent;
 * links are saved as packed block positions and turned back into block entities once a level is
 * available.
 */
package net.norvebex.shershavy.block.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.norvebex.shershavy.entity.AAMissile;
import net.norvebex.shershavy.menu.RadarCommandCenterMenu;
import net.norvebex.shershavy.registry.ModBlockEntities;
import net.norvebex.shershavy.registry.ModBlocks;
import net.norvebex.shershavy.registry.ModItems;
import net.norvebex.shershavy.util.NbtTags;
import net.norvebex.shershavy.util.Utils;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class RadarCommandCenterEntity extends BlockEntity implements MenuProvider
{
    /**
     * Auto-launch flag, saved and synced under "AutoLaunch".
     */
    private boolean auto_launch;
    private RadarStationEntity radar_station;
    private AAMissileLauncherEntity missile_launcher;
    private UUID selected_target;
    /**
     * Ticks left until the next automatic launch; it only counts down while auto-launch is on and
     * is not saved, so it restarts at 20 after a reload.
     */
    private int auto_launch_cd = 20;

    /**
     * Link positions read from NBT while no level was set yet; onLoad resolves them into
     * radar_station and missile_launcher.
     */
    private BlockPos load_rs;
    private BlockPos load_ml;

    /**
     * Spawn offsets from the launcher block centre, indexed by the slot index that get_missile_id
     * returns, so only indices 0 to 3 are valid; slot 1, for example, spawns at the centre plus
     * (-0.25, 0, 0.25).
     */
    public static final Vec3[] launch_offset = {
            new Vec3(0.25, 0, 0.25), new Vec3(-0.25, 0, 0.25),
            new Vec3(0.25, 0, -0.25), new Vec3(-0.25, 0, -0.25)
    };

    public RadarCommandCenterEntity(BlockPos pos, BlockState state)
    {
        super(ModBlockEntities.radar_command_center.get(), pos, state);
    }

    public void SetAutoLaunch(boolean value)
    {
        this.auto_launch = value;

        Update();
    }

    /**
     * Also resets the cooldown, so turning auto-launch on waits 20 ticks before the first shot.
     */
    public void ToggleAutoLaunch()
    {
        SetAutoLaunch(!get_auto_launch());
        SetAutoLaunchCd(20);
    }

    public boolean get_auto_launch() {return this.auto_launch;}

    public void SetAutoLaunchCd(int value)
    {
        this.auto_launch_cd = value;
    }

    public void AutoLaunchCdTick()
    {
        auto_launch_cd--;
    }

    /**
     * The radar list is sorted nearest first, so this picks the nearest entity without the msl
     * key. It clears the selection when every listed entity has the key or the list is empty.
     */
    private void AutoLaunchSelect()
    {
        for (Entity entity : get_list())
        {
            if (!entity.getPersistentData().m_128441_(NbtTags.msl))
            {
                SelectTarget(entity.m_20148_());
                return;
            }
        }
        SelectTarget(null);
    }

    public int get_auto_launch_cd() {return this.auto_launch_cd;}

    public void SetRadarStation(RadarStationEntity value)
    {
        this.radar_station = value;

        Update();
    }

    public RadarStationEntity get_radar_station() {return this.radar_station;}

    public void SetMissileLauncher(AAMissileLauncherEntity value)
    {
        this.missile_launcher = value;

        Update();
    }

    public AAMissileLauncherEntity get_missile_launcher() {return this.missile_launcher;}

    public void SelectTarget(UUID value)
    {
        this.selected_target = value;

        Update();
    }

    public UUID get_selected_target()
    {
        return selected_target;
    }

    /**
     * Returns a fresh empty list when no station is linked, so callers can iterate without null
     * checks.
     */
    public List<Entity> get_list()
    {
        return get_radar_station() != null ? get_radar_station().get_list() : new ArrayList<>();
    }

    /**
     * Looks the UUID up in the station's current list. A target that is no longer listed is
     * deselected as a side effect, which is how ServerTick drops targets that left range or line
     * of sight.
     */
    public Entity get_entity(UUID target)
    {
        if (get_radar_station() == null)
        {
            return null;
        }
        for (Entity entity : get_list())
        {
            if (entity.m_20148_().equals(target))
            {
                return entity;
            }
        }
        SelectTarget(null);
        return null;
    }

    /**
     * Returns the first launcher stack holding an AA missile item, in slot order, or null when
     * there is none or no launcher is linked.
     */
    public ItemStack get_missile()
    {
        AAMissileLauncherEntity launcher = get_missile_launcher();
        if (launcher != null)
        {
            for (ItemStack stack : launcher.get_items())
            {
                if (stack.m_150930_(ModItems.aa_missile.get()))
                {
                    return stack;
                }
            }
        }
        return null;
    }

    /**
     * Finds the stack's position in the launcher's item list so it can choose a launch offset;
     * returns -1 when no launcher is linked.
     */
    public int get_missile_id(ItemStack stack)
    {
        AAMissileLauncherEntity launcher = get_missile_launcher();
        if (launcher != null)
        {
            return launcher.get_items().indexOf(stack);
        }
        return -1;
    }

    /**
     * Fires only on the server, with both links present, a missile in stock and a selected target
     * still on the radar list.
     */
    public void LaunchMissile()
    {
        if (!this.f_58857_.m_5776_() && get_radar_station() != null && get_missile_launcher() != null)
        {
            ItemStack stack = get_missile();
            if (stack != null)
            {
                Entity entity = get_entity(get_selected_target());
                if (entity != null)
                {
                    // The missile is created at the launcher block centre plus the offset for the
                    // missile's slot, with the target entity passed in.
                    this.f_58857_.m_7967_(new AAMissile(this.f_58857_,
                            get_missile_launcher().m_58899_().m_252807_().m_82549_(launch_offset[get_missile_id(stack)]),
                            entity));
                    // Takes one missile from the stack, then tags the target. Auto-selection only
                    // checks that the msl key exists, so the stored false value still marks the
                    // target as engaged.
                    stack.m_41774_(1);
                    entity.getPersistentData().m_128379_(NbtTags.msl, false);

                    Update();
                    // The launcher is updated too, because its stack changed.
                    get_missile_launcher().Update();
                }
            }
        }
    }

    /**
     * setChanged marks the entity for saving. sendBlockUpdated with flag 2 tells clients, and
     * getUpdatePacket below carries this entity's NBT to them.
     */
    private void Update()
    {
        this.m_6596_();
        this.f_58857_.m_7260_(this.f_58858_, this.m_58900_(), this.m_58900_(), 2);
    }

    public static void ServerTick(Level level, BlockPos pos, BlockState state, RadarCommandCenterEntity entity)
    {
        // Links to removed block entities are dropped before anything else reads them.
        if (entity.get_radar_station() != null && entity.get_radar_station().m_58901_())
        {
            entity.SetRadarStation(null);
        }
        if (entity.get_missile_launcher() != null && entity.get_missile_launcher().m_58901_())
        {
            entity.SetMissileLauncher(null);
        }
        // get_entity already deselects targets missing from the list; this step also clears
        // targets that are still listed but no longer alive.
        if (entity.get_entity(entity.get_selected_target()) != null)
        {
            if (!entity.get_entity(entity.get_selected_target()).m_6084_())
            {
                entity.SelectTarget(null);
            }
        } else {entity.SelectTarget(null);}

        if (entity.get_auto_launch())
        {
            entity.AutoLaunchCdTick();
            if (entity.get_auto_launch_cd() <= 0)
            {
                // Reselects when nothing is selected or the current target already carries the msl
                // key, so auto-launch moves on to an unengaged target instead of firing at the
                // same one again.
                if (entity.get_selected_target() == null) {entity.AutoLaunchSelect();}
                else if (entity.get_entity(entity.get_selected_target()).getPersistentData().m_128441_(NbtTags.msl))
                {
                    entity.AutoLaunchSelect();
                }
                // The next cooldown is 20 + round(random × 10), giving 20 to 30 ticks between
                // attempts; it is reset even when no missile ends up launched.
                entity.SetAutoLaunchCd(20 + (int) Math.round(Math.random() * 10));
                entity.LaunchMissile();
            }
        }
    }

    @Override
    public Component m_5446_()
    {
        // The display name is a translation key built from the block's registry path.
        return Component.m_237115_("block_provider.shershavy." +
                Utils.block_id(ModBlocks.radar_command_center.get()).m_135815_());
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int id, Inventory inv, Player player)
    {
        return new RadarCommandCenterMenu(id, inv, this);
    }

    @Override
    protected void m_183515_(CompoundTag tag)
    {
        super.m_183515_(tag);

        // The target and links are written only when set; links are stored as packed BlockPos
        // longs under "RS" and "ML".
        tag.m_128379_("AutoLaunch", this.auto_launch);
        if (this.selected_target != null)
        {
            tag.m_128362_("Selected", this.selected_target);
        }
        if (this.radar_station != null)
        {
            tag.m_128356_("RS", radar_station.m_58899_().m_121878_());
        }
        if (this.missile_launcher != null)
        {
            tag.m_128356_("ML", missile_launcher.m_58899_().m_121878_());
        }
    }

    @Override
    public void m_142466_(CompoundTag tag)
    {
        super.m_142466_(tag);

        this.auto_launch = tag.m_128471_("AutoLaunch");
        if (tag.m_128441_("Selected"))
        {
            this.selected_target = tag.m_128342_("Selected");
        } else {this.selected_target = null;}
        // During chunk loading the level is still null, so the position is kept for onLoad; on a
        // client update the level already exists and the link resolves at once.
        if (tag.m_128441_("RS"))
        {
            BlockPos pos = BlockPos.m_122022_(tag.m_128454_("RS"));
            if (this.f_58857_ != null)
            {
                LoadRS(pos);
            } else {this.load_rs = pos;}
        } else {this.radar_station = null; this.load_rs = null;}
        if (tag.m_128441_("ML"))
        {
            BlockPos pos = BlockPos.m_122022_(tag.m_128454_("ML"));
            if (this.f_58857_ != null)
            {
                LoadML(pos);
            } else {this.load_ml = pos;}
        } else {this.missile_launcher = null; this.load_ml = null;}
    }

    @Override
    public void onLoad()
    {
        super.onLoad();

        if (this.load_rs != null)
        {
            LoadRS(this.load_rs);
        }
        if (this.load_ml != null)
        {
            LoadML(this.load_ml);
        }
    }

    /**
     * Links only if the block entity at that position is a radar station; otherwise the previous
     * link is left unchanged.
     */
    private void LoadRS(BlockPos pos)
    {
        if (this.f_58857_.m_7702_(pos) instanceof RadarStationEntity entity)
        {
            this.radar_station = entity;
        }
    }

    private void LoadML(BlockPos pos)
    {
        if (this.f_58857_.m_7702_(pos) instanceof AAMissileLauncherEntity entity)
        {
            this.missile_launcher = entity;
        }
    }

    /**
     * Initial chunk data sent to clients carries the same fields as the save, through
     * saveAdditional.
     */
    @Override
    public CompoundTag m_5995_()
    {
        CompoundTag tag = super.m_5995_();
        m_183515_(tag);
        return tag;
    }

    @Override
    public void handleUpdateTag(CompoundTag tag)
    {
        m_142466_(tag);
    }

    /**
     * Block updates send this entity's update tag in a data packet, so the client menu sees the
     * links, target and auto-launch flag.
     */
    @Nullable
    @Override
    public Packet<ClientGamePacketListener> m_58483_()
    {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }
}
