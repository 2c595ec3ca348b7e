/*
 * ModChestBoat is the chest-boat counterpart of ModBoat and reuses ModBoat.Type for its variant.
 * It keeps the variant in its own synched int accessor, defaulting to crouton, and maps each
 * variant to a chest-boat item. Saving and loading call the superclass first, so the superclass's
 * data is written and read before "Type".
 */
package net.norvebex.shershavy.entity;

import net.norvebex.shershavy.registry.ModEntities;
import net.norvebex.shershavy.registry.ModItems;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.entity.vehicle.ChestBoat;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class ModChestBoat extends ChestBoat {
  private static final EntityDataAccessor<Integer> id_type =
    SynchedEntityData.m_135353_(ModChestBoat.class, EntityDataSerializers.f_135028_);

  public ModChestBoat(EntityType<? extends Boat> type, Level level) {
    super(type, level);
  }

  public ModChestBoat(Level level, double x, double y, double z) {
    this(ModEntities.chest_boat.get(), level);
    this.m_6034_(x, y, z);
    this.f_19854_ = x;
    this.f_19855_ = y;
    this.f_19856_ = z;
  }

  public Item m_38369_() {
    return switch (this.getModVariant()) {
      case crouton -> ModItems.crouton_chest_boat.get();
      case grape   -> ModItems.grape_chest_boat.get();
      case annona  -> ModItems.annona_chest_boat.get();
    };
  }

  public void setVariant(ModBoat.Type pVariant) { f_19804_.m_135381_(id_type, pVariant.ordinal()); }

  /**
   * Goes through ModBoat.Type.byId, so a stored ordinal outside the enum yields crouton.
   */
  public ModBoat.Type getModVariant() { return ModBoat.Type.byId(f_19804_.m_135370_(id_type)); }

  protected void m_8097_() {
    super.m_8097_();
    f_19804_.m_135372_(id_type, ModBoat.Type.crouton.ordinal());
  }

  protected void m_7380_(CompoundTag tag) {
    super.m_7380_(tag);
    tag.m_128359_("Type", this.getModVariant().m_7912_());
  }

  protected void m_7378_(CompoundTag tag) {
    super.m_7378_(tag);
    // Only a string "Type" is applied, and byName maps an unknown name to crouton.
    if (tag.m_128425_("Type", 8)) {
      this.setVariant(ModBoat.Type.byName(tag.m_128461_("Type")));
    }
  }
}
