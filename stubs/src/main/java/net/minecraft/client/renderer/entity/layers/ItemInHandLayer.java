// Stand-in for Minecraft's ItemInHandLayer: draws the items held in each hand at the model's hands.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.ArmedModel;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public class ItemInHandLayer<T extends LivingEntity, M extends EntityModel<T> & ArmedModel> extends RenderLayer<T, M> {
    private final ItemInHandRenderer itemInHand;

    public ItemInHandLayer(RenderLayerParent<T, M> parent, ItemInHandRenderer itemInHand) {
        super(parent);
        this.itemInHand = itemInHand;
    }

    @Override
    public void m_6494_(PoseStack pose, MultiBufferSource buffer, int light, T entity, float limbSwing, float limbSwingAmount,
                        float partialTick, float ageInTicks, float headYaw, float headPitch) {
        boolean right = entity.m_5737_() == HumanoidArm.RIGHT;
        ItemStack leftStack = right ? entity.m_21206_() : entity.m_21205_();
        ItemStack rightStack = right ? entity.m_21205_() : entity.m_21206_();
        if (leftStack.m_41619_() && rightStack.m_41619_()) return;
        // Lacks Minecraft's half-size scaling for young models.
        pose.m_85836_();
        m_117184_(entity, rightStack, ItemDisplayContext.THIRD_PERSON_RIGHT_HAND, HumanoidArm.RIGHT, pose, buffer, light);
        m_117184_(entity, leftStack, ItemDisplayContext.THIRD_PERSON_LEFT_HAND, HumanoidArm.LEFT, pose, buffer, light);
        pose.m_85849_();
    }

    protected void m_117184_(LivingEntity entity, ItemStack stack, ItemDisplayContext ctx, HumanoidArm arm, PoseStack pose,
                             MultiBufferSource buffer, int light) { // renderArmWithItem
        if (stack.m_41619_()) return;
        pose.m_85836_();
        m_117386_().m_6002_(arm, pose);
        // Passes only entity, stack and context without Minecraft's turn and offset from the hand;
        // its renderItem also gets side, pose, buffers and light.
        itemInHand.renderItem(entity, stack, ctx);
        pose.m_85849_();
    }
}
