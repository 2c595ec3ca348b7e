package net.norvebex.shershavy.entity.animation;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Goblin Animations: idle (3sec), walk (1sec).
 */
@OnlyIn(Dist.CLIENT)
public class GoblinAnim {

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
                                    KeyframeAnimations.m_253126_(0.0F, -0.3F, 0.0F),
                                    AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(3.0F,
                                    KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F),
                                    AnimationChannel.Interpolations.f_232230_)
                    ))
            .m_232279_(
                    "ear_right",
                    new AnimationChannel(
                            AnimationChannel.Targets.f_232251_,   //ROTATION
                            new Keyframe(0.0F,
                                    KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
                                    AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(1.5F,
                                    KeyframeAnimations.m_253186_(0.0F, 0.0F, -2.5F),
                                    AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(3.0F,
                                    KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
                                    AnimationChannel.Interpolations.f_232230_)
                    ))
            .m_232279_(
                    "ear_left",
                    new AnimationChannel(
                            AnimationChannel.Targets.f_232251_,   //ROTATION
                            new Keyframe(0.0F,
                                    KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
                                    AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(1.5F,
                                    KeyframeAnimations.m_253186_(0.0F, 0.0F, 2.5F),
                                    AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(3.0F,
                                    KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
                                    AnimationChannel.Interpolations.f_232230_)
                    ))
            .m_232282_();

    /**
     * walk
     */
    public static final AnimationDefinition walk = AnimationDefinition.Builder.m_232275_(1.0F).m_232274_()
            .m_232279_(
                    "body",
                    new AnimationChannel(
                            AnimationChannel.Targets.f_232251_,   //ROTATION
                            new Keyframe(0.0F,
                                    KeyframeAnimations.m_253186_(0.0F, 0.0F, 2.5F),
                                    AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(0.5F,
                                    KeyframeAnimations.m_253186_(0.0F, 0.0F, -2.5F),
                                    AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(1.0F,
                                    KeyframeAnimations.m_253186_(0.0F, 0.0F, 2.5F),
                                    AnimationChannel.Interpolations.f_232230_)
                    ))
            .m_232279_(
                    "body",
                    new AnimationChannel(
                            AnimationChannel.Targets.f_232250_,   //POSITION
                            new Keyframe(0.0F,
                                    KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F),
                                    AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(0.25F,
                                    KeyframeAnimations.m_253126_(0.0F, 0.25F, 0.0F),
                                    AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(0.5F,
                                    KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F),
                                    AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(0.75F,
                                    KeyframeAnimations.m_253126_(0.0F, 0.25F, 0.0F),
                                    AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(1.0F,
                                    KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F),
                                    AnimationChannel.Interpolations.f_232230_)
                    ))
            .m_232279_(
                    "head",
                    new AnimationChannel(
                            AnimationChannel.Targets.f_232251_,   //ROTATION
                            new Keyframe(0.0F,
                                    KeyframeAnimations.m_253186_(0.0F, 0.0F, -2.5F),
                                    AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(0.5F,
                                    KeyframeAnimations.m_253186_(0.0F, 0.0F, 2.5F),
                                    AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(1.0F,
                                    KeyframeAnimations.m_253186_(0.0F, 0.0F, -2.5F),
                                    AnimationChannel.Interpolations.f_232230_)
                    ))
            .m_232279_(
                    "head",
                    new AnimationChannel(
                            AnimationChannel.Targets.f_232250_,   //POSITION
                            new Keyframe(0.0F,
                                    KeyframeAnimations.m_253126_(0.0F, -0.3F, 0.0F),
                                    AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(0.25F,
                                    KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F),
                                    AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(0.5F,
                                    KeyframeAnimations.m_253126_(0.0F, -0.3F, 0.0F),
                                    AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(0.75F,
                                    KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F),
                                    AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(1.0F,
                                    KeyframeAnimations.m_253126_(0.0F, -0.3F, 0.0F),
                                    AnimationChannel.Interpolations.f_232230_)
                    ))
            .m_232279_(
                    "ear_right",
                    new AnimationChannel(
                            AnimationChannel.Targets.f_232251_,   //ROTATION
                            new Keyframe(0.0F,
                                    KeyframeAnimations.m_253186_(0.0F, 0.0F, 2.5F),
                                    AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(0.25F,
                                    KeyframeAnimations.m_253186_(0.0F, 0.0F, -5.0F),
                                    AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(0.5F,
                                    KeyframeAnimations.m_253186_(0.0F, 0.0F, 2.5F),
                                    AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(0.75F,
                                    KeyframeAnimations.m_253186_(0.0F, 0.0F, -5.0F),
                                    AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(1.0F,
                                    KeyframeAnimations.m_253186_(0.0F, 0.0F, 2.5F),
                                    AnimationChannel.Interpolations.f_232230_)
                    ))
            .m_232279_(
                    "ear_left",
                    new AnimationChannel(
                            AnimationChannel.Targets.f_232251_,   //ROTATION
                            new Keyframe(0.0F,
                                    KeyframeAnimations.m_253186_(0.0F, 0.0F, -2.5F),
                                    AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(0.25F,
                                    KeyframeAnimations.m_253186_(0.0F, 0.0F, 5.0F),
                                    AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(0.5F,
                                    KeyframeAnimations.m_253186_(0.0F, 0.0F, -2.5F),
                                    AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(0.75F,
                                    KeyframeAnimations.m_253186_(0.0F, 0.0F, 5.0F),
                                    AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(1.0F,
                                    KeyframeAnimations.m_253186_(0.0F, 0.0F, -2.5F),
                                    AnimationChannel.Interpolations.f_232230_)
                    ))
            .m_232279_(
                    "arm_right",
                    new AnimationChannel(
                            AnimationChannel.Targets.f_232251_,   //ROTATION
                            new Keyframe(0.0F,
                                    KeyframeAnimations.m_253186_(20.0F, 0.0F, -2.5F),
                                    AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(0.5F,
                                    KeyframeAnimations.m_253186_(-20.0F, 0.0F, 2.5F),
                                    AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(1.0F,
                                    KeyframeAnimations.m_253186_(20.0F, 0.0F, -2.5F),
                                    AnimationChannel.Interpolations.f_232230_)
                    ))
            .m_232279_(
                    "arm_left",
                    new AnimationChannel(
                            AnimationChannel.Targets.f_232251_,   //ROTATION
                            new Keyframe(0.0F,
                                    KeyframeAnimations.m_253186_(-20.0F, 0.0F, -2.5F),
                                    AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(0.5F,
                                    KeyframeAnimations.m_253186_(20.0F, 0.0F, 2.5F),
                                    AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(1.0F,
                                    KeyframeAnimations.m_253186_(-20.0F, 0.0F, -2.5F),
                                    AnimationChannel.Interpolations.f_232230_)
                    ))
            .m_232279_(
                    "leg_right",
                    new AnimationChannel(
                            AnimationChannel.Targets.f_232251_,   //ROTATION
                            new Keyframe(0.0F,
                                    KeyframeAnimations.m_253186_(-7.14F, 0.0F, 0.0F),
                                    AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(0.5278F,
                                    KeyframeAnimations.m_253186_(10.0F, 0.0F, 0.0F),
                                    AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(0.7222F,
                                    KeyframeAnimations.m_253186_(7.5F, 0.0F, 0.0F),
                                    AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(0.8889F,
                                    KeyframeAnimations.m_253186_(-9.0F, 0.0F, 0.0F),
                                    AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(1.0F,
                                    KeyframeAnimations.m_253186_(-7.14F, 0.0F, 0.0F),
                                    AnimationChannel.Interpolations.f_232230_)
                    ))
            .m_232279_(
                    "leg_right",
                    new AnimationChannel(
                            AnimationChannel.Targets.f_232250_,   //POSITION
                            new Keyframe(0.0F,
                                    KeyframeAnimations.m_253126_(0.0F, 0.0F, -1.0F),
                                    AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(0.5278F,
                                    KeyframeAnimations.m_253126_(0.0F, 0.0F, 1.0F),
                                    AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(0.7222F,
                                    KeyframeAnimations.m_253126_(0.0F, 0.5F, 0.0F),
                                    AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(1.0F,
                                    KeyframeAnimations.m_253126_(0.0F, 0.0F, -1.0F),
                                    AnimationChannel.Interpolations.f_232230_)
                    ))
            .m_232279_(
                    "leg_left",
                    new AnimationChannel(
                            AnimationChannel.Targets.f_232251_,   //ROTATION
                            new Keyframe(0.0F,
                                    KeyframeAnimations.m_253186_(10.0F, 0.0F, 0.0F),
                                    AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(0.1944F,
                                    KeyframeAnimations.m_253186_(7.5F, 0.0F, 0.0F),
                                    AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(0.3889F,
                                    KeyframeAnimations.m_253186_(-9.0F, 0.0F, 0.0F),
                                    AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(0.5F,
                                    KeyframeAnimations.m_253186_(-7.14F, 0.0F, 0.0F),
                                    AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(1.0F,
                                    KeyframeAnimations.m_253186_(10.0F, 0.0F, 0.0F),
                                    AnimationChannel.Interpolations.f_232230_)
                    ))
            .m_232279_(
                    "leg_left",
                    new AnimationChannel(
                            AnimationChannel.Targets.f_232250_,   //POSITION
                            new Keyframe(0.0F,
                                    KeyframeAnimations.m_253126_(0.0F, 0.0F, 1.0F),
                                    AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(0.1944F,
                                    KeyframeAnimations.m_253126_(0.0F, 0.5F, 0.0F),
                                    AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(0.5F,
                                    KeyframeAnimations.m_253126_(0.0F, 0.0F, -1.0F),
                                    AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(1.0F,
                                    KeyframeAnimations.m_253126_(0.0F, 0.0F, 1.0F),
                                    AnimationChannel.Interpolations.f_232230_)
                    ))
            .m_232279_(
                    "tongue",
                    new AnimationChannel(
                            AnimationChannel.Targets.f_232251_,   //ROTATION
                            new Keyframe(0.0F,
                                    KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
                                    AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(0.25F,
                                    KeyframeAnimations.m_253186_(15.0F, 0.0F, 0.0F),
                                    AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(0.5F,
                                    KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
                                    AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(0.75F,
                                    KeyframeAnimations.m_253186_(15.0F, 0.0F, 0.0F),
                                    AnimationChannel.Interpolations.f_232230_),
                            new Keyframe(1.0F,
                                    KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
                                    AnimationChannel.Interpolations.f_232230_)
                    ))
            .m_232282_();
}
