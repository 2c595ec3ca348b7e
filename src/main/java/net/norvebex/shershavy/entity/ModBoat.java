/*
 * ModBoat is a boat whose wood variant is stored as a synched int holding the ordinal of Type,
 * with crouton as the default. m_38369_ maps the variant to its boat item. The variant is saved
 * under "Type" by name and read back by name. Unknown names and out-of-range ids both resolve to
 * crouton, so the switch always sees a valid constant.
 */
package net.norvebex.shershavy.entity;

import java.util.function.IntFunction;

import net.norvebex.shershavy.registry.ModEntities;
import net.norvebex.shershavy.registry.ModItems;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.ByIdMap;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class ModBoat extends Boat {
  private static final EntityDataAccessor<Integer> id_type =
    SynchedEntityData.m_135353_(ModBoat.class, EntityDataSerializers.f_135028_);

  public ModBoat(EntityType<? extends Boat> type, Level level) {
    super(type, level);
  }

  /**
   * Writes the same coordinates into f_19854_, f_19855_ and f_19856_ as well as the position, so
   * those fields start at the spawn point.
   */
  public ModBoat(Level level, double x, double y, double z) {
    this(ModEntities.boat.get(), level);
    this.m_6034_(x, y, z);
    this.f_19854_ = x;
    this.f_19855_ = y;
    this.f_19856_ = z;
  }

  public Item m_38369_() {
    return switch (this.getModVariant()) {
      case crouton -> ModItems.crouton_boat.get();
      case grape -> ModItems.grape_boat.get();
      case annona -> ModItems.annona_boat.get();
    };
  }

  public void setVariant(Type pVariant) { f_19804_.m_135381_(id_type, pVariant.ordinal()); }

  public Type getModVariant() { return ModBoat.Type.byId(f_19804_.m_135370_(id_type)); }

  protected void m_8097_() {
    super.m_8097_();
    f_19804_.m_135372_(id_type, ModBoat.Type.crouton.ordinal());
  }

  /**
   * Writes only the variant's serialized name.
   */
  protected void m_7380_(CompoundTag tag) {
    tag.m_128359_("Type", this.getModVariant().m_7912_());
  }

  protected void m_7378_(CompoundTag tag) {
    // Reads the variant only if "Type" holds a string tag (NBT type 8); otherwise the current
    // variant stays.
    if (tag.m_128425_("Type", 8)) {
      this.setVariant(ModBoat.Type.byName(tag.m_128461_("Type")));
    }
  }

  // Wood variants, also used by ModChestBoat
  public enum Type implements StringRepresentable {
    crouton("crouton"),
    grape("grape"),
    annona("annona");

    private final String name;

    public static final StringRepresentable.EnumCodec<Type> codec = StringRepresentable.m_216439_(ModBoat.Type::values);
    /**
     * Uses the ZERO strategy, so an id outside 0 to 2, such as 5 or -1, maps to crouton.
     */
    private static final IntFunction<Type> by_id = ByIdMap.m_262839_(Enum::ordinal, values(), ByIdMap.OutOfBoundsStrategy.ZERO);


    Type(String name) {
      this.name = name;
    }

    /**
     * The codec uses this lowercase name for lookups, so it must match the names that byName
     * accepts.
     */
    public String m_7912_() {
      return this.name;
    }

    public String get_name() {
      return this.name;
    }

    public String toString() {
      return this.name;
    }

    public static Type byId(int id) {
      return by_id.apply(id);
    }

    public static ModBoat.Type byName(String name) {
      // An unrecognised name, for example one saved by a build without that constant, falls back
      // to crouton.
      return codec.m_262792_(name, crouton);
    }
  }
}
