// Stand-in for Minecraft's ColorableHierarchicalModel: a hierarchical model drawn with a tint.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.world.entity.Entity;

public abstract class ColorableHierarchicalModel<E extends Entity> extends HierarchicalModel<E> {
    public float r = 1, g = 1, b = 1; // tint (host-visible)

    public void m_170501_(float r, float g, float b) { this.r = r; this.g = g; this.b = b; } // setColor

    @Override
    public void m_7695_(PoseStack pose, VertexConsumer vc, int light, int overlay, float r, float g, float b, float a) {
        super.m_7695_(pose, vc, light, overlay, this.r * r, this.g * g, this.b * b, a);
    }
}
