// Stand-in for JEI's RecipeIngredientRole: the role of a slot; only the values this mod names.
package mezz.jei.api.recipe;

public enum RecipeIngredientRole { INPUT, OUTPUT }
