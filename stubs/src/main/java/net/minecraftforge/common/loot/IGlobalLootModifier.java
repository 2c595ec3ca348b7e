// Stand-in for Forge's IGlobalLootModifier: changes the loot a table rolled; written and read as {"type": <serializer id>, ...its codec's fields}.
package net.minecraftforge.common.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.function.Function;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public interface IGlobalLootModifier {
    /** The conditions of a modifier, as a JSON list. */
    Codec<LootItemCondition[]> LOOT_CONDITIONS_CODEC = Codec.of(json -> {
        if (!json.isJsonArray()) return DataResult.error(() -> "Conditions must be a list: " + json);
        try {
            JsonArray a = json.getAsJsonArray();
            LootItemCondition[] out = new LootItemCondition[a.size()];
            for (int i = 0; i < out.length; i++) out[i] = LootItemCondition.fromJson(a.get(i));
            return DataResult.success(out);
        } catch (RuntimeException e) {
            return DataResult.error(e::getMessage);
        }
    }, conditions -> {
        JsonArray a = new JsonArray();
        for (LootItemCondition c : conditions) a.add(c.toJson());
        return DataResult.success((JsonElement) a);
    });

    /** Any modifier: its "type" names its registered serializer codec. */
    Codec<IGlobalLootModifier> DIRECT_CODEC = Codec.<Codec<? extends IGlobalLootModifier>>of(json -> {
        if (!json.isJsonPrimitive()) return DataResult.error(() -> "Not a serializer id: " + json);
        Codec<? extends IGlobalLootModifier> c = serializers().getValue(new ResourceLocation(json.getAsString()));
        return c == null ? DataResult.error(() -> "Unknown loot modifier serializer " + json) : DataResult.success(c);
    }, codec -> {
        ResourceLocation id = serializers().getKey(codec);
        return id == null ? DataResult.error(() -> "Unregistered loot modifier codec " + codec) : DataResult.success(new com.google.gson.JsonPrimitive(id.toString()));
    }).dispatch("type", IGlobalLootModifier::codec, Function.identity());

    private static IForgeRegistry<Codec<? extends IGlobalLootModifier>> serializers() {
        return ForgeRegistries.get(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS);
    }

    ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context);

    /** The codec this modifier is written with; must be the registered serializer instance. */
    Codec<? extends IGlobalLootModifier> codec();
}
