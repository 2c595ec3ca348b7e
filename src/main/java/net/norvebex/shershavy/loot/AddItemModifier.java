package net.norvebex.shershavy.loot;

import java.util.function.Supplier;

import com.google.common.base.Suppliers;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Adds one of its item to the loot of every table its conditions accept (e.g. a table id and a
 * random chance). Written and read as {"type": "shershavy:add_item", "conditions": [...],
 * "item": "<item id>"}.
 */
public class AddItemModifier extends LootModifier {
	/** An item by its registry id; an unknown id is an error. */
	private static final Codec<Item> item_codec = Codec.STRING.comapFlatMap(id -> {
		Item item = ForgeRegistries.ITEMS.containsKey(new ResourceLocation(id)) ? ForgeRegistries.ITEMS.getValue(new ResourceLocation(id)) : null;
		return item != null ? DataResult.success(item) : DataResult.error(() -> "Unknown item " + id);
	}, item -> ForgeRegistries.ITEMS.getKey(item).toString());

	/**
	 * Memoised: the registered serializer (ModLootModifiers.add_item) and codec() must be the same
	 * instance, because a modifier is written under the id its codec is registered with.
	 */
	public static final Supplier<Codec<AddItemModifier>> codec = Suppliers.memoize(() -> RecordCodecBuilder.create(
			inst -> codecStart(inst).and(item_codec.fieldOf("item").forGetter((AddItemModifier m) -> m.item)).apply(inst, AddItemModifier::new)));

	private final Item item;

	public AddItemModifier(LootItemCondition[] conditions, Item item) {
		super(conditions);
		this.item = item;
	}

	@Override
	protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> loot, LootContext context) {
		loot.add(new ItemStack(item));
		return loot;
	}

	@Override
	public Codec<? extends IGlobalLootModifier> codec() {
		return codec.get();
	}
}
