/*
 * Boots a server once through the Start helper, takes the unknown_scroll recipe of the magic-table
 * type out of the loaded recipe data, and checks it against its serializer, a network buffer and
 * slot matching. The first test compares the decoded fields with the expected items and counts. It
 * then writes the recipe to a buffer and reads it back, and feeds in JSON that lacks min_count to
 * show that decoding refuses it. The second test runs the cached recipe check over several
 * containers to pin which slot layout matches. It then draws the crafted result 200 times to see
 * that each draw is a tagged scroll and that every member of the tag turns up.
 */
package net.norvebex.shershavy.recipe;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.netty.buffer.Unpooled;
import java.util.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeManager;
import net.norvebex.shershavy.registry.ModItems;
import net.norvebex.shershavy.registry.ModTags;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Start;

/** The magic-table recipe reads from data, survives the network and matches slots 0 and 1. */
class MagicTableRecipeTest {
    /**
     * Filled once by boot and shared by both tests, so neither test may change the recipe or
     * depend on the order the tests run in.
     */
    static Start.Handle h;
    static MagicTableRecipe recipe;

    @BeforeAll
    static void boot() throws Exception {
        h = Start.boot();
        // Picks the single recipe of the magic-table type whose id is shershavy:unknown_scroll;
        // orElseThrow fails the whole class at setup if the data does not define it.
        recipe = h.recipes.m_44013_(MagicTableRecipe.Type.instance).stream()
                .filter(r -> r.m_6423_().equals(new ResourceLocation("shershavy", "unknown_scroll"))).findFirst().orElseThrow();
    }

    /**
     * Flattens an ingredient into the items of its matching stacks, in the ingredient's own order,
     * so the list comparisons below depend on that order.
     */
    static List<Item> items(Ingredient i) { return Arrays.stream(i.m_43908_()).map(ItemStack::m_41720_).toList(); }

    @Test
    void readsFromDataAndSurvivesTheNetwork() {
        assertSame(MagicTableRecipe.Serializer.instance, recipe.m_7707_());
        assertEquals(List.of(ModItems.unknown_scroll.get()), items(recipe.base()));
        assertEquals(List.of(ModItems.mana_star.get()), items(recipe.ingredient()));
        assertEquals(2, recipe.min_count());
        assertEquals(5, recipe.max_count());
        // The result is an ingredient of six items, each carrying the scrolls tag, and the second
        // test treats it as a pool that each craft draws from.
        assertEquals(6, items(recipe.result()).size());
        assertTrue(items(recipe.result()).stream().allMatch(i -> new ItemStack(i).m_204117_(ModTags.Items.scrolls)));

        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        MagicTableRecipe.Serializer.instance.m_6178_(buf, recipe);
        MagicTableRecipe back = MagicTableRecipe.Serializer.instance.m_8005_(recipe.m_6423_(), buf);
        // No bytes left over proves that the read takes exactly what the write produced; a field
        // written but never read back would leave bytes here.
        assertEquals(0, buf.readableBytes());
        assertEquals(recipe.m_6423_(), back.m_6423_());
        assertEquals(items(recipe.base()), items(back.base()));
        assertEquals(items(recipe.ingredient()), items(back.ingredient()));
        assertEquals(items(recipe.result()), items(back.result()));
        assertEquals(List.of(2, 5), List.of(back.min_count(), back.max_count()));

        JsonObject noCount = JsonParser.parseString("{\"type\":\"shershavy:magic_table\",\"base\":{\"item\":\"shershavy:unknown_scroll\"},"
                + "\"ingredient\":{\"item\":\"shershavy:mana_star\"},\"max_count\":5,\"result\":{\"tag\":\"shershavy:scrolls\"}}").getAsJsonObject();
        // This has the data's shape but no min_count, and decoding must throw, so min_count is
        // required in the JSON.
        assertThrows(RuntimeException.class, () -> MagicTableRecipe.Serializer.instance.m_6729_(new ResourceLocation("shershavy", "bad"), noCount));
    }

    @Test
    void matchesSlotZeroAndSlotOneAndGivesARandomResultItem() {
        ItemStack scroll = new ItemStack(ModItems.unknown_scroll.get()), star = new ItemStack(ModItems.mana_star.get());
        RecipeManager.CachedCheck<Container, MagicTableRecipe> check = RecipeManager.m_220267_(MagicTableRecipe.Type.instance);
        assertSame(recipe, check.m_213657_(new SimpleContainer(scroll, star), h.level).orElseThrow());
        // A third stack in slot 2 does not stop the match.
        assertSame(recipe, check.m_213657_(new SimpleContainer(scroll, star, new ItemStack(Items.f_42544_)), h.level).orElseThrow());
        // Matching is positional: the base must be in slot 0 and the ingredient in slot 1, so the
        // swapped order gives nothing, as do another item in slot 1 or an empty slot 1.
        assertTrue(check.m_213657_(new SimpleContainer(star, scroll), h.level).isEmpty());
        assertTrue(check.m_213657_(new SimpleContainer(scroll, new ItemStack(Items.f_42544_)), h.level).isEmpty());
        assertTrue(check.m_213657_(new SimpleContainer(scroll), h.level).isEmpty());

        Set<Item> got = new HashSet<>();
        SimpleContainer c = new SimpleContainer(scroll, star);
        // Even with six equally likely outcomes, the chance that 200 draws miss one of them is
        // about 6 × (5/6)^200, near 10^-15, so the set check after the loop does not fail at
        // random.
        for (int i = 0; i < 200; i++) {
            ItemStack out = recipe.m_5874_(c, h.server.registryAccess());
            assertTrue(out.m_204117_(ModTags.Items.scrolls), out.toString());
            got.add(out.m_41720_());
        }
        assertEquals(new HashSet<>(items(recipe.result())), got, "every scroll of the tag comes up");
        // The result item asked for without a container is a stack of count 1, whatever min_count
        // and max_count hold.
        assertEquals(1, recipe.m_8043_(h.server.registryAccess()).m_41613_());
    }
}
