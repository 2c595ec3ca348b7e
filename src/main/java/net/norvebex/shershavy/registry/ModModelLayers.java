/*
 * Holds the model layer keys for entity, machine and boat models, each built from a path through
 * ModLoc with the layer name main. Building a ModelLayerLocation only creates a key, and nothing
 * in this class registers a layer definition or model.
 */
package net.norvebex.shershavy.registry;

import net.norvebex.shershavy.util.ModLoc;
import net.minecraft.client.model.geom.ModelLayerLocation;

public class ModModelLayers {
  public static final ModelLayerLocation cool_skeleton       = register("cool_skeleton");
  public static final ModelLayerLocation cool_skeleton_mage  = register("cool_skeleton_mage");
  public static final ModelLayerLocation fly                 = register("fly");
  public static final ModelLayerLocation goblin              = register("goblin");
  public static final ModelLayerLocation little_skeleton     = register("little_skeleton");
  public static final ModelLayerLocation lkars               = register("lkars");
  public static final ModelLayerLocation locust              = register("locust");
  public static final ModelLayerLocation long_chicken        = register("long_chicken");
  public static final ModelLayerLocation mage                = register("mage");
  public static final ModelLayerLocation man                 = register("man");
  public static final ModelLayerLocation pug                 = register("pug");
  public static final ModelLayerLocation tick                = register("tick");
  public static final ModelLayerLocation tigerdog            = register("tigerdog");
  public static final ModelLayerLocation topayeteh           = register("topayeteh");
  public static final ModelLayerLocation volt                = register("volt");

  public static final ModelLayerLocation blockling           = register("blockling");

  // Machines
  public static final ModelLayerLocation aa_missile          = register("aa_missile");
  public static final ModelLayerLocation tractor             = register("tractor");
  public static final ModelLayerLocation radar_antenna       = register("radar_antenna");

  // Boats
  public static final ModelLayerLocation crouton_boat        = register("boat/crouton");
  /**
   * Boat keys put the wood type after a boat/ or chest_boat/ folder, so each of the three types
   * has a plain layer and a chest layer.
   */
  public static final ModelLayerLocation crouton_chest_boat  = register("chest_boat/crouton");
  public static final ModelLayerLocation grape_boat          = register("boat/grape");
  public static final ModelLayerLocation grape_chest_boat    = register("chest_boat/grape");
  public static final ModelLayerLocation annona_boat         = register("boat/annona");
  public static final ModelLayerLocation annona_chest_boat   = register("chest_boat/annona");

  /**
   * Static methods may be called from the field initializers above even though they are declared
   * later, because only fields depend on textual order.
   */
  private static ModelLayerLocation register(String path) {
    return register(path, "main");
  }

  /**
   * Both overloads end in create_location. A layer name other than main gives a second layer for
   * the same path, and two keys with an equal path and layer compare equal.
   */
  private static ModelLayerLocation register(String path, String model) {
    return create_location(path, model);
  }

  private static ModelLayerLocation create_location(String path, String model) {
    return new ModelLayerLocation(new ModLoc(path), model);
  }
}
