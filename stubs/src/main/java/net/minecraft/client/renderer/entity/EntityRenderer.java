// Stand-in for Minecraft's EntityRenderer: the per-type drawing of an entity; only the members this mod calls or overrides.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    protected float f_114477_; // shadowRadius

    protected EntityRenderer(EntityRendererProvider.Context ctx) {}

    public abstract ResourceLocation m_5478_(T entity); // getTextureLocation

    public void m_7392_(T entity, float yaw, float partialTick, PoseStack pose, MultiBufferSource buffer, int light) {} // render (name tag: nothing drawn)

    public boolean m_5523_(T entity, Frustum frustum, double camX, double camY, double camZ) { return true; } // shouldRender
}
