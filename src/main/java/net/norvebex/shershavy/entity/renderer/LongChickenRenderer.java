/*
 * Draws the long chicken with its model and one fixed texture. It scales the pose in a hook that
 * receives the entity, pose and partial tick.
 */
package net.norvebex.shershavy.entity.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.norvebex.shershavy.entity.LongChicken;
import net.norvebex.shershavy.entity.model.LongChickenModel;
import net.norvebex.shershavy.registry.ModModelLayers;
import net.norvebex.shershavy.util.ModLoc;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class LongChickenRenderer extends MobRenderer<LongChicken, LongChickenModel<LongChicken>> {
    public LongChickenRenderer(EntityRendererProvider.Context ctx) {
        // 0.5f goes to MobRenderer as the shadow radius.
        super(ctx, new LongChickenModel<>(ctx.m_174023_(ModModelLayers.long_chicken)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(LongChicken entity) {
        return new ModLoc("textures/entity/long_chicken.png");
    }

    @Override
    protected void m_7546_(LongChicken entity, PoseStack pose, float partial_tick) {
        // When m_6162_ is true, all three axes are halved, so the model is drawn at half size.
        // Otherwise the scale is 1 on each axis, which leaves the pose as it is.
        if (entity.m_6162_()) {
            pose.m_85841_(0.5f, 0.5f, 0.5f);
        } else {
            pose.m_85841_(1, 1, 1);
        }
    }
}
