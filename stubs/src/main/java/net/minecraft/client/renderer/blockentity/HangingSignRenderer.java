// Stand-in for Minecraft's HangingSignRenderer: draws hanging signs (nothing drawn here).
package net.minecraft.client.renderer.blockentity;

public class HangingSignRenderer extends SignRenderer {
    public HangingSignRenderer(BlockEntityRendererProvider.Context ctx) { super(ctx); }
}
