// Stand-in for Minecraft's ClientLevel: a client-side level that records the particles and fireworks it is asked to show.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public record Shown(Object what, double x, double y, double z, double dx, double dy, double dz) {}
    public final List<Shown> particles = new ArrayList<>();
    public final List<Shown> fireworks = new ArrayList<>();

    public ClientLevel() { super(true); }

    @Override
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) { // addParticle
        particles.add(new Shown(particle, x, y, z, dx, dy, dz));
    }

    public void m_7228_(double x, double y, double z, double dx, double dy, double dz, CompoundTag explosions) { // createFireworks
        fireworks.add(new Shown(explosions, x, y, z, dx, dy, dz));
    }
}
