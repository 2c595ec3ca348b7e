/*
 * A client-only rising particle that shrinks, fades and brightens as it ages. The RisingParticle
 * base takes the spawn velocity. This class overrides movement to shift its box directly and
 * derives its size from a quadratic over its age fraction. It also lowers f_107230_ each tick and
 * raises the low light bits toward 240. Provider builds one particle per spawn with the given
 * sprite set.
 */
package net.norvebex.shershavy.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.RisingParticle;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ManaParticle extends RisingParticle {
  //#region Constructor
  ManaParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd, SpriteSet sprite) {
    super(level, x, y, z, xd, yd, zd);

    m_108335_(sprite);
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
  public void m_6257_(double x, double y, double z) {
    // super is not called, so each move runs only this box shift by the full offset and then the
    // m_107275_ call.
    this.m_107259_(
      m_107277_()
        .m_82386_(x, y, z)
    );

    m_107275_();
  }

  @Override
  public float m_5902_(float partial_tick) {
    float f = ((float) f_107224_ + partial_tick) / (float) f_107225_;
    
    // With f = (f_107224_ + partial_tick) / f_107225_, the size falls from f_107663_ at f = 0 to
    // half of it at f = 1. At f = 0.5 the size is 1 - 0.125 = 0.875 of f_107663_.
    return f_107663_ * (1 - (f * f * 0.5f));
  }

  @Override
  public void m_5989_() {
    super.m_5989_();

    if (!f_107220_) {
      // The float cast on f_107225_ keeps the division fractional, so f_107230_ drops linearly
      // from 1 toward 0.
      f_107230_ = 1f - f_107224_ / (float) f_107225_;
    }
  }

  @Override
  public int m_6355_(float partial_tick) {
    float f = ((float) f_107224_ + partial_tick) / (float) f_107225_;
    f = Mth.m_14036_(f, 0.0F, 1.0F);

    int _light_color = super.m_6355_(partial_tick);
    // The base value packs one 8-bit field at bits 0-7 and another at bits 16-23; only these two
    // fields are kept in the result.
    int low_bits = _light_color & 255;
    int high_bits = _light_color >> 16 & 255;

    // f * 240 is added and the sum is capped at 240. A base low field of 0 at f = 0.5 gives 120,
    // and at f = 1 it reaches the cap.
    low_bits += (int) (f * 15.0F * 16.0F);
    if (low_bits > 240) {
      low_bits = 240;
    }

    return low_bits | high_bits << 16;
  }

  @OnlyIn(Dist.CLIENT)
  public record Provider(SpriteSet sprite) implements ParticleProvider<SimpleParticleType> {
    @Override
    public Particle m_6966_(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
      return new ManaParticle(level, x, y, z, xd, yd, zd, sprite);
    }
  }
}
