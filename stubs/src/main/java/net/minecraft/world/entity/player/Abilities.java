// Stand-in for Minecraft's Abilities: a player's game-mode flags.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean invulnerable;
    public boolean f_35935_; // flying
    public boolean mayfly;
    public boolean f_35937_; // instabuild (creative)
    public boolean mayBuild = true;
}
