// Stand-in for Minecraft's EnchantmentHelper: nothing in the stand-in is enchanted, so every bonus is zero
// and the post-hit effects do nothing.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    public static float m_44833_(ItemStack stack, MobType type) { return 0.0F; } // getDamageBonus
    public static int m_44894_(LivingEntity e) { return 0; } // getKnockbackBonus
    public static int m_44914_(LivingEntity e) { return 0; } // getFireAspect
    public static float m_44821_(LivingEntity e) { return 0.0F; } // getSweepingDamageRatio
    public static void m_44823_(LivingEntity target, Entity attacker) {} // doPostHurtEffects
    public static void m_44896_(LivingEntity attacker, Entity target) {} // doPostDamageEffects
}
