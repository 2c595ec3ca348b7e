/*
 * Defines two fixed keyframe animations, idle and walk, as static final fields built once when the
 * class initializes. Each comes from one builder chain: m_232275_ takes the length (3f or 1.0F),
 * m_232274_ follows, each m_232279_ call adds one channel for a named part, and m_232282_ closes
 * the chain. A channel pairs a target with keyframes listed in rising time from 0 up to the
 * length, all using f_232230_; f_232250_ channels take vectors from m_253126_ and f_232251_
 * channels take vectors from m_253186_. Part names are plain strings, so the compiler does not
 * catch a misspelt name.
 */
package net.norvebex.shershavy.entity.animation;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class MageAnim {
    /**
     * Idle is three units long, with keyframes only at 0, 1.5 and 3. Each channel's keyframe at 3
     * repeats its keyframe at 0, so the end meets the start. arm_right and arm_left each get one
     * channel per target kind. Their f_232250_ channels match body's exactly: the second component
     * goes 0, -0.25, 0, so the arms move with the body. Head and beard run in opposite phase:
     * head's first component goes -1, 0, -1, while beard's goes 0, -1, 0. The arms mirror each
     * other: arm_right's third component goes 1, 2, 1 and arm_left's goes -1, -2, -1.
     */
    public static final AnimationDefinition idle = AnimationDefinition.Builder.m_232275_(3f).m_232274_()
            .m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                                 new Keyframe(1.5F, KeyframeAnimations.m_253126_(0.0F, -0.25F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                                 new Keyframe(3.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)}))
            .m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(-1.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                                 new Keyframe(1.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                                 new Keyframe(3.0F, KeyframeAnimations.m_253186_(-1.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)}))
            .m_232279_("beard", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                                 new Keyframe(1.5F, KeyframeAnimations.m_253186_(-1.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                                 new Keyframe(3.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)}))
            .m_232279_("arm_right", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 1.0F), AnimationChannel.Interpolations.f_232230_),
                                 new Keyframe(1.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 2.0F), AnimationChannel.Interpolations.f_232230_),
                                 new Keyframe(3.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 1.0F), AnimationChannel.Interpolations.f_232230_)}))
            .m_232279_("arm_right", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                                 new Keyframe(1.5F, KeyframeAnimations.m_253126_(0.0F, -0.25F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                                 new Keyframe(3.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)}))
            .m_232279_("arm_left", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -1.0F), AnimationChannel.Interpolations.f_232230_),
                                 new Keyframe(1.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -2.0F), AnimationChannel.Interpolations.f_232230_),
                                 new Keyframe(3.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -1.0F), AnimationChannel.Interpolations.f_232230_)}))
            .m_232279_("arm_left", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                                 new Keyframe(1.5F, KeyframeAnimations.m_253126_(0.0F, -0.25F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                                 new Keyframe(3.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)}))
            .m_232282_();
    /**
     * Walk is one unit long, and each channel again ends on its starting value. The legs run the
     * same motion half a cycle apart. leg_right's first component hits 17.5, 16.11 and 2.87 at
     * 0.5, 0.6667 and 0.7917, and leg_left hits the same values at 0, 0.1667 and 0.2917, each 0.5
     * earlier. Their f_232250_ keyframes at 0.8333 and 0.3333 pair the same way, so changing one
     * leg's timing needs the matching change on the other. The arms swing ±25 against each other,
     * each matching the sign of the opposite leg. Body's f_232250_ second component bottoms at
     * -0.75 twice per cycle.
     */
    public static final AnimationDefinition walk = AnimationDefinition.Builder.m_232275_(1.0F).m_232274_()
            .m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, -5.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                                 new Keyframe(0.25F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -1.0F), AnimationChannel.Interpolations.f_232230_),
                                 new Keyframe(0.5F, KeyframeAnimations.m_253186_(0.0F, 5.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                                 new Keyframe(0.75F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 1.0F), AnimationChannel.Interpolations.f_232230_),
                                 new Keyframe(1.0F, KeyframeAnimations.m_253186_(0.0F, -5.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)}))
            .m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, -0.75F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                                 new Keyframe(0.25F, KeyframeAnimations.m_253126_(0.0F, 0.25F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                                 new Keyframe(0.5F, KeyframeAnimations.m_253126_(0.0F, -0.75F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                                 new Keyframe(0.75F, KeyframeAnimations.m_253126_(0.0F, 0.25F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                                 new Keyframe(1.0F, KeyframeAnimations.m_253126_(0.0F, -0.75F, 0.0F), AnimationChannel.Interpolations.f_232230_)}))
            .m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 5.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                                 new Keyframe(0.5F, KeyframeAnimations.m_253186_(0.0F, -5.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                                 new Keyframe(1.0F, KeyframeAnimations.m_253186_(0.0F, 5.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)}))
            .m_232279_("leg_right", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(-17.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                                 new Keyframe(0.5F, KeyframeAnimations.m_253186_(17.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                                 new Keyframe(0.6667F, KeyframeAnimations.m_253186_(16.11F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                                 new Keyframe(0.7917F, KeyframeAnimations.m_253186_(2.87F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                                 new Keyframe(1.0F, KeyframeAnimations.m_253186_(-17.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)}))
            .m_232279_("leg_right", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, -0.5F, -1.0F), AnimationChannel.Interpolations.f_232230_),
                                 new Keyframe(0.25F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                                 new Keyframe(0.5F, KeyframeAnimations.m_253126_(0.0F, -0.5F, 1.0F), AnimationChannel.Interpolations.f_232230_),
                                 new Keyframe(0.8333F, KeyframeAnimations.m_253126_(0.0F, 1.0F, -1.25F), AnimationChannel.Interpolations.f_232230_),
                                 new Keyframe(1.0F, KeyframeAnimations.m_253126_(0.0F, -0.5F, -1.0F), AnimationChannel.Interpolations.f_232230_)}))
            .m_232279_("leg_left", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(17.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                                 new Keyframe(0.1667F, KeyframeAnimations.m_253186_(16.11F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                                 new Keyframe(0.2917F, KeyframeAnimations.m_253186_(2.87F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                                 new Keyframe(0.5F, KeyframeAnimations.m_253186_(-17.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                                 new Keyframe(1.0F, KeyframeAnimations.m_253186_(17.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)}))
            .m_232279_("leg_left", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, -0.5F, 1.0F), AnimationChannel.Interpolations.f_232230_),
                                 new Keyframe(0.3333F, KeyframeAnimations.m_253126_(0.0F, 1.0F, -1.25F), AnimationChannel.Interpolations.f_232230_),
                                 new Keyframe(0.5F, KeyframeAnimations.m_253126_(0.0F, -0.5F, -1.0F), AnimationChannel.Interpolations.f_232230_),
                                 new Keyframe(0.75F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                                 new Keyframe(1.0F, KeyframeAnimations.m_253126_(0.0F, -0.5F, 1.0F), AnimationChannel.Interpolations.f_232230_)}))
            .m_232279_("arm_right", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(25.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                                 new Keyframe(0.5F, KeyframeAnimations.m_253186_(-25.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                                 new Keyframe(1.0F, KeyframeAnimations.m_253186_(25.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)}))
            .m_232279_("arm_right", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.25F, -0.75F, -0.25F), AnimationChannel.Interpolations.f_232230_),
                                 new Keyframe(0.25F, KeyframeAnimations.m_253126_(0.0F, 0.25F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                                 new Keyframe(0.5F, KeyframeAnimations.m_253126_(-0.25F, -0.75F, 0.25F), AnimationChannel.Interpolations.f_232230_),
                                 new Keyframe(0.75F, KeyframeAnimations.m_253126_(0.0F, 0.25F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                                 new Keyframe(1.0F, KeyframeAnimations.m_253126_(0.25F, -0.75F, -0.25F), AnimationChannel.Interpolations.f_232230_)}))
            .m_232279_("arm_left", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(-25.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                                 new Keyframe(0.5F, KeyframeAnimations.m_253186_(25.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                                 new Keyframe(1.0F, KeyframeAnimations.m_253186_(-25.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)}))
            .m_232279_("arm_left", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.25F, -0.75F, 0.25F), AnimationChannel.Interpolations.f_232230_),
                                 new Keyframe(0.25F, KeyframeAnimations.m_253126_(0.0F, 0.25F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                                 new Keyframe(0.5F, KeyframeAnimations.m_253126_(-0.25F, -0.75F, -0.25F), AnimationChannel.Interpolations.f_232230_),
                                 new Keyframe(0.75F, KeyframeAnimations.m_253126_(0.0F, 0.25F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                                 new Keyframe(1.0F, KeyframeAnimations.m_253126_(0.25F, -0.75F, 0.25F), AnimationChannel.Interpolations.f_232230_)}))
            .m_232282_();
}
