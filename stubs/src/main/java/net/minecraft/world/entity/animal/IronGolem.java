// Stand-in for Minecraft's IronGolem: only what this mod names (a type to match and spawn).
package net.minecraft.world.entity.animal;

public class IronGolem extends net.minecraft.world.entity.PathfinderMob {
    public IronGolem(net.minecraft.world.entity.EntityType<? extends IronGolem> type, net.minecraft.world.level.Level level) { super(type, level); }
}
