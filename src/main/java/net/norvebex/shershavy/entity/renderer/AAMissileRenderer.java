/*
 * Draws the missile by turning one model part to the entity's yaw and pitch, spinning it faster as
 * it ages, and drawing it twice: once with its texture under world light and once with a glow
 * texture. The pose is pushed before these transforms and popped before super is called, so the
 * base drawing gets the caller's pose unchanged. Whether to draw at all depends only on distance.
 */
package net.norvebex.shershavy.entity.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.norvebex.shershavy.entity.AAMissile;
import net.norvebex.shershavy.registry.ModModelLayers;
import net.norvebex.shershavy.util.ModLoc;
import net.norvebex.shershavy.util.Utils;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class AAMissileRenderer extends EntityRenderer<AAMissile> {
    private final ModelPart model;
    /**
     * Built once per renderer, while m_5478_ builds a new base texture location on every call.
     */
    private final ResourceLocation texture_glow = new ModLoc("textures/entity/missile/aa_missile_glow.png");
    public AAMissileRenderer(EntityRendererProvider.Context ctx) {
        super(ctx);
        model = ctx.m_174023_(ModModelLayers.aa_missile);
    }

    @Override
    public ResourceLocation m_5478_(AAMissile entity) {
        return new ModLoc("textures/entity/missile/aa_missile.png");
    }

    @Override
    public void m_7392_(AAMissile entity, float yaw, float partial_tick, PoseStack pose, MultiBufferSource buffer, int light) {
        pose.m_85836_();

        //rotate
        final float i_yaw = Mth.m_14179_(partial_tick, entity.f_19859_, entity.m_146908_());
        final float i_pitch = Mth.m_14179_(partial_tick, entity.f_19860_, entity.m_146909_());
        pose.m_252781_(Axis.f_252436_.m_252977_(-i_yaw));
        pose.m_252781_(Axis.f_252529_.m_252977_(i_pitch));
        float ticks = entity.f_19797_ + partial_tick;
        //rotate propeller
        pose.m_85837_(0, 3f * .0625f, 0); //propeller
        // Spin factor is (ticks - 5) limited to 0..100, then divided by 20. For example, ticks 3
        // gives 0 (no spin), ticks 25 gives 1, and from ticks 105 on it stays at 5.
        float power = Mth.m_14036_(ticks - 5.0f, 0, 100.0f) / 20.0f;
        // The angle multiplies power by the whole tick count f_19797_, not by ticks.
        pose.m_252781_(Axis.f_252403_.m_252977_(entity.f_19797_ * power));

        // -24 * 0.0625 = -1.5 blocks.
        pose.m_85837_(0, -24f * .0625f, 0);

        this.model.m_104301_(pose, buffer.m_6299_(RenderType.m_110452_(this.m_5478_(entity))), light, OverlayTexture.f_118083_);

        // Same pose and model as the first pass, but 0xF00000 replaces light, so the glow does not
        // follow world lighting.
        this.model.m_104301_(pose, buffer.m_6299_(RenderType.m_110488_(texture_glow)), 0xF00000, OverlayTexture.f_118083_);

        pose.m_85849_();
        super.m_7392_(entity, yaw, partial_tick, pose, buffer, light);
    }

    @Override
    public boolean m_5523_(AAMissile entity, Frustum cam, double cam_x, double cam_y, double cam_z) {
        // Passes 96 and the camera position to the distance check; cam is not consulted.
        return Utils.entity_render_distance(96, entity, cam_x, cam_y, cam_z);
    }

}
