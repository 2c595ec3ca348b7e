// Stand-in for Minecraft's FoodData: a player's hunger, 0..20 (kept per player by the stand-in).
package net.minecraft.world.food;

import java.util.Map;
import java.util.WeakHashMap;
import net.minecraft.world.entity.player.Player;

public class FoodData {
    private static final Map<Player, FoodData> BY_PLAYER = new WeakHashMap<>();
    public static final int MAX = 20;

    private int foodLevel = MAX;

    /** The hunger state of a player (stand-in host hook; the game keeps it on the player). */
    public static synchronized FoodData of(Player player) { return BY_PLAYER.computeIfAbsent(player, p -> new FoodData()); }

    public void eat(int nutrition) { foodLevel = Math.min(foodLevel + nutrition, MAX); }
    public boolean canEat(boolean always) { return always || foodLevel < MAX; }
    public int getFoodLevel() { return foodLevel; }
    public void setFoodLevel(int level) { foodLevel = level; }
}
