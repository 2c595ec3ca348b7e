// Stand-in for Minecraft's OverlayTexture: only the "no overlay" value this mod passes.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
    public static final int f_118083_ = 0; // NO_OVERLAY
}
