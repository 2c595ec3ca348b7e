/*
 * Builds four keyframe animation definitions for the pug, each created once at class
 * initialization and kept in a public static final field. Every definition uses the same chain.
 * AnimationDefinition.Builder.m_232275_ takes a float, then m_232274_ is called, then each
 * m_232279_ call adds one AnimationChannel under a part name, and m_232282_ yields the stored
 * AnimationDefinition. All keyframes use AnimationChannel.Interpolations.f_232230_, and every
 * channel starts at time 0 and ends at the float passed to m_232275_. The @OnlyIn(Dist.CLIENT)
 * mark keeps the class off the dedicated server.
 */
package net.norvebex.shershavy.entity.animation;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Keyframe animations for the pug.
 */
@OnlyIn(Dist.CLIENT)
public class PugAnim {

    /**
     * Length 2, head only, with two channels on targets f_232251_ and f_232250_, each keyed at 0,
     * 1 and 2. The f_232251_ first component goes 0, 1, 0, while the f_232250_ second component
     * goes 0, -0.25, 0. Both channels reach their extreme together at time 1, and the pose at 2
     * equals the pose at 0, so a restart from the beginning shows no jump.
     */
    public static final AnimationDefinition idle = AnimationDefinition.Builder.m_232275_(2f).m_232274_()
            .m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{
                    new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),

