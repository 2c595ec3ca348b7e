package net.norvebex.shershavy.entity.animation;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * LKars Animations: idle (3sec), walk (1.5sec).
 */
@OnlyIn(Dist.CLIENT)
public class LKarsAnim {

    /**
     * idle
     */
    public static final AnimationDefinition idle = AnimationDefinition.Builder.m_232275_(3.0F).m_232274_()
            .m_232279_(
                    "body",
                    new AnimationChannel(
                            AnimationChannel.Targets.f_232250_,   //POSITION
                            new Keyframe(0.0F,
                                    KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F),
                                    AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(1.5F,
                                    KeyframeAnimations.m_253126_(0.0F, -0.2F, 0.0F),
                                    AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(3.0F,
                                    KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F),
                                    AnimationChannel.Interpolations.f_232230_)
                    ))
            .m_232279_(
                    "head",
                    new AnimationChannel(
                            AnimationChannel.Targets.f_232251_,   //ROTATION
                            new Keyframe(0.0F,
                                    KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
                                    AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(1.5F,
                                    KeyframeAnimations.m_253186_(1.0F, 0.0F, 0.0F),
                                    AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(3.0F,
                                    KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
                                    AnimationChannel.Interpolations.f_232230_)
                    ))
            .m_232282_();

    /**
     * walk
     */
    public static final AnimationDefinition walk = AnimationDefinition.Builder.m_232275_(1.5002F).m_232274_()
            .m_232279_(
                    "body",
                    new AnimationChannel(
                            AnimationChannel.Targets.f_232250_,   //POSITION
                            new Keyframe(0.0F,
                                    KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F),
                                    AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(0.375F,
                                    KeyframeAnimations.m_253126_(0.0F, -0.25F, 0.0F),
                                    AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(0.75F,
                                    KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F),
                                    AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(1.125F,
                                    KeyframeAnimations.m_253126_(0.0F, -0.25F, 0.0F),
                                    AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(1.5F,
                                    KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F),
                                    AnimationChannel.Interpolations.f_232230_)
                    ))
            .m_232279_(
                    "arm_right",
                    new AnimationChannel(
                            AnimationChannel.Targets.f_232251_,   //ROTATION
                            new Keyframe(0.0F,
                                    KeyframeAnimations.m_253186_(35.0F, 0.0F, 0.0F),
                                    AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(0.75F,
                                    KeyframeAnimations.m_253186_(-35.0F, 0.0F, 0.0F),
                                    AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(1.5F,
                                    KeyframeAnimations.m_253186_(35.0F, 0.0F, 0.0F),
                                    AnimationChannel.Interpolations.f_232230_)
                    ))
            .m_232279_(
                    "arm_left",
                    new AnimationChannel(
                            AnimationChannel.Targets.f_232251_,   //ROTATION
                            new Keyframe(0.0F,
                                    KeyframeAnimations.m_253186_(-35.0F, 0.0F, 0.0F),
                                    AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(0.75F,
                                    KeyframeAnimations.m_253186_(35.0F, 0.0F, 0.0F),
                                    AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(1.5F,
                                    KeyframeAnimations.m_253186_(-35.0F, 0.0F, 0.0F),
                                    AnimationChannel.Interpolations.f_232230_)
                    ))
            .m_232282_();
}
