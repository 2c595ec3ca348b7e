// Stand-in for Minecraft's Ghast: only what this mod names (a type to match and spawn).
package net.minecraft.world.entity.monster;

public class Ghast extends net.minecraft.world.entity.FlyingMob {
    public Ghast(net.minecraft.world.entity.EntityType<? extends Ghast> type, net.minecraft.world.level.Level level) { super(type, level); }
}
