// Stand-in for Minecraft's SignRenderer: draws signs (nothing drawn here).
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.block.entity.SignBlockEntity;

public class SignRenderer implements BlockEntityRenderer<SignBlockEntity> {
    public SignRenderer(BlockEntityRendererProvider.Context ctx) {}

    /**
     * Draws nothing; Minecraft's draws the board and text.
     */
    @Override public void m_6922_(SignBlockEntity sign, float partialTick, PoseStack pose, MultiBufferSource buffer, int light, int overlay) {}
}
