// Stand-in for Minecraft's EntityModel: a model posed from an entity each frame; only the members this mod calls.
package net.minecraft.client.model;

import net.minecraft.world.entity.Entity;

public abstract class EntityModel<T extends Entity> extends Model {
    public float f_102608_; // attackTime, set by the renderer before setupAnim

    public void m_6839_(T entity, float limbSwing, float limbSwingAmount, float partialTick) {} // prepareMobModel

    public abstract void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch); // setupAnim
}
