// Stand-in for Minecraft's JumpControl: a jump asked for this tick.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class JumpControl implements Control {
    private final Mob mob;
    protected boolean jumping; // jump
    public JumpControl(Mob mob) { this.mob = mob; }
    public void jump() { jumping = true; }
    public void tick() { mob.setJumping(jumping); jumping = false; }
}
