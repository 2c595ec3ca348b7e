// Stand-in for Minecraft's ServerLevel: the server side Level (blocks, entities and ticking live in Level), tied to its server.
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;

public class ServerLevel extends Level implements WorldGenLevel {
    private final MinecraftServer server;

    public ServerLevel(MinecraftServer server) {
        super(false);
        this.server = server;
        setRegistryAccess(server.registryAccess());
        server.addLevel(this);
    }

    public MinecraftServer getServer() { return server; }

    /** Particles are not drawn by the stand-in; returns how many players would be told (0). */
    public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { return 0; } // sendParticles
}
