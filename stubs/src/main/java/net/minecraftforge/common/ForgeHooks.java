// Stand-in for Forge's ForgeHooks: the hooks the mod calls, each firing its event or giving the plain answer.
package net.minecraftforge.common;

import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.registries.ForgeRegistries;

public class ForgeHooks {
    /** Burn times of the common furnace fuels, by item id. */
    private static final Map<String, Integer> FUELS = Map.of(
            "minecraft:coal", 1600, "minecraft:charcoal", 1600, "minecraft:coal_block", 16000,
            "minecraft:blaze_rod", 2400, "minecraft:lava_bucket", 20000, "minecraft:stick", 100);

    /** Ticks the stack burns in a furnace (0: not a fuel); listeners of FurnaceFuelBurnTimeEvent may change it. */
    public static int getBurnTime(ItemStack stack, RecipeType<?> recipeType) {
        if (stack.m_41619_()) return 0;
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
        int base = id == null ? 0 : FUELS.getOrDefault(id.toString(), 0);
        FurnaceFuelBurnTimeEvent event = new FurnaceFuelBurnTimeEvent(stack, base, recipeType);
        MinecraftForge.EVENT_BUS.post(event);
        return Math.max(event.getBurnTime(), 0);
    }

    /** True unless a listener stopped the attack (no attack event exists in this stand-in, so always true). */
    public static boolean onPlayerAttackTarget(Player player, Entity target) { return true; }

    /** The critical-hit event when the hit is critical (vanilla crit, or a listener allowed it), else null. */
    public static CriticalHitEvent getCriticalHit(Player player, Entity target, boolean vanillaCritical, float damageModifier) {
        CriticalHitEvent event = new CriticalHitEvent(player, target, damageModifier, vanillaCritical);
        MinecraftForge.EVENT_BUS.post(event);
        if (event.getResult() == Event.Result.ALLOW || (vanillaCritical && event.getResult() == Event.Result.DEFAULT)) return event;
        return null;
    }
}
