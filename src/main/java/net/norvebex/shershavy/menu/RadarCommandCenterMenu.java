/*
 * A container menu bound to a RadarCommandCenterEntity. Both constructors end in the buffer one.
 * The entity variant writes the entity's m_58899_ position into a new buffer. The buffer variant
 * reads that position back and looks the entity up in the player's level, so a position read from
 * a buffer and a local entity take the same path.
 */
package net.norvebex.shershavy.menu;

import io.netty.buffer.Unpooled;

import net.norvebex.shershavy.block.entity.RadarCommandCenterEntity;
import net.norvebex.shershavy.registry.ModBlocks;
import net.norvebex.shershavy.registry.ModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class RadarCommandCenterMenu extends AbstractContainerMenu {
  private final Level level;
  private final RadarCommandCenterEntity entity;

  public RadarCommandCenterMenu(int id, Inventory inv, FriendlyByteBuf data) {
    super(ModMenus.radar_command_center.get(), id);
    this.m_38869_(inv, 0);

    this.level = inv.f_35978_.m_9236_();
    // The cast throws ClassCastException if the object found at the position is not a
    // RadarCommandCenterEntity; a null lookup result passes the cast and is stored as null.
    this.entity = (RadarCommandCenterEntity) level.m_7702_(data.m_130135_());
  }

  public RadarCommandCenterMenu(int id, Inventory inv, RadarCommandCenterEntity entity) {
    this(id, inv, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(entity.m_58899_()));
  }

  public RadarCommandCenterEntity get_entity() {
    return entity;
  }

  @Override
  public ItemStack m_7648_(Player player, int id) {
    return null;
  }

  @Override
  public boolean m_6875_(Player player) {
    // Validity is checked against this menu's level and the entity's position together with the
    // radar_command_center block, so entity must be non-null by now.
    return m_38889_(ContainerLevelAccess.m_39289_(level, entity.m_58899_()), player, ModBlocks.radar_command_center.get());
  }
}
