/*
 * Defines two fixed animations, idle and walk, each built by one chained builder call that closes
 * with m_232282_. In idle, body and each of the eight leg parts get two channels in a row under
 * the same name: one with target f_232251_ and m_253186_ vectors, one with target f_232250_ and
 * m_253126_ vectors. In walk, every leg gets both channels but body gets only the f_232251_ one.
 * All keyframes use f_232230_, and in each channel the first and last keyframes hold the same
 * vector, with the last time equal to the value given to m_232275_.
 */
package net.norvebex.shershavy.entity.animation;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * OnlyIn(Dist.CLIENT) makes Forge strip this class from the dedicated server, so only client-side
 * code may refer to it; the Keyframe and AnimationChannel types it uses are client classes too.
 */
@OnlyIn(Dist.CLIENT)
public class TickAnim {
	/**
	 * Every idle channel has three keyframes, at times 0, 1 and 2, with a zero vector at both ends
	 * and one nonzero vector at time 1. Each part therefore moves away and back once across the 2f
	 * timeline. All f_232250_ channels share the same middle vector (0, -0.2, 0), so body and legs
	 * shift together. The f_232251_ middle vectors pair up by name. leg_fl and leg_fr take -5 on
	 * the first component, and leg_bl and leg_br take +5 there. leg_fml and leg_bml take -5 on the
	 * third component, leg_fmr and leg_bmr take +5 there, and body takes 1 on the first.
	 */
	public static final AnimationDefinition idle = AnimationDefinition.Builder.m_232275_(2f).m_232274_().m_232279_("body", new AnimationChannel(
		AnimationChannel.Targets.f_232251_,
		new Keyframe[]{
			new Keyframe(0f, KeyframeAnimations.m_253186_(0, 0, 0), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1, KeyframeAnimations.m_253186_(1, 0, 0), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2, KeyframeAnimations.m_253186_(0, 0, 0), AnimationChannel.Interpolations.f_232230_)
		}
	)).m_232279_("body", new AnimationChannel(
		AnimationChannel.Targets.f_232250_,
		new Keyframe[]{
			new Keyframe(0f, KeyframeAnimations.m_253126_(0, 0, 0), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1, KeyframeAnimations.m_253126_(0, -0.2f, 0), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2, KeyframeAnimations.m_253126_(0, 0, 0), AnimationChannel.Interpolations.f_232230_)
		}
	)).m_232279_("leg_fl", new AnimationChannel(
		AnimationChannel.Targets.f_232251_,
		new Keyframe[]{
			new Keyframe(0f, KeyframeAnimations.m_253186_(0, 0, 0), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1, KeyframeAnimations.m_253186_(-5, 0, 0), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2, KeyframeAnimations.m_253186_(0, 0, 0), AnimationChannel.Interpolations.f_232230_)
		}
	)).m_232279_("leg_fl", new AnimationChannel(
		AnimationChannel.Targets.f_232250_,
		new Keyframe[]{
			new Keyframe(0f, KeyframeAnimations.m_253126_(0, 0, 0), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1, KeyframeAnimations.m_253126_(0, -0.2f, 0), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2, KeyframeAnimations.m_253126_(0, 0, 0), AnimationChannel.Interpolations.f_232230_)
		}
	)).m_232279_("leg_fml", new AnimationChannel(
		AnimationChannel.Targets.f_232251_,
		new Keyframe[]{
			new Keyframe(0f, KeyframeAnimations.m_253186_(0, 0, 0), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1, KeyframeAnimations.m_253186_(0, 0, -5), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2, KeyframeAnimations.m_253186_(0, 0, 0), AnimationChannel.Interpolations.f_232230_)
		}
	)).m_232279_("leg_fml", new AnimationChannel(
		AnimationChannel.Targets.f_232250_,
		new Keyframe[]{
			new Keyframe(0f, KeyframeAnimations.m_253126_(0, 0, 0), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1, KeyframeAnimations.m_253126_(0, -0.2f, 0), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2, KeyframeAnimations.m_253126_(0, 0, 0), AnimationChannel.Interpolations.f_232230_)
		}
	)).m_232279_("leg_bml", new AnimationChannel(
		AnimationChannel.Targets.f_232251_,
		new Keyframe[]{
			new Keyframe(0f, KeyframeAnimations.m_253186_(0, 0, 0), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1, KeyframeAnimations.m_253186_(0, 0, -5), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2, KeyframeAnimations.m_253186_(0, 0, 0), AnimationChannel.Interpolations.f_232230_)
		}
	)).m_232279_("leg_bml", new AnimationChannel(
		AnimationChannel.Targets.f_232250_,
		new Keyframe[]{
			new Keyframe(0f, KeyframeAnimations.m_253126_(0, 0, 0), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1, KeyframeAnimations.m_253126_(0, -0.2f, 0), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2, KeyframeAnimations.m_253126_(0, 0, 0), AnimationChannel.Interpolations.f_232230_)
		}
	)).m_232279_("leg_bl", new AnimationChannel(
		AnimationChannel.Targets.f_232251_,
		new Keyframe[]{
			new Keyframe(0f, KeyframeAnimations.m_253186_(0, 0, 0), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1, KeyframeAnimations.m_253186_(5, 0, 0), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2, KeyframeAnimations.m_253186_(0, 0, 0), AnimationChannel.Interpolations.f_232230_)
		}
	)).m_232279_("leg_bl", new AnimationChannel(
		AnimationChannel.Targets.f_232250_,
		new Keyframe[]{
			new Keyframe(0f, KeyframeAnimations.m_253126_(0, 0, 0), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1, KeyframeAnimations.m_253126_(0, -0.2f, 0), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2, KeyframeAnimations.m_253126_(0, 0, 0), AnimationChannel.Interpolations.f_232230_)
		}
	)).m_232279_("leg_fr", new AnimationChannel(
		AnimationChannel.Targets.f_232251_,
		new Keyframe[]{
			new Keyframe(0f, KeyframeAnimations.m_253186_(0, 0, 0), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1, KeyframeAnimations.m_253186_(-5, 0, 0), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2, KeyframeAnimations.m_253186_(0, 0, 0), AnimationChannel.Interpolations.f_232230_)
		}
	)).m_232279_("leg_fr", new AnimationChannel(
		AnimationChannel.Targets.f_232250_,
		new Keyframe[]{
			new Keyframe(0f, KeyframeAnimations.m_253126_(0, 0, 0), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1, KeyframeAnimations.m_253126_(0, -0.2f, 0), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2, KeyframeAnimations.m_253126_(0, 0, 0), AnimationChannel.Interpolations.f_232230_)
		}
	)).m_232279_("leg_fmr", new AnimationChannel(
		AnimationChannel.Targets.f_232251_,
		new Keyframe[]{
			new Keyframe(0f, KeyframeAnimations.m_253186_(0, 0, 0), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1, KeyframeAnimations.m_253186_(0, 0, 5), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2, KeyframeAnimations.m_253186_(0, 0, 0), AnimationChannel.Interpolations.f_232230_)
		}
	)).m_232279_("leg_fmr", new AnimationChannel(
		AnimationChannel.Targets.f_232250_,
		new Keyframe[]{
			new Keyframe(0f, KeyframeAnimations.m_253126_(0, 0, 0), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1, KeyframeAnimations.m_253126_(0, -0.2f, 0), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2, KeyframeAnimations.m_253126_(0, 0, 0), AnimationChannel.Interpolations.f_232230_)
		}
	)).m_232279_("leg_bmr", new AnimationChannel(
		AnimationChannel.Targets.f_232251_,
		new Keyframe[]{
			new Keyframe(0f, KeyframeAnimations.m_253186_(0, 0, 0), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1, KeyframeAnimations.m_253186_(0, 0, 5), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2, KeyframeAnimations.m_253186_(0, 0, 0), AnimationChannel.Interpolations.f_232230_)
		}
	)).m_232279_("leg_bmr", new AnimationChannel(
		AnimationChannel.Targets.f_232250_,
		new Keyframe[]{
			new Keyframe(0f, KeyframeAnimations.m_253126_(0, 0, 0), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1, KeyframeAnimations.m_253126_(0, -0.2f, 0), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2, KeyframeAnimations.m_253126_(0, 0, 0), AnimationChannel.Interpolations.f_232230_)
		}
	)).m_232279_("leg_br", new AnimationChannel(
		AnimationChannel.Targets.f_232251_,
		new Keyframe[]{
			new Keyframe(0f, KeyframeAnimations.m_253186_(0, 0, 0), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1, KeyframeAnimations.m_253186_(5, 0, 0), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2, KeyframeAnimations.m_253186_(0, 0, 0), AnimationChannel.Interpolations.f_232230_)
		}
	)).m_232279_("leg_br", new AnimationChannel(
		AnimationChannel.Targets.f_232250_,
		new Keyframe[]{
			new Keyframe(0f, KeyframeAnimations.m_253126_(0, 0, 0), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1, KeyframeAnimations.m_253126_(0, -0.2f, 0), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2, KeyframeAnimations.m_253126_(0, 0, 0), AnimationChannel.Interpolations.f_232230_)
		}
	)).m_232282_();

