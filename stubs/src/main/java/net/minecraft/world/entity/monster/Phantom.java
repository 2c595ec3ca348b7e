// Stand-in for Minecraft's Phantom: only what this mod names (a type to match and spawn).
package net.minecraft.world.entity.monster;

public class Phantom extends net.minecraft.world.entity.FlyingMob {
    public Phantom(net.minecraft.world.entity.EntityType<? extends Phantom> type, net.minecraft.world.level.Level level) { super(type, level); }
}
