/*
 * Draws the skeleton mage with the shared cool-skeleton base, a glow layer, and a custom held-item
 * layer. That layer first maps the two hand stacks onto right and left by the entity's handedness.
 * It draws the stack in the dominant hand only while the entity is casting, and draws the other
 * hand's stack every time. A single push and pop surrounds both item draws.
 */
package net.norvebex.shershavy.entity.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.norvebex.shershavy.entity.CoolSkeletonMage;
import net.norvebex.shershavy.entity.layer.GlowLayer;
import net.norvebex.shershavy.entity.model.abstr.CoolSkeletonModel;
import net.norvebex.shershavy.entity.renderer.abstr.AbstractCoolSkeletonRenderer;
import net.norvebex.shershavy.registry.ModModelLayers;
import net.norvebex.shershavy.util.ModLoc;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CoolSkeletonMageRenderer extends AbstractCoolSkeletonRenderer<CoolSkeletonMage, CoolSkeletonModel<CoolSkeletonMage>> {
    public CoolSkeletonMageRenderer(EntityRendererProvider.Context ctx) {
        super(ctx, ModModelLayers.cool_skeleton_mage);
        this.m_115326_(new GlowLayer<>(this, new ModLoc("textures/entity/cool_skeleton/mage/glow.png")));
        // Anonymous subclass so the layer's drawing method can apply the casting rule below.
        this.m_115326_(new ItemInHandLayer<CoolSkeletonMage, CoolSkeletonModel<CoolSkeletonMage>>(this, ctx.m_234598_()) {
            @Override
            public void m_6494_(PoseStack pose, MultiBufferSource buffer, int light, CoolSkeletonMage entity, float limb_swing, float limb_swing_amount, float partial_tick, float age_in_ticks, float head_yaw, float head_pitch) {
                pose.m_85836_();
                boolean right_handed = entity.m_5737_() == HumanoidArm.RIGHT;
                // When right-handed, stack_right is m_21205_'s stack and stack_left is m_21206_'s;
                // when left-handed, the two are swapped.
                ItemStack stack_right = right_handed ? entity.m_21205_() : entity.m_21206_();
                ItemStack stack_left = right_handed ? entity.m_21206_() : entity.m_21205_();

                // All three must hold for the dominant hand to draw: m_5912_ is true, at least one
                // stack is non-empty, and get_casting is true. For example, a right-handed mage
                // that is not casting shows only its left stack.
                if (entity.m_5912_() && (!stack_right.m_41619_() || !stack_left.m_41619_()) && entity.get_casting()) {
                    if (right_handed) {
                        this.m_117184_(entity, stack_right, ItemDisplayContext.THIRD_PERSON_RIGHT_HAND, HumanoidArm.RIGHT, pose, buffer, light);
                    } else {
                        this.m_117184_(entity, stack_left, ItemDisplayContext.THIRD_PERSON_LEFT_HAND, HumanoidArm.LEFT, pose, buffer, light);
                    }
                }
                // The non-dominant stack is drawn with no conditions at all, not even the m_5912_
                // or emptiness checks above.
                if (right_handed) {
                    this.m_117184_(entity, stack_left, ItemDisplayContext.THIRD_PERSON_LEFT_HAND, HumanoidArm.LEFT, pose, buffer, light);
                } else {
                    this.m_117184_(entity, stack_right, ItemDisplayContext.THIRD_PERSON_RIGHT_HAND, HumanoidArm.RIGHT, pose, buffer, light);
                }

                pose.m_85849_();
            }
        });
    }

    @Override
    public ResourceLocation m_5478_(CoolSkeletonMage entity) {
        return new ModLoc("textures/entity/cool_skeleton/mage/mage.png");
    }
}
