/*
 * Draws the fly with one model, picking one of three textures from the entity's get_type value.
 * When m_6162_ is true, it halves the whole drawing, wrapping the scale in a push and pop.
 */
package net.norvebex.shershavy.entity.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.norvebex.shershavy.entity.Fly;
import net.norvebex.shershavy.entity.model.FlyModel;
import net.norvebex.shershavy.registry.ModModelLayers;
import net.norvebex.shershavy.util.ModLoc;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class FlyRenderer extends MobRenderer<Fly, FlyModel<Fly>> {
    public FlyRenderer(EntityRendererProvider.Context ctx) {
        // 0.3f goes to MobRenderer as the shadow radius.
        super(ctx, new FlyModel<>(ctx.m_174023_(ModModelLayers.fly)), 0.3f);
    }

    @Override
    public ResourceLocation m_5478_(Fly entity) {
        ModLoc loc;
        // Only 1 and 2 have their own textures; 0, negative values and anything above 2 fall to
        // the plain fly.png. For example, a type of 3 draws as fly.png.
        switch (entity.get_type()) {
            case 1 -> loc = new ModLoc("textures/entity/fly/fly_stripped.png");
            case 2 -> loc = new ModLoc("textures/entity/fly/fly_green.png");
            default -> loc = new ModLoc("textures/entity/fly/fly.png");
        }
        return loc;
    }

    @Override
    public void m_7392_(Fly entity, float yaw, float partial_tick, PoseStack pose, MultiBufferSource buffer, int light) {
        // Halving is applied before super, so everything super draws on this pose is at half size.
        // A push and pop surround it, so the caller's pose is left unscaled.
        pose.m_85836_();
        // When m_6162_ is false, nothing is scaled and super draws at full size.
        if (entity.m_6162_()) {
            pose.m_85841_(0.5f, 0.5f, 0.5f);
        }
        super.m_7392_(entity, yaw, partial_tick, pose, buffer, light);
        pose.m_85849_();
    }
}
