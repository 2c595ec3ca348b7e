// Stand-in for Forge's ForgeEventFactory: the hooks the mod calls (the tame hook posts its event; the others give the unchanged answer).
package net.minecraftforge.event;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

public class ForgeEventFactory {
    /** Whether the mob may change blocks: the level's mobGriefing rule. */
    public static boolean getMobGriefingEvent(Level level, Entity entity) { return level.m_46469_().m_46207_(GameRules.f_46132_); }
    /** True when the impact was cancelled. */
    public static boolean onProjectileImpact(Projectile projectile, HitResult ray) { return false; }
    public static int getExperienceDrop(LivingEntity entity, Player attackingPlayer, int originalExperience) { return originalExperience; }
    /** True when the taming was cancelled. */
    public static boolean onAnimalTame(Animal animal, Player tamer) { return net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.living.AnimalTameEvent(animal, tamer)); }
    public static void onPlayerDestroyItem(Player player, ItemStack stack, InteractionHand hand) {}
}
