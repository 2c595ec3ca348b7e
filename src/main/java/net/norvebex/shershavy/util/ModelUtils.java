/*
 * Static helpers that set rotations and scales on model parts of living-entity models: clamped
 * head look, enlarged baby heads, walk-cycle limb swing, attack swing and a spell-casting arm
 * wave. LimbSwing assigns arm X rotations outright, while ArmSwing adds to them, so LimbSwing must
 * run first. ArmCastSwing also assigns outright and, while casting, overrides earlier values for
 * the staff and scroll arms. No state is kept between calls.
 */
package net.norvebex.shershavy.util;

import net.norvebex.shershavy.entity.ai.spell_casting.SpellCastable;
import net.norvebex.shershavy.item.abstr.Scroll;
import net.norvebex.shershavy.item.abstr.Staff;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;

public class ModelUtils {
    /**
     * Clamps yaw to [-30, 30] and pitch to [-25, 45] before converting, so the head never turns
     * past those limits whatever the look angles are.
     */
    public static void HeadRot(ModelPart head, float head_yaw, float head_pitch) {
        head_yaw = Mth.m_14036_(head_yaw, -30F, 30F);
        head_pitch = Mth.m_14036_(head_pitch, -25F, 45F);
        head.f_104204_ = Utils.rad(head_yaw);
        head.f_104203_ = Utils.rad(head_pitch);
    }

    public static void HeadBabyScale(LivingEntity entity, ModelPart head) {
        HeadBabyScale(entity, head, 2F);
    }

    /**
     * Babies get scale on all three axes and others get 1, so every call writes all three scale
     * values.
     */
    public static void HeadBabyScale(LivingEntity entity, ModelPart head, float scale) {
        var baby_scale = entity.m_6162_() ? scale : 1F;
        head.f_233553_ = baby_scale;
        head.f_233554_ = baby_scale;
        head.f_233555_ = baby_scale;
    }

    public static void ArmSwing(LivingEntity entity, ModelPart arm_right, ModelPart arm_left, float attack_time) {
        // A non-positive attack time means no swing, which leaves rotations from earlier steps
        // untouched.
        if(attack_time <= 0F) return;

        boolean right_handed = entity.m_5737_() == HumanoidArm.RIGHT;

        ModelPart main_arm = right_handed ? arm_right : arm_left;
        ModelPart off_arm = right_handed ? arm_left : arm_right;

        // The swinging hand is mapped to a side through the main arm, so a main-hand swing by a
        // left-handed entity moves the left arm.
        ModelPart arm = entity.f_20912_ == InteractionHand.MAIN_HAND ? main_arm : off_arm;

        // Eases as 1-(1-t)^4: at t=0.5, (0.5)^4=0.0625 gives 0.9375, and sin(0.9375π)≈0.20 times
        // 1.2 lowers X rotation by about 0.24.
        float eased_progress = 1-attack_time;
        eased_progress *= eased_progress;
        eased_progress *= eased_progress;
        eased_progress = 1-eased_progress;

        arm.f_104203_ -= Mth.m_14031_(eased_progress * (float)Math.PI) * 1.2F;
        arm.f_104205_ += Mth.m_14031_(attack_time * (float)Math.PI) * -0.4F;
    }

    public static void LimbSwing(ModelPart arm_right, ModelPart arm_left, ModelPart leg_right, ModelPart leg_left, float limb_swing, float limb_swing_amount) {
        // Right arm and left leg run half a cycle (π) apart from left arm and right leg; arms move
        // 1.0 and legs 0.7 times limb_swing_amount.
        arm_right.f_104203_ = Mth.m_14089_(limb_swing * 0.6662F + (float)Math.PI) * 2.0F * limb_swing_amount * 0.5F;
        arm_left.f_104203_ = Mth.m_14089_(limb_swing * 0.6662F) * 2.0F * limb_swing_amount * 0.5F;
        leg_right.f_104203_ = Mth.m_14089_(limb_swing * 0.6662F) * 1.4F * limb_swing_amount * 0.5F;
        leg_left.f_104203_ = Mth.m_14089_(limb_swing * 0.6662F + (float)Math.PI) * 1.4F * limb_swing_amount * 0.5F;
    }

    // staff & scroll hand positions and rotations
    public static void ArmCastSwing(LivingEntity entity, ModelPart arm_right, ModelPart arm_left, float age_in_ticks) {
        if(!entity.m_6084_()) return;

        boolean right_handed = entity.m_5737_() == HumanoidArm.RIGHT;
        ModelPart staff_arm = null;
        ModelPart scroll_arm = null;

        // A scroll arm is only chosen when a staff is in the other hand; a scroll alone leaves
        // both arms null.
        if(entity.m_21205_().m_41720_() instanceof Staff) {
            staff_arm = right_handed ? arm_right : arm_left;

            if(entity.m_21206_().m_41720_() instanceof Scroll) {
                scroll_arm = right_handed ? arm_left : arm_right;
            }
        }
        else if(entity.m_21206_().m_41720_() instanceof Staff) {
            staff_arm = right_handed ? arm_left : arm_right;

            if(entity.m_21205_().m_41720_() instanceof Scroll) {
                scroll_arm = right_handed ? arm_right : arm_left;
            }
        }

        // Callers must pass an entity implementing SpellCastable, or this cast throws.
        var spell_castable = (SpellCastable) entity;

        if(spell_castable.get_casting()) {
            if(staff_arm != null) {
                // The staff arm waves around -1.5 by ±0.67 on X and swings Z between -0.375 and
                // 0.125; the scroll arm uses the same periods shifted by one, with a smaller ±0.2
                // X wave.
                staff_arm.f_104203_ = -1.5F - Mth.m_14031_(age_in_ticks / 4) / 1.5F;
                staff_arm.f_104205_ = Mth.m_14031_((age_in_ticks / 4.5F) + 1) / 4 - 0.125F;
            }
            if(scroll_arm != null) {
                scroll_arm.f_104203_ = -1.5F - Mth.m_14031_((age_in_ticks / 4) + 1) / 5;
                scroll_arm.f_104205_ = Mth.m_14031_(age_in_ticks / 4.5F) / 4 - 0.125F;
            }
        }
    }
}
