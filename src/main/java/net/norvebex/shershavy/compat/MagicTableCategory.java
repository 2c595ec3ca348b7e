/*
 * Describes to JEI how a MagicTableRecipe is shown. Three slots sit in a row on a 125 by 27
 * background: base, ingredient and result. The recipe's min_count and max_count are drawn as a
 * "min-max" label below the middle slot. The static magic_table_type is also the key JEIPlugin
 * uses when it adds the recipes, so both files must keep using this one field.
 */
package net.norvebex.shershavy.compat;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.norvebex.shershavy.recipe.MagicTableRecipe;
import net.norvebex.shershavy.registry.ModBlocks;
import net.norvebex.shershavy.util.ModLoc;
import net.norvebex.shershavy.util.Utils;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class MagicTableCategory implements IRecipeCategory<MagicTableRecipe> {
    public static final ResourceLocation id = new ModLoc("magic_table");
    public static final ResourceLocation bg = new ModLoc("textures/gui/jei/magic_table_bg.png");
    public static final RecipeType<MagicTableRecipe> magic_table_type = new RecipeType<>(id, MagicTableRecipe.class);

    private final IDrawable background;
    private final IDrawable icon;

    public MagicTableCategory(IGuiHelper helper) {
        // Takes the 125 by 27 region at the top-left corner of a 128 by 128 texture. The slot
        // positions in setRecipe are offsets inside this region.
        background = helper.drawableBuilder(bg, 0, 0, 125, 27).setTextureSize(128, 128).build();
        icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(ModBlocks.magic_table.get()));
    }

    @Override
    public RecipeType<MagicTableRecipe> getRecipeType() {
        return magic_table_type;
    }

    @Override
    public Component getTitle() {
        // The title key is "block_provider.shershavy." followed by the m_135815_ part of the magic
        // table's block id. It has no ".jei_info" suffix.
        return Component.m_237115_("block_provider.shershavy." + Utils.block_id(ModBlocks.magic_table.get()).m_135815_());
    }

    @Override
    public IDrawable getBackground() {
        return background;
    }

    @Override
    public IDrawable getIcon() {
        return icon;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, MagicTableRecipe recipe, IFocusGroup focuses) {
        // All three slots share y 1 and run left to right at x 1, 50 and 108, so the base is on
        // the left, the ingredient in the middle and the result on the right.
        builder.addSlot(RecipeIngredientRole.INPUT, 1, 1).addIngredients(recipe.base());
        builder.addSlot(RecipeIngredientRole.INPUT, 50, 1).addIngredients(recipe.get_ingredient());
        builder.addSlot(RecipeIngredientRole.OUTPUT, 108, 1).addIngredients(recipe.result());
    }

    @Override
    public void draw(MagicTableRecipe recipe, IRecipeSlotsView view, GuiGraphics gr, double mouse_x, double mouse_y) {
        int min_count = recipe.min_count();
        int max_count = recipe.max_count();

        var font = Minecraft.m_91087_().f_91062_;
        // For example, min_count 2 and max_count 5 give the label "2-5".
        var text = min_count + "-" + max_count;
        // Centered under the ingredient slot
        gr.m_280056_(font, text, 58 - font.m_92895_(text) / 2, 20, 0x8B8B8B, false);
    }
}
