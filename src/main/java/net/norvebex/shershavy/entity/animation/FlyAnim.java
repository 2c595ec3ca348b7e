/*
 * Defines one client-side animation as a static constant. It is a timeline running from 0 to 3.0,
 * built in a single chained builder expression, with keyframed channels for parts named
 * wing_right, wing_left, body, legs_0, legs_1, legs_2 and nose. The constant is built once when
 * the class initializes and holds no other state, so other code just reads FlyAnim.fly. Keyframes
 * in each channel are listed in ascending time. Every channel with more than one keyframe starts
 * and ends on the same values, so the pose at 0 and at 3.0 agree. The two wing channels change
 * every 0.125, while the other channels change over spans of 0.5 to 1.5.
 */
package net.norvebex.shershavy.entity.animation;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Forge marks this class as client-only, so code that can run on a dedicated server must not
 * reference FlyAnim or its field.
 */
@OnlyIn(Dist.CLIENT)
public class FlyAnim {
	/**
	 * wing_right keeps its second value at -20 and alternates its third value between -30 and 30.
	 * Its 25 keyframes from 0 to 3.0 give 24 steps of 0.125, which is 12 round trips. At every
	 * time, wing_left uses the negated second and third values (20 and 30 where the right has -20
	 * and -30), so editing one wing alone breaks the mirroring. body gets two channels, an
	 * f_232251_ one built with m_253186_ and an f_232250_ one built with m_253126_. legs_1 has a
	 * single keyframe and is the only channel using f_232229_. The nose peaks at 15 at time
	 * 1.6667.
	 */
	public static final AnimationDefinition fly = AnimationDefinition.Builder.m_232275_(3.0F).m_232274_()
		.m_232279_("wing_right", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
			new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, -20.0F, -30.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.125F, KeyframeAnimations.m_253186_(0.0F, -20.0F, 30.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.25F, KeyframeAnimations.m_253186_(0.0F, -20.0F, -30.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.375F, KeyframeAnimations.m_253186_(0.0F, -20.0F, 30.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5F, KeyframeAnimations.m_253186_(0.0F, -20.0F, -30.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.625F, KeyframeAnimations.m_253186_(0.0F, -20.0F, 30.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.75F, KeyframeAnimations.m_253186_(0.0F, -20.0F, -30.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.875F, KeyframeAnimations.m_253186_(0.0F, -20.0F, 30.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.0F, KeyframeAnimations.m_253186_(0.0F, -20.0F, -30.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.125F, KeyframeAnimations.m_253186_(0.0F, -20.0F, 30.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.25F, KeyframeAnimations.m_253186_(0.0F, -20.0F, -30.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.375F, KeyframeAnimations.m_253186_(0.0F, -20.0F, 30.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.5F, KeyframeAnimations.m_253186_(0.0F, -20.0F, -30.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.625F, KeyframeAnimations.m_253186_(0.0F, -20.0F, 30.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.75F, KeyframeAnimations.m_253186_(0.0F, -20.0F, -30.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.875F, KeyframeAnimations.m_253186_(0.0F, -20.0F, 30.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.0F, KeyframeAnimations.m_253186_(0.0F, -20.0F, -30.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.125F, KeyframeAnimations.m_253186_(0.0F, -20.0F, 30.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.25F, KeyframeAnimations.m_253186_(0.0F, -20.0F, -30.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.375F, KeyframeAnimations.m_253186_(0.0F, -20.0F, 30.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.5F, KeyframeAnimations.m_253186_(0.0F, -20.0F, -30.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.625F, KeyframeAnimations.m_253186_(0.0F, -20.0F, 30.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.75F, KeyframeAnimations.m_253186_(0.0F, -20.0F, -30.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.875F, KeyframeAnimations.m_253186_(0.0F, -20.0F, 30.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(3.0F, KeyframeAnimations.m_253186_(0.0F, -20.0F, -30.0F), AnimationChannel.Interpolations.f_232230_)
		))
		.m_232279_("legs_0", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
			new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.5F, KeyframeAnimations.m_253186_(10.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(3.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
		))
		.m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
			new Keyframe(0.0F, KeyframeAnimations.m_253186_(2.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.75F, KeyframeAnimations.m_253186_(-2.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.25F, KeyframeAnimations.m_253186_(4.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(3.0F, KeyframeAnimations.m_253186_(2.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
		))
		.m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232250_, 
			new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.5F, KeyframeAnimations.m_253126_(0.0F, -1.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(3.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
		))
		.m_232279_("legs_1", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
			new Keyframe(0.0F, KeyframeAnimations.m_253186_(5.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
		))
		.m_232279_("legs_2", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
			new Keyframe(0.0F, KeyframeAnimations.m_253186_(5.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.5F, KeyframeAnimations.m_253186_(20.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(3.0F, KeyframeAnimations.m_253186_(5.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
		))
		.m_232279_("wing_left", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
			new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 20.0F, 30.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.125F, KeyframeAnimations.m_253186_(0.0F, 20.0F, -30.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.25F, KeyframeAnimations.m_253186_(0.0F, 20.0F, 30.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.375F, KeyframeAnimations.m_253186_(0.0F, 20.0F, -30.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5F, KeyframeAnimations.m_253186_(0.0F, 20.0F, 30.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.625F, KeyframeAnimations.m_253186_(0.0F, 20.0F, -30.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.75F, KeyframeAnimations.m_253186_(0.0F, 20.0F, 30.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.875F, KeyframeAnimations.m_253186_(0.0F, 20.0F, -30.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.0F, KeyframeAnimations.m_253186_(0.0F, 20.0F, 30.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.125F, KeyframeAnimations.m_253186_(0.0F, 20.0F, -30.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.25F, KeyframeAnimations.m_253186_(0.0F, 20.0F, 30.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.375F, KeyframeAnimations.m_253186_(0.0F, 20.0F, -30.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.5F, KeyframeAnimations.m_253186_(0.0F, 20.0F, 30.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.625F, KeyframeAnimations.m_253186_(0.0F, 20.0F, -30.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.75F, KeyframeAnimations.m_253186_(0.0F, 20.0F, 30.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.875F, KeyframeAnimations.m_253186_(0.0F, 20.0F, -30.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.0F, KeyframeAnimations.m_253186_(0.0F, 20.0F, 30.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.125F, KeyframeAnimations.m_253186_(0.0F, 20.0F, -30.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.25F, KeyframeAnimations.m_253186_(0.0F, 20.0F, 30.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.375F, KeyframeAnimations.m_253186_(0.0F, 20.0F, -30.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.5F, KeyframeAnimations.m_253186_(0.0F, 20.0F, 30.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.625F, KeyframeAnimations.m_253186_(0.0F, 20.0F, -30.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.75F, KeyframeAnimations.m_253186_(0.0F, 20.0F, 30.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.875F, KeyframeAnimations.m_253186_(0.0F, 20.0F, -30.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(3.0F, KeyframeAnimations.m_253186_(0.0F, 20.0F, 30.0F), AnimationChannel.Interpolations.f_232230_)
		))
		.m_232279_("nose", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
			new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5F, KeyframeAnimations.m_253186_(1.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.6667F, KeyframeAnimations.m_253186_(15.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(3.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
		))
		.m_232282_();
}