                    new Keyframe(1f, KeyframeAnimations.m_253186_(1f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),

                    new Keyframe(2f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
            }))
            .m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe[]{
                    new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),

                    new Keyframe(1f, KeyframeAnimations.m_253126_(0f, -0.25f, 0f), AnimationChannel.Interpolations.f_232230_),

                    new Keyframe(2f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
            }))
            .m_232282_();

    /**
     * Length 0.5. Here 1f / 16f is 0.0625 and 7f / 16f is 0.4375, so the head's third f_232251_
     * component swings 0, 2.5, 0, -2.5 within one cycle and starts and ends at -1.56. The legs
     * form diagonal pairs with identical keys: leg_fr matches leg_bl, and leg_fl matches leg_br.
     * The second pair is the first shifted by 0.25, half the cycle; for example, leg_fr reaches
     * -30 at 0.25, which is leg_fl's value at 0. The head's f_232250_ second component peaks at
     * 0.25 at times 0.125 and 0.375, exactly when first leg_fr and then leg_fl reach 0.5 in that
     * component.
     */
    public static final AnimationDefinition walk = AnimationDefinition.Builder.m_232275_(0.5f).m_232274_()
            // head
            .m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{
                    new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, -1.56f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1f / 16f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(3f / 16f, KeyframeAnimations.m_253186_(0f, 0f, 2.5f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(5f / 16f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(7f / 16f, KeyframeAnimations.m_253186_(0f, 0f, -2.5f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5f, KeyframeAnimations.m_253186_(0f, 0f, -1.56f), AnimationChannel.Interpolations.f_232230_)
            }))
            .m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe[]{
                    new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.125f, KeyframeAnimations.m_253126_(0f, 0.25f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.25f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.375f, KeyframeAnimations.m_253126_(0f, 0.25f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
            }))

            // front right leg
            .m_232279_("leg_fr", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{
                    new Keyframe(0f, KeyframeAnimations.m_253186_(30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.125f, KeyframeAnimations.m_253186_(10f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.25f, KeyframeAnimations.m_253186_(-30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5f, KeyframeAnimations.m_253186_(30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
            }))
            .m_232279_("leg_fr", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe[]{
                    new Keyframe(0f, KeyframeAnimations.m_253126_(0, -0.25f, 0.25f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.125f, KeyframeAnimations.m_253126_(0, 0.5f, 0), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.25f, KeyframeAnimations.m_253126_(0, -0.25f, -0.25f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.375f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5f, KeyframeAnimations.m_253126_(0, -0.25f, 0.25f), AnimationChannel.Interpolations.f_232230_)
            }))

            // front left leg
            .m_232279_("leg_fl", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{
                    new Keyframe(0f, KeyframeAnimations.m_253186_(-30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.25f, KeyframeAnimations.m_253186_(30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.375f, KeyframeAnimations.m_253186_(10f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5f, KeyframeAnimations.m_253186_(-30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
            }))
            .m_232279_("leg_fl", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe[]{
                    new Keyframe(0f, KeyframeAnimations.m_253126_(0, -0.25f, -0.25f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.125f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.25f, KeyframeAnimations.m_253126_(0, -0.25f, 0.25f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.375f, KeyframeAnimations.m_253126_(0, 0.5f, 0), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5f, KeyframeAnimations.m_253126_(0, -0.25f, -0.25f), AnimationChannel.Interpolations.f_232230_)
            }))

            // back right leg
            .m_232279_("leg_br", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{
                    new Keyframe(0f, KeyframeAnimations.m_253186_(-30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.25f, KeyframeAnimations.m_253186_(30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.375f, KeyframeAnimations.m_253186_(10f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5f, KeyframeAnimations.m_253186_(-30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
            }))
            .m_232279_("leg_br", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe[]{
                    new Keyframe(0f, KeyframeAnimations.m_253126_(0, -0.25f, -0.25f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.125f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.25f, KeyframeAnimations.m_253126_(0, -0.25f, 0.25f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.375f, KeyframeAnimations.m_253126_(0, 0.5f, 0), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5f, KeyframeAnimations.m_253126_(0, -0.25f, -0.25f), AnimationChannel.Interpolations.f_232230_)
            }))

            // back left leg
            .m_232279_("leg_bl", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{
                    new Keyframe(0f, KeyframeAnimations.m_253186_(30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.125f, KeyframeAnimations.m_253186_(10f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.25f, KeyframeAnimations.m_253186_(-30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5f, KeyframeAnimations.m_253186_(30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
            }))
            .m_232279_("leg_bl", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe[]{
                    new Keyframe(0f, KeyframeAnimations.m_253126_(0, -0.25f, 0.25f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.125f, KeyframeAnimations.m_253126_(0, 0.5f, 0), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.25f, KeyframeAnimations.m_253126_(0, -0.25f, -0.25f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.375f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5f, KeyframeAnimations.m_253126_(0, -0.25f, 0.25f), AnimationChannel.Interpolations.f_232230_)
            }))
            .m_232282_();

    /**
     * Length 0.8. leg_fr and leg_fl carry identical keys, as do leg_br and leg_bl, so each pair
     * moves together. The back pair plays the front pattern 0.2 later, a quarter of the cycle.
     * Front f_232251_ values 30, 30, -20, -30 at 0, 0.1333, 0.2667 and 0.4 recur on the back legs
     * at 0.2, 0.3333, 0.4667 and 0.6. The back f_232250_ channel shifts the same way but lacks the
     * front key (0, 1, -0.62). Head and tail repeat values at consecutive keys, such as -5 at 0.2
     * and 0.3333, and the tail channel appears only in this definition.
     */
    public static final AnimationDefinition run = AnimationDefinition.Builder.m_232275_(0.8f).m_232274_()
            // head
            .m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{
                    new Keyframe(0f, KeyframeAnimations.m_253186_(5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),

                    new Keyframe(0.2f, KeyframeAnimations.m_253186_(-5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.3333f, KeyframeAnimations.m_253186_(-5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),

                    new Keyframe(0.6f, KeyframeAnimations.m_253186_(5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),

                    new Keyframe(0.8f, KeyframeAnimations.m_253186_(5f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
            }))
            .m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe[]{
                    new Keyframe(0f, KeyframeAnimations.m_253126_(0f, -0.12f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.1f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.3f, KeyframeAnimations.m_253126_(0, 1f, 0), AnimationChannel.Interpolations.f_232230_),

                    new Keyframe(0.4333f, KeyframeAnimations.m_253126_(0, 1f, 0), AnimationChannel.Interpolations.f_232230_),

                    new Keyframe(0.7f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.8f, KeyframeAnimations.m_253126_(0f, -0.12f, 0f), AnimationChannel.Interpolations.f_232230_)
            }))

            // tail
            .m_232279_("tail", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{
                    new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.3333f, KeyframeAnimations.m_253186_(-10f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.4667f, KeyframeAnimations.m_253186_(-10f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.8f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
            }))

            // front right leg
            .m_232279_("leg_fr", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{
                    new Keyframe(0f, KeyframeAnimations.m_253186_(30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.1333f, KeyframeAnimations.m_253186_(30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.2667f, KeyframeAnimations.m_253186_(-20f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.4f, KeyframeAnimations.m_253186_(-30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),

                    new Keyframe(0.8f, KeyframeAnimations.m_253186_(30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
            }))
            .m_232279_("leg_fr", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe[]{
                    new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 1f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.1333f, KeyframeAnimations.m_253126_(0f, 1f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.2667f, KeyframeAnimations.m_253126_(0f, 1f, -0.62f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.4f, KeyframeAnimations.m_253126_(0f, 0f, -1f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.6f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),

                    new Keyframe(0.8f, KeyframeAnimations.m_253126_(0f, 0f, 1f), AnimationChannel.Interpolations.f_232230_)
            }))

            // front left leg
            .m_232279_("leg_fl", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{
                    new Keyframe(0f, KeyframeAnimations.m_253186_(30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.1333f, KeyframeAnimations.m_253186_(30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.2667f, KeyframeAnimations.m_253186_(-20f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.4f, KeyframeAnimations.m_253186_(-30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),

                    new Keyframe(0.8f, KeyframeAnimations.m_253186_(30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
            }))
            .m_232279_("leg_fl", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe[]{
                    new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 1f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.1333f, KeyframeAnimations.m_253126_(0f, 1f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.2667f, KeyframeAnimations.m_253126_(0f, 1f, -0.62f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.4f, KeyframeAnimations.m_253126_(0f, 0f, -1f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.6f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),

                    new Keyframe(0.8f, KeyframeAnimations.m_253126_(0f, 0f, 1f), AnimationChannel.Interpolations.f_232230_)
            }))

            // back right leg
            .m_232279_("leg_br", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{
                    new Keyframe(0f, KeyframeAnimations.m_253186_(-0.62f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.2f, KeyframeAnimations.m_253186_(30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.3333f, KeyframeAnimations.m_253186_(30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),

                    new Keyframe(0.4667f, KeyframeAnimations.m_253186_(-20f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.6f, KeyframeAnimations.m_253186_(-30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),

                    new Keyframe(0.8f, KeyframeAnimations.m_253186_(-0.62f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
            }))
            .m_232279_("leg_br", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe[]{
                    new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.2f, KeyframeAnimations.m_253126_(0f, 0f, 1f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.3333f, KeyframeAnimations.m_253126_(0f, 1f, 0f), AnimationChannel.Interpolations.f_232230_),

                    new Keyframe(0.6f, KeyframeAnimations.m_253126_(0f, 0f, -1f), AnimationChannel.Interpolations.f_232230_),

                    new Keyframe(0.8f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
            }))

            // back left leg
            .m_232279_("leg_bl", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{
                    new Keyframe(0f, KeyframeAnimations.m_253186_(-0.62f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.2f, KeyframeAnimations.m_253186_(30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.3333f, KeyframeAnimations.m_253186_(30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),

                    new Keyframe(0.4667f, KeyframeAnimations.m_253186_(-20f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.6f, KeyframeAnimations.m_253186_(-30f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),

                    new Keyframe(0.8f, KeyframeAnimations.m_253186_(-0.62f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
            }))
            .m_232279_("leg_bl", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe[]{
                    new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.2f, KeyframeAnimations.m_253126_(0f, 0f, 1f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.3333f, KeyframeAnimations.m_253126_(0f, 1f, 0f), AnimationChannel.Interpolations.f_232230_),

                    new Keyframe(0.6f, KeyframeAnimations.m_253126_(0f, 0f, -1f), AnimationChannel.Interpolations.f_232230_),

                    new Keyframe(0.8f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232230_)
            }))

            .m_232282_();

    /**
     * Length 2, head only. The f_232250_ channel holds (0, -2, 0) at all three keys, so that value
     * stays the same across the whole length, and the key at 1 adds no change. The f_232252_
     * channel is built with m_253004_ instead of the m_253126_ and m_253186_ used elsewhere. It
     * moves from (1, 1, 1) to (1.03, 0.97, 1.03) at time 1, raising the first and third components
     * by 0.03 and lowering the second by 0.03, then returns to (1, 1, 1) at 2, so the end matches
     * the start.
     */
    public static final AnimationDefinition sit = AnimationDefinition.Builder.m_232275_(2f).m_232274_()
            .m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe[]{
                    new Keyframe(0f, KeyframeAnimations.m_253126_(0f, -2f, 0f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1f, KeyframeAnimations.m_253126_(0, -2f, 0), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2f, KeyframeAnimations.m_253126_(0f, -2f, 0f), AnimationChannel.Interpolations.f_232230_)
            }))
            .m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232252_, new Keyframe[]{
                    new Keyframe(0f, KeyframeAnimations.m_253004_(1f, 1f, 1f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1f, KeyframeAnimations.m_253004_(1.03f, 0.97f, 1.03f), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2f, KeyframeAnimations.m_253004_(1f, 1f, 1f), AnimationChannel.Interpolations.f_232230_)
            }))

            .m_232282_();
}
