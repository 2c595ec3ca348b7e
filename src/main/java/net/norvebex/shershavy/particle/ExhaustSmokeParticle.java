/*
 * A client-only smoke particle that animates over a 15-frame sprite sheet and changes as it ages.
 * Each tick, after the base update, it derives a progress fraction from f_107224_ over f_107225_
 * (30 here). It uses that fraction to pick the frame, lower f_107230_, grow f_107663_ and step
 * f_107226_ toward a fixed value. Provider creates one particle per spawn with the shared sprite
 * set.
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
public class ExhaustSmokeParticle extends TextureSheetParticle {
  private final SpriteSet sprite_set;

  //#region Constructor
  ExhaustSmokeParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd, SpriteSet sprite_set) {
    super(level, x, y, z);
    this.sprite_set = sprite_set;

    m_107250_(0.3f, 0.3f);

    f_107225_ = 30;
    f_107219_ = true;

    // This is only the seed value: while f_107220_ is false, each tick replaces it through the
    // recurrence in m_5989_.
    f_107226_ = -1f;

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
      // The float cast avoids integer division, which would keep progress at 0 until f_107224_
      // reached f_107225_. At f_107224_ = 15 of 30 it is 0.5.
      float _progress = (float) f_107224_ / f_107225_;

      // Same two-values-per-frame scheme as the air flow particle, but over 15 frames: f_107224_ =
      // 29 gives 14 % 15 + 1 = frame 15.
      m_108337_(
        sprite_set.m_5819_(
          (f_107224_ / 2) % 15 + 1,
          15
        )
      );

      // At progress 0.5 this gives f_107230_ = 0.5 and f_107663_ = (0.4 + 0.5) / 2 = 0.45, up from
      // 0.2 at progress 0.
      f_107230_ = 1f - _progress;
      f_107663_ = (0.4f + _progress) / 2f;
      // Each tick maps v to v / 5 + 0.1, which converges on 0.125. Starting from -1 the values run
      // -0.1, 0.08, 0.116 and onward toward 0.125.
      f_107226_ = (f_107226_ / 5f) + 0.1f;
    }
  }

  @OnlyIn(Dist.CLIENT)
  public record Provider(SpriteSet sprite_set) implements ParticleProvider<SimpleParticleType> {
    @Override
    public Particle m_6966_(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
      return new ExhaustSmokeParticle(level, x, y, z, xd, yd, zd, sprite_set);
    }
  }
}
