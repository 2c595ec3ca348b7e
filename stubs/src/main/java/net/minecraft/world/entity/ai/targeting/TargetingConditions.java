// Stand-in for Minecraft's TargetingConditions: range, combat and selector checks on a target.
package net.minecraft.world.entity.ai.targeting;

import java.util.function.Predicate;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class TargetingConditions {
    public static final TargetingConditions f_26872_ = m_148352_(); // DEFAULT
    private final boolean combat;
    private double range = -1;
    private boolean check_sight = true;
    private Predicate<LivingEntity> selector;
    private TargetingConditions(boolean combat) { this.combat = combat; }
    public static TargetingConditions m_148352_() { return new TargetingConditions(true); } // forCombat
    public static TargetingConditions m_148353_() { return new TargetingConditions(false); } // forNonCombat
    public TargetingConditions copy() { TargetingConditions c = new TargetingConditions(combat); c.range = range; c.check_sight = check_sight; c.selector = selector; return c; }
    public TargetingConditions m_26883_(double r) { range = r; return this; }
    public TargetingConditions ignoreLineOfSight() { check_sight = false; return this; }
    public TargetingConditions m_26888_(Predicate<LivingEntity> p) { selector = p; return this; }
    /** test(attacker, target) */
    public boolean m_26885_(LivingEntity attacker, LivingEntity target) {
        if (attacker == target || target == null || !target.m_6084_() || target.m_5833_()) return false;
        if (selector != null && !selector.test(target)) return false;
        if (attacker == null) return true;
        if (combat && (!attacker.canAttack(target) || attacker.m_7307_(target) || target.isInvulnerable())) return false;
        // The range is compared as given here; Minecraft scales it by how visible the target is
        // (invisibility, a worn mob head) and never lets it fall below 2 blocks.
        if (range > 0 && attacker.m_20280_(target) > range * range) return false;
        if (check_sight && attacker instanceof Mob m && !m.m_21574_().m_148306_(target)) return false;
        return true;
    }
}
