// Stand-in for Minecraft's Vex: only what this mod names (a type to match and spawn).
package net.minecraft.world.entity.monster;

public class Vex extends Monster {
    public Vex(net.minecraft.world.entity.EntityType<? extends Vex> type, net.minecraft.world.level.Level level) { super(type, level); }
}
