// Stand-in for Minecraft's Parrot: only what this mod names (a type to match and spawn).
package net.minecraft.world.entity.animal;

public class Parrot extends net.minecraft.world.entity.TamableAnimal {
    public Parrot(net.minecraft.world.entity.EntityType<? extends Parrot> type, net.minecraft.world.level.Level level) { super(type, level); }
    @Override public net.minecraft.world.entity.AgeableMob m_142606_(net.minecraft.server.level.ServerLevel level, net.minecraft.world.entity.AgeableMob other) { return (net.minecraft.world.entity.AgeableMob) m_6095_().m_20615_(level); }
}
