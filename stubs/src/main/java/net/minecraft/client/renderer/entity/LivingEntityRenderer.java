// Stand-in for Minecraft's LivingEntityRenderer: poses the model from the entity, draws it, then its layers in order.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
    protected M f_115290_; // model
    public final List<RenderLayer<T, M>> layers = new ArrayList<>();

    public LivingEntityRenderer(EntityRendererProvider.Context ctx, M model, float shadowRadius) {
        super(ctx);
        f_115290_ = model;
        f_114477_ = shadowRadius;
    }

    public final boolean m_115326_(RenderLayer<T, M> layer) { return layers.add(layer); } // addLayer

    @Override public M getModel() { return f_115290_; }

    protected void m_7546_(T entity, PoseStack pose, float partialTick) {} // scale

    @Override
    public void m_7392_(T entity, float yaw, float partialTick, PoseStack pose, MultiBufferSource buffer, int light) {
        pose.m_85836_();
        // Uses the current yaw and pitch; Minecraft's interpolates them by partialTick.
        float bodyYaw = entity.f_20883_;
        float headYaw = entity.m_6080_() - bodyYaw;
        float headPitch = entity.m_146909_();
        float age = entity.f_19797_ + partialTick;
        pose.m_252781_(Axis.f_252436_.m_252977_(180f - bodyYaw));
        pose.m_85841_(-1f, -1f, 1f);
        m_7546_(entity, pose, partialTick);
        pose.m_252880_(0f, -1.501f, 0f);
        float limbSwingAmount = Math.min(entity.f_267362_.m_267711_(partialTick), 1f);
        float limbSwing = entity.f_267362_.m_267590_(partialTick);
        // Only attackTime is set; Minecraft's also sets the model's riding and young flags.
        f_115290_.f_102608_ = entity.m_21324_(partialTick);
        f_115290_.m_6839_(entity, limbSwing, limbSwingAmount, partialTick);
        f_115290_.m_6973_(entity, limbSwing, limbSwingAmount, age, headYaw, headPitch);
        // Always passes no overlay, so there is no red hurt tint, and never checks invisibility as
        // Minecraft's does.
        f_115290_.m_7695_(pose, buffer.m_6299_(RenderType.m_110452_(m_5478_(entity))), light, OverlayTexture.f_118083_, 1f, 1f, 1f, 1f);
        for (RenderLayer<T, M> layer : layers)
            layer.m_6494_(pose, buffer, light, entity, limbSwing, limbSwingAmount, partialTick, age, headYaw, headPitch);
        pose.m_85849_();
        super.m_7392_(entity, yaw, partialTick, pose, buffer, light);
    }
}
