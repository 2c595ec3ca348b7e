/*
 * A client-only textured particle that loops through a 10-frame sprite sheet while it moves. The
 * constructor sets its size, doubles f_107663_, and sets f_107225_ = 20, f_107226_ = -0.7 and the
 * given velocities. Each tick, after the base update, it picks the frame from f_107224_. Provider
 * builds one particle per spawn with the shared sprite set.
 */
package net.norvebex.shershavy.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class AirFlowParticle extends TextureSheetParticle {
  /**
   * Kept for the per-tick frame choice in m_5989_.
   */
  private final SpriteSet sprite_set;

  //#region Constructor
  AirFlowParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd, SpriteSet sprite_set) {
    super(level, x, y, z);
    this.sprite_set = sprite_set;

    m_107250_(0.3f, 0.3f);

    f_107663_ *= 2;
    f_107225_ = 20;
    f_107226_ = -0.7f;
    f_107219_ = true;

    f_107215_ = xd;
    f_107216_ = yd;
    f_107217_ = zd;

    m_108339_(sprite_set);
  }
  //#endregion

  //#region Providers
  public static Provider Provider(SpriteSet sprite_set) {
    return new Provider(sprite_set);
  }
  //#endregion
  
  @Override
  public ParticleRenderType m_7556_() {
    return ParticleRenderType.f_107431_;
  }

  @Override
  public void m_5989_() {
    super.m_5989_();

    if (!f_107220_) {
      // Integer division holds each frame for two values of f_107224_. For example, 7 gives 7/2 =
      // 3, 3 % 10 = 3, +1 = frame 4 of 10. At f_107224_ = 20 the % 10 wraps back to frame 1.
      m_108337_(
        sprite_set.m_5819_(
          (f_107224_ / 2) % 10 + 1,
          10
        )
      );
    }
  }

  @OnlyIn(Dist.CLIENT)
  public record Provider(SpriteSet sprite_set) implements ParticleProvider<SimpleParticleType> {
    @Override
    public Particle m_6966_(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
      return new AirFlowParticle(level, x, y, z, xd, yd, zd, sprite_set);
    }
  }
}
