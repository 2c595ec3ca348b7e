// Stand-in for Minecraft's HierarchicalModel: a model with one root part and keyframe animation helpers.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.Optional;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import org.joml.Vector3f;

public abstract class HierarchicalModel<E extends Entity> extends EntityModel<E> {
    private final Vector3f cache = new Vector3f();

    public abstract ModelPart m_142109_(); // root

    @Override
    public void m_7695_(PoseStack pose, VertexConsumer vc, int light, int overlay, float r, float g, float b, float a) {
        m_142109_().m_104301_(pose, vc, light, overlay);
    }

    /** "root" is the root itself; otherwise the first part (depth-first) holding a child of that name. */
    public Optional<ModelPart> anyDescendantWithName(String name) {
        if (name.equals("root")) return Optional.of(m_142109_());
        return m_142109_().m_171331_().filter(p -> p.hasChild(name)).findFirst().map(p -> p.m_171324_(name));
    }

    protected void m_233381_(AnimationState state, AnimationDefinition def, float ageInTicks) { m_233385_(state, def, ageInTicks, 1f); } // animate

    protected void m_233385_(AnimationState state, AnimationDefinition def, float ageInTicks, float speed) { // animate at a speed
        state.m_246774_(ageInTicks, speed);
        if (state.m_216984_()) KeyframeAnimations.animate(this, def, state.m_216981_(), 1f, cache);
    }

    protected void m_267799_(AnimationDefinition def, float limbSwing, float limbSwingAmount, float maxSpeed, float scale) { // animateWalk
        long millis = (long) (limbSwing * 50f * maxSpeed);
        float s = Math.min(limbSwingAmount * scale, 1f);
        KeyframeAnimations.animate(this, def, millis, s, cache);
    }
}
