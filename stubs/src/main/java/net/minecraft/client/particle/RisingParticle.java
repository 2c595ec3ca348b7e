// Stand-in for Minecraft's RisingParticle: a sprite particle that drifts with the given motion plus a small jitter.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class RisingParticle extends TextureSheetParticle {
    protected RisingParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
        super(level, x, y, z, xd, yd, zd);
        friction = 0.96f;
        f_107215_ = xd * 0.01 + (Math.random() - 0.5) * 0.05;
        f_107216_ = yd * 0.01 + (Math.random() - 0.5) * 0.05;
        f_107217_ = zd * 0.01 + (Math.random() - 0.5) * 0.05;
        f_107663_ *= 0.75f;
        f_107225_ = 8 + (int) (Math.random() * 8);
    }
}
