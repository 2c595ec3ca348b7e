/*
 * Registers a JEI plugin that adds the magic table recipe category and fills it with every recipe
 * of MagicTableRecipe.Type.instance that m_44013_ returns. It also attaches an info page to each
 * item listed in info. registerCategories creates the category, and registerRecipes then files
 * recipes under that category's magic_table_type.
 */
package net.norvebex.shershavy.compat;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.norvebex.shershavy.recipe.MagicTableRecipe;
import net.norvebex.shershavy.util.ModLoc;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

@JeiPlugin
public class JEIPlugin implements IModPlugin {
    public static final List<Item> info = List.of();

    @Override
    public ResourceLocation getPluginUid() {
        return new ModLoc("jei_plugin");
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration reg) {
        reg.addRecipeCategories(new MagicTableCategory(reg.getJeiHelpers().getGuiHelper()));
    }

    @Override
    public void registerRecipes(IRecipeRegistration reg) {
        // The recipes are read through the shared Minecraft instance when JEI calls
        // registerRecipes, so they come from whatever f_91073_ holds at that moment.
        var mgr = Minecraft.m_91087_().f_91073_.m_7465_();
        var recipes = mgr.m_44013_(MagicTableRecipe.Type.instance);

        reg.addRecipes(MagicTableCategory.magic_table_type, recipes);

        var item_type = reg.getIngredientManager().getIngredientTypeChecked(ItemStack.class).get();
        // The translation key is "block_provider.shershavy.<path>.jei_info", where path is the
        // m_135815_ part of the item's registry key.
        for (Item item : info) {
            reg.addIngredientInfo(new ItemStack(item), item_type, Component.m_237115_("block_provider.shershavy." + ForgeRegistries.ITEMS.getKey(item).m_135815_() + ".jei_info"));
        }
    }
}
