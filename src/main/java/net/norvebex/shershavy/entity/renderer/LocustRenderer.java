/*
 * Draws the locust mob with its model and one fixed texture. It uses a custom draw check that
 * relies only on distance from the camera.
 */
package net.norvebex.shershavy.entity.renderer;

import net.norvebex.shershavy.entity.Locust;
import net.norvebex.shershavy.entity.model.LocustModel;
import net.norvebex.shershavy.registry.ModModelLayers;
import net.norvebex.shershavy.util.ModLoc;
import net.norvebex.shershavy.util.Utils;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class LocustRenderer extends MobRenderer<Locust, LocustModel<Locust>> {
    public LocustRenderer(EntityRendererProvider.Context ctx) {
        // 0.1f goes to MobRenderer as the shadow radius.
        super(ctx, new LocustModel<>(ctx.m_174023_(ModModelLayers.locust)), 0.1f);
    }

    @Override
    public ResourceLocation m_5478_(Locust entity) {
        return new ModLoc("textures/entity/locust.png");
    }

    @Override
    public boolean m_5523_(Locust entity, Frustum cam, double cam_x, double cam_y, double cam_z) {
        // Passes 32 and the camera position to the distance helper and ignores cam. This limit is
        // a third of the 96 used for the missile.
        return Utils.entity_render_distance(32, entity, cam_x, cam_y, cam_z);
    }
}
