// Stand-in for Minecraft's Bee: only what this mod names (a type to match).
package net.minecraft.world.entity.animal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Bee extends Animal implements FlyingAnimal {
    public boolean m_29443_() { return !m_20096_(); }
    public Bee(EntityType<? extends Bee> type, Level level) { super(type, level); }
    @Override public AgeableMob m_142606_(ServerLevel level, AgeableMob other) { return (AgeableMob) m_6095_().m_20615_(level); }
}
