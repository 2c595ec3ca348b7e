// Stand-in for Minecraft's RecipeCategory: the recipe book tab; names the advancement folder.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    BUILDING_BLOCKS("building"), DECORATIONS("misc"), REDSTONE("redstone"), TRANSPORTATION("misc"), COMBAT("equipment"), MISC("misc");

    /** The crafting-book category written in crafting recipes. */
    final String crafting;

    RecipeCategory(String crafting) { this.crafting = crafting; }

    public String folder() { return name().toLowerCase(java.util.Locale.ROOT); }
}
