// Stand-in for Minecraft's RenderLayer: an extra pass drawn after a renderer's model; only the members this mod calls.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public abstract class RenderLayer<T extends Entity, M extends EntityModel<T>> {
    private final RenderLayerParent<T, M> parent;

    public RenderLayer(RenderLayerParent<T, M> parent) { this.parent = parent; }

    public M m_117386_() { return parent.getModel(); } // getParentModel

    public abstract void m_6494_(PoseStack pose, MultiBufferSource buffer, int light, T entity, float limbSwing, float limbSwingAmount,
                                 float partialTick, float ageInTicks, float headYaw, float headPitch); // render

    /** renderColoredCutoutModel: draws the whole parent model again with the texture and tint (no invisibility check). */
    protected static <T extends LivingEntity> void m_117376_(EntityModel<T> model, ResourceLocation texture, PoseStack pose, MultiBufferSource buffer,
                                                             int light, T entity, float r, float g, float b) {
        model.m_7695_(pose, buffer.m_6299_(new RenderType("entity_cutout_no_cull", texture)), light, OverlayTexture.f_118083_, r, g, b, 1f);
    }
}
