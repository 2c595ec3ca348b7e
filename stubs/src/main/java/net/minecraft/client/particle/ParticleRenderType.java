// Stand-in for Minecraft's ParticleRenderType: how a particle is drawn; only the value this mod names.
package net.minecraft.client.particle;

public interface ParticleRenderType {
    ParticleRenderType f_107431_ = new ParticleRenderType() { @Override public String toString() { return "f_107431_"; } };
}
