/*
 * Draws the LKars mob with its model and one fixed texture. Before each draw, it passes the
 * frame's partial_tick to the model, which needs it during drawing.
 */
package net.norvebex.shershavy.entity.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.norvebex.shershavy.entity.LKars;
import net.norvebex.shershavy.entity.model.LKarsModel;
import net.norvebex.shershavy.registry.ModModelLayers;
import net.norvebex.shershavy.util.ModLoc;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class LKarsRenderer extends MobRenderer<LKars, LKarsModel<LKars>> {
    public LKarsRenderer(EntityRendererProvider.Context ctx) {
        // 0.5f goes to MobRenderer as the shadow radius.
        super(ctx, new LKarsModel<>(ctx.m_174023_(ModModelLayers.lkars)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(LKars entity) {
        return new ModLoc("textures/entity/lkars.png");
    }

    @Override
    public void m_7392_(LKars entity, float yaw, float partial_tick, PoseStack pose, MultiBufferSource buffer, int light) {
        // The model reads partial_tick during super, so it is stored first.
        this.f_115290_.partial_tick = partial_tick;
        super.m_7392_(entity, yaw, partial_tick, pose, buffer, light);
    }

}
