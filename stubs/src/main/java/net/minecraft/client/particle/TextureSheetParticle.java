// Stand-in for Minecraft's TextureSheetParticle: a quad particle showing one sprite; only the members this mod calls.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public abstract class TextureSheetParticle extends Particle {
    protected float f_107663_ = 0.1f; // quadSize
    protected TextureAtlasSprite sprite;

    protected TextureSheetParticle(ClientLevel level, double x, double y, double z) { super(level, x, y, z); }

    protected TextureSheetParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) { super(level, x, y, z, xd, yd, zd); }

    public float m_5902_(float partialTick) { return f_107663_; } // getQuadSize

    protected void m_108337_(TextureAtlasSprite sprite) { this.sprite = sprite; } // setSprite

    protected void m_108335_(SpriteSet set) { m_108337_(set.m_5819_((int) (Math.random() * 8), 8)); } // pickSprite

    public void m_108339_(SpriteSet set) { if (!f_107220_) m_108337_(set.m_5819_(f_107224_, f_107225_)); } // setSpriteFromAge
}