	/**
	 * Walk uses a 0.5f timeline, with keyframe times as fractions of it: 0.1667 is one third of
	 * 0.5 and 0.4167 is five sixths. Within each channel the times ascend. Body's single channel
	 * peaks at (1, 0, 0) at 0.125 and again at 0.375, so it cycles twice per pass. In the pairs
	 * leg_fl/leg_fr, leg_fml/leg_fmr and leg_bml/leg_bmr, one leg reuses the other's vector with
	 * the second and third components negated, 0.25 later or earlier. For example, leg_fml reaches
	 * (-20, -16.25, -30) at 0.4167 and leg_fmr reaches (-20, 16.25, 30) at 0.1667.
	 */
	public static final AnimationDefinition walk = AnimationDefinition.Builder.m_232275_(0.5f).m_232274_().m_232279_("body", new AnimationChannel(
		AnimationChannel.Targets.f_232251_,
		new Keyframe[]{
			new Keyframe(0f, KeyframeAnimations.m_253186_(0, 0, 0), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.125f, KeyframeAnimations.m_253186_(1, 0, 0), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.25f, KeyframeAnimations.m_253186_(0, 0, 0), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.375f, KeyframeAnimations.m_253186_(1, 0, 0), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5f, KeyframeAnimations.m_253186_(0, 0, 0), AnimationChannel.Interpolations.f_232230_)
		}
	)).m_232279_("leg_fl", new AnimationChannel(
		AnimationChannel.Targets.f_232251_,
		new Keyframe[]{
			new Keyframe(0f, KeyframeAnimations.m_253186_(0, -37.5f, 0), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.1667f, KeyframeAnimations.m_253186_(-25, -16.25f, 0), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.25f, KeyframeAnimations.m_253186_(0, 5, 0), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5f, KeyframeAnimations.m_253186_(0, -37.5f, 0), AnimationChannel.Interpolations.f_232230_)
		}
	)).m_232279_("leg_fl", new AnimationChannel(
		AnimationChannel.Targets.f_232250_,
		new Keyframe[]{
			new Keyframe(0f, KeyframeAnimations.m_253126_(0, 0, 0.5f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.25f, KeyframeAnimations.m_253126_(0, 0, -0.5f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5f, KeyframeAnimations.m_253126_(0, 0, 0.5f), AnimationChannel.Interpolations.f_232230_)
		}
	)).m_232279_("leg_fml", new AnimationChannel(
		AnimationChannel.Targets.f_232251_,
		new Keyframe[]{
			new Keyframe(0f, KeyframeAnimations.m_253186_(0, 5, 0), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.25f, KeyframeAnimations.m_253186_(20, -30, 0), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.4167f, KeyframeAnimations.m_253186_(-20, -16.25f, -30), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5f, KeyframeAnimations.m_253186_(0, 5, 0), AnimationChannel.Interpolations.f_232230_)
		}
	)).m_232279_("leg_fml", new AnimationChannel(
		AnimationChannel.Targets.f_232250_,
		new Keyframe[]{
			new Keyframe(0f, KeyframeAnimations.m_253126_(0, 0, -0.25f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.25f, KeyframeAnimations.m_253126_(0, 0, 0), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5f, KeyframeAnimations.m_253126_(0, 0, -0.25f), AnimationChannel.Interpolations.f_232230_)
		}
	)).m_232279_("leg_bml", new AnimationChannel(
		AnimationChannel.Targets.f_232251_,
		new Keyframe[]{
			new Keyframe(0f, KeyframeAnimations.m_253186_(0, -37.5f, 0), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.1667f, KeyframeAnimations.m_253186_(-20, -16.25f, -30), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.25f, KeyframeAnimations.m_253186_(-17.5f, 0, 0), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5f, KeyframeAnimations.m_253186_(0, -37.5f, 0), AnimationChannel.Interpolations.f_232230_)
		}
	)).m_232279_("leg_bml", new AnimationChannel(
		AnimationChannel.Targets.f_232250_,
		new Keyframe[]{
			new Keyframe(0f, KeyframeAnimations.m_253126_(0, 0, 0.5f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.25f, KeyframeAnimations.m_253126_(0, 0, -0.25f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5f, KeyframeAnimations.m_253126_(0, 0, 0.5f), AnimationChannel.Interpolations.f_232230_)
		}
	)).m_232279_("leg_bl", new AnimationChannel(
		AnimationChannel.Targets.f_232251_,
		new Keyframe[]{
			new Keyframe(0f, KeyframeAnimations.m_253186_(0, 37.5f, 0), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.2917f, KeyframeAnimations.m_253186_(0, -5, 0), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.4167f, KeyframeAnimations.m_253186_(25, 16.25f, 0), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5f, KeyframeAnimations.m_253186_(0, 37.5f, 0), AnimationChannel.Interpolations.f_232230_)
		}
	)).m_232279_("leg_bl", new AnimationChannel(
		AnimationChannel.Targets.f_232250_,
		new Keyframe[]{
			new Keyframe(0f, KeyframeAnimations.m_253126_(0, 0, 0), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.2917f, KeyframeAnimations.m_253126_(0, 0, 0.5f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5f, KeyframeAnimations.m_253126_(0, 0, 0), AnimationChannel.Interpolations.f_232230_)
		}
	)).m_232279_("leg_fr", new AnimationChannel(
		AnimationChannel.Targets.f_232251_,
		new Keyframe[]{
			new Keyframe(0f, KeyframeAnimations.m_253186_(0, -5, 0), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.25f, KeyframeAnimations.m_253186_(0, 37.5f, 0), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.4167f, KeyframeAnimations.m_253186_(-25, 16.25f, 0), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5f, KeyframeAnimations.m_253186_(0, -5, 0), AnimationChannel.Interpolations.f_232230_)
		}
	)).m_232279_("leg_fr", new AnimationChannel(
		AnimationChannel.Targets.f_232250_,
		new Keyframe[]{
			new Keyframe(0f, KeyframeAnimations.m_253126_(0, 0, -0.5f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.25f, KeyframeAnimations.m_253126_(0, 0, 0.5f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5f, KeyframeAnimations.m_253126_(0, 0, -0.5f), AnimationChannel.Interpolations.f_232230_)
		}
	)).m_232279_("leg_fmr", new AnimationChannel(
		AnimationChannel.Targets.f_232251_,
		new Keyframe[]{
			new Keyframe(0f, KeyframeAnimations.m_253186_(20, 30, 0), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.1667f, KeyframeAnimations.m_253186_(-20, 16.25f, 30), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.25f, KeyframeAnimations.m_253186_(0, -5, 0), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5f, KeyframeAnimations.m_253186_(20, 30, 0), AnimationChannel.Interpolations.f_232230_)
		}
	)).m_232279_("leg_fmr", new AnimationChannel(
		AnimationChannel.Targets.f_232250_,
		new Keyframe[]{
			new Keyframe(0f, KeyframeAnimations.m_253126_(0, 0, 0), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.25f, KeyframeAnimations.m_253126_(0, 0, -0.5f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5f, KeyframeAnimations.m_253126_(0, 0, 0), AnimationChannel.Interpolations.f_232230_)
		}
	)).m_232279_("leg_bmr", new AnimationChannel(
		AnimationChannel.Targets.f_232251_,
		new Keyframe[]{
			new Keyframe(0f, KeyframeAnimations.m_253186_(-17.5f, 0, 0), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.25f, KeyframeAnimations.m_253186_(0, 37.5f, 0), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.4167f, KeyframeAnimations.m_253186_(-20, 16.25f, 30), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5f, KeyframeAnimations.m_253186_(-17.5f, 0, 0), AnimationChannel.Interpolations.f_232230_)
		}
	)).m_232279_("leg_bmr", new AnimationChannel(
		AnimationChannel.Targets.f_232250_,
		new Keyframe[]{
			new Keyframe(0f, KeyframeAnimations.m_253126_(0, 0, -0.25f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.25f, KeyframeAnimations.m_253126_(0, 0, 0.5f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5f, KeyframeAnimations.m_253126_(0, 0, -0.25f), AnimationChannel.Interpolations.f_232230_)
		}
	)).m_232279_("leg_br", new AnimationChannel(
		AnimationChannel.Targets.f_232251_,
		new Keyframe[]{
			new Keyframe(0f, KeyframeAnimations.m_253186_(0, -5, 0), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.125f, KeyframeAnimations.m_253186_(25, 16.25f, 0), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.2083f, KeyframeAnimations.m_253186_(0, 37.5f, 0), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5f, KeyframeAnimations.m_253186_(0, -5, 0), AnimationChannel.Interpolations.f_232230_)
		}
	)).m_232279_("leg_br", new AnimationChannel(
		AnimationChannel.Targets.f_232250_,
		new Keyframe[]{
			new Keyframe(0f, KeyframeAnimations.m_253126_(0, 0, 0.5f), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.2083f, KeyframeAnimations.m_253126_(0, 0, 0), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5f, KeyframeAnimations.m_253126_(0, 0, 0.5f), AnimationChannel.Interpolations.f_232230_)
		}
	)).m_232282_();
}
