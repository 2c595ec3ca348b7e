// Stand-in for Minecraft's BlockLootSubProvider: block tables by block, the helpers this mod calls, and the check that every known block has one.
package net.minecraft.data.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import net.minecraft.data.Ids;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.AlternativesEntry;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.BonusLevelTableCondition;
import net.minecraft.world.level.storage.loot.predicates.ConditionUserBuilder;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
    /** HAS_SHEARS: the tool is shears. */
    protected static final LootItemCondition.Builder f_243905_ = () -> tool("items", arr("minecraft:shears"));
    /** HAS_SILK_TOUCH: the tool has silk touch (level 1 or more). */
    protected static final LootItemCondition.Builder f_243678_ = () -> {
        JsonObject levels = new JsonObject();
        levels.addProperty("min", 1);
        JsonObject e = new JsonObject();
        e.addProperty("enchantment", "minecraft:silk_touch");
        e.add("levels", levels);
        JsonArray a = new JsonArray();
        a.add(e);
        return tool("enchantments", a);
    };
    /** NORMAL_LEAVES_SAPLING_CHANCES, by fortune level. */
    protected static final float[] f_244509_ = {0.05f, 0.0625f, 0.083333336f, 0.1f};
    private static final float[] STICK_CHANCES = {0.02f, 0.022222223f, 0.025f, 0.033333335f, 0.1f};

    protected final Set<Item> explosionResistant;
    protected final FeatureFlagSet enabledFeatures;
    private final Map<ResourceLocation, LootTable.Builder> map = new LinkedHashMap<>();
    private final Map<Block, ResourceLocation> blocks = new LinkedHashMap<>();

    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures) {
        this.explosionResistant = explosionResistant;
        this.enabledFeatures = enabledFeatures;
    }

    /** generate: the subclass adds its tables. */
    protected abstract void m_245660_();

    /** The blocks that must each have a table (Forge). */
    protected Iterable<Block> getKnownBlocks() { return blocks.keySet(); }

    public void m_245126_(BiConsumer<ResourceLocation, LootTable.Builder> output) {
        m_245660_();
        Map<Block, ResourceLocation> left = new LinkedHashMap<>(blocks);
        // getKnownBlocks defaults here to the blocks that were given a table, so this check only
        // fails when a subclass overrides it; Forge's default is every registered block.
        for (Block block : getKnownBlocks()) {
            ResourceLocation id = left.remove(block);
            // Every known block must have a table here; Minecraft skips blocks whose feature flags
            // are disabled and blocks set to drop no loot table.
            if (id == null) throw new IllegalStateException("Missing loot table for block " + Ids.block(block));
            output.accept(id, map.get(id));
        }
        if (!left.isEmpty()) throw new IllegalStateException("Loot tables for unknown blocks: " + left.values());
    }

    /** add */
    protected void m_247577_(Block block, LootTable.Builder table) {
        ResourceLocation key = net.minecraftforge.registries.ForgeRegistries.BLOCKS.getKey(block);
        // The id is built from the registry name; Minecraft uses the block's own loot table id,
        // which block properties can point elsewhere or set to none.
        ResourceLocation id = new ResourceLocation(key.m_135827_(), "blocks/" + key.m_135815_());
        blocks.put(block, id);
        map.put(id, table);
    }

    /** add, through a factory given the block */
    protected void m_246481_(Block block, Function<Block, LootTable.Builder> factory) { m_247577_(block, factory.apply(block)); }

    /** dropSelf */
    protected void m_245724_(Block block) { m_247577_(block, m_247033_(block)); }

    /** createSingleItemTable: one roll of the item, if it survives an explosion. */
    protected LootTable.Builder m_247033_(ItemLike item) {
        return LootTable.m_79147_().m_79161_(m_247733_(item, LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1)).m_79076_(LootItem.m_79579_(item))));
    }

    /** createSlabItemTable: two items for a double slab. */
    protected LootTable.Builder m_247233_(Block slab) {
        JsonObject props = new JsonObject();
        props.addProperty("type", "double");
        LootItemFunction.Builder two = SetItemCountFunction.m_165412_(ConstantValue.m_165692_(2));
        LootItemFunction.Builder twoWhenDouble = () -> {
            JsonObject f = two.toJson();
            JsonArray c = new JsonArray();
            c.add(stateCondition(slab, props));
            f.add("conditions", c);
            return f;
        };
        return LootTable.m_79147_().m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1))
                .m_79076_(m_246108_(slab, LootItem.m_79579_(slab).m_79078_(twoWhenDouble))));
    }

    /** createDoorTable: only the lower half drops the door. */
    protected LootTable.Builder m_247398_(Block door) {
        JsonObject props = new JsonObject();
        props.addProperty("half", "lower");
        // Its test always fails in this stub, whereas Minecraft checks the half property of the
        // block being broken.
        LootItemCondition.Builder lower = () -> LootItemCondition.of("minecraft:block_state_property", fields(stateCondition(door, props)), ctx -> false);
        return LootTable.m_79147_().m_79161_(m_247733_(door, LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1))
                .m_79076_(LootItem.m_79579_(door).m_79080_(lower))));
    }

    /** createSilkTouchDispatchTable: the block itself with silk touch, otherwise the given entry. */
    protected static LootTable.Builder m_247502_(Block block, LootPoolEntryContainer.Builder<?> otherwise) {
        return LootTable.m_79147_().m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1))
                .m_79076_(AlternativesEntry.alternatives(LootItem.m_79579_(block).m_79080_(f_243678_), otherwise)));
    }

    /** createLeavesDrops: leaves with shears or silk touch, else the sapling by chance; sticks sometimes. */
    protected LootTable.Builder m_246047_(Block leaves, Block sapling, float... saplingChances) {
        LootItemCondition.Builder shearsOrSilk = f_243905_.m_285888_(f_243678_);
        LootTable.Builder table = LootTable.m_79147_().m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1))
                .m_79076_(AlternativesEntry.alternatives(LootItem.m_79579_(leaves).m_79080_(shearsOrSilk),
                        m_247733_(leaves, LootItem.m_79579_(sapling)).m_79080_(BonusLevelTableCondition.m_81517_(fortune(), saplingChances)))));
        return table.m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1)).m_79080_(shearsOrSilk.m_81807_())
                .m_79076_(m_246108_(leaves, LootItem.m_79579_(net.minecraft.world.item.Items.f_42398_)
                        .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 2))))
                        .m_79080_(BonusLevelTableCondition.m_81517_(fortune(), STICK_CHANCES))));
    }

    /** applyExplosionDecay */
    protected <T extends FunctionUserBuilder<T>> T m_246108_(ItemLike item, FunctionUserBuilder<T> builder) {
        return explosionResistant.contains(item.m_5456_()) ? cast(builder) : builder.m_79078_(LootItemFunction.Builder.of("minecraft:explosion_decay", new JsonObject()));
    }

    /** applyExplosionCondition */
    protected <T extends ConditionUserBuilder<T>> T m_247733_(ItemLike item, ConditionUserBuilder<T> builder) {
        // The survives_explosion test always passes in this stub; in Minecraft a drop survives an
        // explosion with chance one over its radius.
        return explosionResistant.contains(item.m_5456_()) ? cast(builder) : builder.m_79080_(() -> LootItemCondition.of("minecraft:survives_explosion", new JsonObject(), ctx -> true));
    }

    @SuppressWarnings("unchecked")
    private static <T> T cast(Object o) { return (T) o; }

    private static net.minecraft.world.item.enchantment.Enchantment fortune() { return net.minecraft.world.item.enchantment.Enchantments.f_44987_; }

    private static LootItemCondition tool(String key, JsonArray values) {
        JsonObject predicate = new JsonObject();
        predicate.add(key, values);
        JsonObject f = new JsonObject();
        f.add("predicate", predicate);
        // The stand-in loot context carries no tool.
        return LootItemCondition.of("minecraft:match_tool", f, ctx -> false);
    }

    private static JsonArray arr(String s) { JsonArray a = new JsonArray(); a.add(s); return a; }

    private static JsonObject stateCondition(Block block, JsonObject props) {
        JsonObject o = new JsonObject();
        o.addProperty("condition", "minecraft:block_state_property");
        o.addProperty("block", Ids.block(block));
        o.add("properties", props);
        return o;
    }

    private static JsonObject fields(JsonObject condition) { JsonObject f = condition.deepCopy(); f.remove("condition"); return f; }
}
