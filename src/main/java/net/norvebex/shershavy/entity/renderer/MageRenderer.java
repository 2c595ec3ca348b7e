/*
 * Draws the mage with its model, a fixed texture, and a custom held-item layer. The layer draws
 * nothing unless m_5912_ is true and at least one hand holds a non-empty stack. In that case it
 * maps the stacks to right and left by handedness, draws the dominant hand's stack only while
 * casting, and always draws the other hand's stack. A push and pop surround the item draws only
 * when something may be drawn.
 */
package net.norvebex.shershavy.entity.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.norvebex.shershavy.entity.Mage;
import net.norvebex.shershavy.entity.model.MageModel;
import net.norvebex.shershavy.registry.ModModelLayers;
import net.norvebex.shershavy.util.ModLoc;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class MageRenderer extends MobRenderer<Mage, MageModel<Mage>> {

    public MageRenderer(EntityRendererProvider.Context ctx) {
        // 0.5f goes to MobRenderer as the shadow radius.
        super(ctx, new MageModel<>(ctx.m_174023_(ModModelLayers.mage)), 0.5f);
        // Anonymous subclass so the drawing method can add the m_5912_, emptiness and casting
        // conditions.
        this.m_115326_(new ItemInHandLayer<Mage, MageModel<Mage>>(this, ctx.m_234598_()) {
            @Override
            public void m_6494_(PoseStack pose, MultiBufferSource buffer, int light, Mage entity, float limb_swing, float limb_swing_amount, float partial_tick, float age_in_ticks, float head_yaw, float head_pitch) {
                if (entity.m_5912_()) {
                    boolean right_handed = entity.m_5737_() == HumanoidArm.RIGHT;
                    // When right-handed, stack_right is m_21205_'s stack and stack_left is
                    // m_21206_'s; when left-handed, the two are swapped.
                    ItemStack stack_right = right_handed ? entity.m_21205_() : entity.m_21206_();
                    ItemStack stack_left = right_handed ? entity.m_21206_() : entity.m_21205_();
                    // If both stacks are empty, the pose is not pushed and no item is drawn.
                    if (!stack_right.m_41619_() || !stack_left.m_41619_()) {
                        pose.m_85836_();
                        if (right_handed) {
                            // For example, a right-handed mage that is not casting skips its right
                            // stack here but still draws the left stack on the next line.
                            if (entity.get_casting())
                                this.m_117184_(entity, stack_right, ItemDisplayContext.THIRD_PERSON_RIGHT_HAND, HumanoidArm.RIGHT, pose, buffer, light);
                            this.m_117184_(entity, stack_left, ItemDisplayContext.THIRD_PERSON_LEFT_HAND, HumanoidArm.LEFT, pose, buffer, light);
                        } else {
                            if (entity.get_casting())
                                this.m_117184_(entity, stack_left, ItemDisplayContext.THIRD_PERSON_LEFT_HAND, HumanoidArm.LEFT, pose, buffer, light);
                            this.m_117184_(entity, stack_right, ItemDisplayContext.THIRD_PERSON_RIGHT_HAND, HumanoidArm.RIGHT, pose, buffer, light);
                        }
                        pose.m_85849_();
                    }
                }
            }
        });
    }

    @Override
    public ResourceLocation m_5478_(Mage entity) {
        return new ModLoc("textures/entity/mage.png");
    }
}
