// Stand-in for Forge's FurnaceFuelBurnTimeEvent: listeners may set an item's burn time.
package net.minecraftforge.event.furnace;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.eventbus.api.Event;

/**
 * Unlike Forge's, this event is not cancelable and setBurnTime accepts negatives without
 * cancelling.
 */
public class FurnaceFuelBurnTimeEvent extends Event {
    private final ItemStack itemStack;
    private final RecipeType<?> recipeType;
    private int burnTime;

    public FurnaceFuelBurnTimeEvent(ItemStack itemStack, int burnTime, RecipeType<?> recipeType) {
        this.itemStack = itemStack; this.burnTime = burnTime; this.recipeType = recipeType;
    }
    public ItemStack getItemStack() { return itemStack; }
    public RecipeType<?> getRecipeType() { return recipeType; }
    public int getBurnTime() { return burnTime; }
    public void setBurnTime(int time) { burnTime = time; }
}
