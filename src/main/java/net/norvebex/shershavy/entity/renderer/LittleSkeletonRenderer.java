/*
 * Draws the little skeleton mob with its model from the little_skeleton layer and one fixed
 * texture. It adds no layers and no transforms.
 */
package net.norvebex.shershavy.entity.renderer;

import net.norvebex.shershavy.entity.LittleSkeleton;
import net.norvebex.shershavy.entity.model.LittleSkeletonModel;
import net.norvebex.shershavy.registry.ModModelLayers;
import net.norvebex.shershavy.util.ModLoc;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class LittleSkeletonRenderer extends MobRenderer<LittleSkeleton, LittleSkeletonModel<LittleSkeleton>> {
    public LittleSkeletonRenderer(EntityRendererProvider.Context ctx) {
        // 0.2f goes to MobRenderer as the shadow radius, a small shadow for a small mob.
        super(ctx, new LittleSkeletonModel<>(ctx.m_174023_(ModModelLayers.little_skeleton)), 0.2f);
    }

    @Override
    public ResourceLocation m_5478_(LittleSkeleton entity) {
        return new ModLoc("textures/entity/little_skeleton.png");
    }
}
