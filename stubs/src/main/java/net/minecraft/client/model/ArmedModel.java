// Stand-in for Minecraft's ArmedModel: a model that can move a pose to a hand.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.world.entity.HumanoidArm;

public interface ArmedModel {
    void m_6002_(HumanoidArm arm, PoseStack pose); // translateToHand
}
