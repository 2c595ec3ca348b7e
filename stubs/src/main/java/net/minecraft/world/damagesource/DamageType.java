// Stand-in for Minecraft's DamageType: its message id and exhaustion (what a damage_type JSON holds).
package net.minecraft.world.damagesource;

public record DamageType(String msgId, float exhaustion) {
    public DamageType(String msgId) { this(msgId, 0.1f); }
}
