/*
 * Renders the mod's boats, with or without a chest. The constructor maps each ModBoat.Type to a
 * texture and model pair, using get_texture and create_model and the chest_boat flag.
 * getModelWithLocation then picks the pair by the boat's getModVariant().
 */
package net.norvebex.shershavy.entity.renderer;

import com.google.common.collect.ImmutableMap;
import com.mojang.datafixers.util.Pair;

import java.util.Map;
import java.util.stream.Stream;

import net.norvebex.shershavy.entity.ModBoat;
import net.norvebex.shershavy.entity.ModChestBoat;
import net.norvebex.shershavy.util.ModLoc;
import net.minecraft.client.model.BoatModel;
import net.minecraft.client.model.ChestBoatModel;
import net.minecraft.client.model.ListModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.BoatRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ModBoatRenderer extends BoatRenderer {
	/**
	 * Built once per renderer, and never changed afterwards. Every entry is of the chest kind, or
	 * every entry is plain, as set by the chest_boat flag.
	 */
	private final Map<ModBoat.Type, Pair<ResourceLocation, ListModel<Boat>>> boat_resources;

	public ModBoatRenderer(EntityRendererProvider.Context ctx, boolean chest_boat) {
		super(ctx, chest_boat);
		// The keys are enum constants, so they are distinct and toImmutableMap cannot meet a
		// duplicate key.
		this.boat_resources = Stream.of(ModBoat.Type.values()).collect(ImmutableMap.toImmutableMap(
				(type) -> type,
				(type) -> Pair.of(
						new ModLoc(get_texture(type, chest_boat)),
						create_model(ctx, type, chest_boat))));
	}

	/**
	 * For a type whose get_name() is maple, a chest boat gets textures/entity/chest_boat/maple.png
	 * and a plain boat gets textures/entity/boat/maple.png.
	 */
	private static String get_texture(ModBoat.Type type, boolean chest_boat) {
		return chest_boat
				? "textures/entity/chest_boat/" + type.get_name() + ".png"
				: "textures/entity/boat/" + type.get_name() + ".png";
	}

	private ListModel<Boat> create_model(EntityRendererProvider.Context ctx, ModBoat.Type type, boolean chest_boat) {
		// One flag picks both the layer location and the model class, so the two always agree.
		ModelLayerLocation model_layer_loc = chest_boat ? create_chest_model_name(type) : create_model_name(type);
		ModelPart part = ctx.m_174023_(model_layer_loc);
		return chest_boat ? new ChestBoatModel(part) : new BoatModel(part);
	}

	public static ModelLayerLocation create_model_name(ModBoat.Type type) {
		return create_location("boat/" + type.get_name(), "main");
	}

	public static ModelLayerLocation create_chest_model_name(ModBoat.Type type) {
		return create_location("chest_boat/" + type.get_name(), "main");
	}

	/**
	 * Every boat layer uses the layer name main under its own path, for example boat/maple or
	 * chest_boat/maple.
	 */
	private static ModelLayerLocation create_location(String path, String model) {
		return new ModelLayerLocation(new ModLoc(path), model);
	}

	/**
	 * Returns null for boats that are neither ModBoat nor ModChestBoat.
	 */
	public Pair<ResourceLocation, ListModel<Boat>> getModelWithLocation(Boat boat) {
		if (boat instanceof ModBoat mod_boat) {
			return this.boat_resources.get(mod_boat.getModVariant());
		} else if (boat instanceof ModChestBoat mod_chest_boat) {
			return this.boat_resources.get(mod_chest_boat.getModVariant());
		} else {
			return null;
		}
	}
}
