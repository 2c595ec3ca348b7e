// Stand-in for Minecraft's PlayerModel: only the head part this mod reads.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

public class PlayerModel<T extends LivingEntity> extends HierarchicalModel<T> {
    private final ModelPart root;
    public final ModelPart f_102808_; // head

    public PlayerModel(ModelPart root) { this.root = root; f_102808_ = root.m_171324_("head"); }

    @Override public ModelPart m_142109_() { return root; }

    /**
     * Only the head turns here; Minecraft's model also poses limbs and body.
     */
    @Override public void m_6973_(T e, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch) {
        root.m_171331_().forEach(ModelPart::m_233569_);
        f_102808_.f_104204_ = (float) Math.toRadians(headYaw);
        f_102808_.f_104203_ = (float) Math.toRadians(headPitch);
    }
}
