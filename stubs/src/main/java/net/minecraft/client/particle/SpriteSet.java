// Stand-in for Minecraft's SpriteSet: the sprites of one particle type, picked by age.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;

@FunctionalInterface
public interface SpriteSet {
    TextureAtlasSprite m_5819_(int age, int lifetime); // get
}
