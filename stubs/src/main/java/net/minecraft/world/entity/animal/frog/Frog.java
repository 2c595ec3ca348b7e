// Stand-in for Minecraft's Frog: only what this mod names (made by the frogification scroll).
package net.minecraft.world.entity.animal.frog;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

public class Frog extends Animal {
    public Frog(EntityType<? extends Animal> type, Level level) { super(type, level); }
    @Override public AgeableMob m_142606_(ServerLevel level, AgeableMob other) { return (AgeableMob) m_6095_().m_20615_(level); }
}
