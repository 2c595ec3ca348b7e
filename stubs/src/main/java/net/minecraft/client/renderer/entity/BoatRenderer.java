// Stand-in for Minecraft's BoatRenderer: draws a boat with the model and texture Forge's getModelWithLocation gives.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.datafixers.util.Pair;
import com.mojang.math.Axis;
import net.minecraft.client.model.ListModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.vehicle.Boat;

public class BoatRenderer extends EntityRenderer<Boat> {
    public BoatRenderer(EntityRendererProvider.Context ctx, boolean chest) {
        super(ctx);
        f_114477_ = 0.8f;
    }

    /**
     * Always null here, so nothing is drawn; Forge's returns the boat type's texture and model.
     */
    public Pair<ResourceLocation, ListModel<Boat>> getModelWithLocation(Boat boat) { return null; } // no vanilla boat types here

    @Override
    public ResourceLocation m_5478_(Boat boat) {
        var p = getModelWithLocation(boat);
        return p == null ? null : p.getFirst();
    }

    @Override
    public void m_7392_(Boat boat, float yaw, float partialTick, PoseStack pose, MultiBufferSource buffer, int light) {
        var p = getModelWithLocation(boat);
        if (p != null) {
            pose.m_85836_();
            // Minecraft's also adds the hurt wobble and the water mask.
            pose.m_252880_(0f, 0.375f, 0f);
            pose.m_252781_(Axis.f_252436_.m_252977_(180f - yaw));
            pose.m_85841_(-1f, -1f, 1f);
            p.getSecond().m_6973_(boat, partialTick, 0f, -0.1f, 0f, 0f);
            p.getSecond().m_7695_(pose, buffer.m_6299_(RenderType.m_110452_(p.getFirst())), light, OverlayTexture.f_118083_, 1f, 1f, 1f, 1f);
            pose.m_85849_();
        }
        super.m_7392_(boat, yaw, partialTick, pose, buffer, light);
    }
}
