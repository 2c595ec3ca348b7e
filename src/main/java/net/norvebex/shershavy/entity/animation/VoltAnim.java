/*
 * Builds four fixed keyframe clips (idle, walk, run and sit) for bones named "head", "body",
 * "tail", "ear_right", "ear_left" and the four "leg_" bones, and publishes each as a static final
 * AnimationDefinition. Each clip comes from one builder chain: m_232275_ takes a number, m_232274_
 * follows, each m_232279_ call passes a bone name and an AnimationChannel, and m_232282_ ends the
 * chain. The static initializer assigns the fields once, in the order idle, walk, run, sit, and
 * every reader shares those instances. In every channel with more than one keyframe, the keyframe
 * at the end repeats the value at 0.0, so a replay from 0.0 starts where the clip stopped.
 */
package net.norvebex.shershavy.entity.animation;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * OnlyIn(Dist.CLIENT) ties the class to the client distribution, like the
 * net.minecraft.client.animation types it builds, so code that runs on a dedicated server must not
 * reference it. Each channel pairs a target with one value helper: every f_232251_ channel takes
 * KeyframeAnimations.m_253186_ values and every f_232250_ channel takes m_253126_ values. No bone
 * gets the same target twice within one clip. Every keyframe time lies between 0.0 and the number
 * passed to m_232275_ for that clip.
 */
@OnlyIn(Dist.CLIENT)
public class VoltAnim {

	/**
	 * The idle clip runs over 3.0, and every channel has keys at 0.0, 1.5 and 3.0, so 3.0 equals
	 * the m_232275_ argument. At 1.5 the head's x goes to -1 while the body's x goes to +1, so the
	 * two turn by the same amount in opposite directions. At that same moment the body's f_232250_
	 * channel dips y to -0.25. All three channels are zero at both 0.0 and 3.0.
	 */
	public static final AnimationDefinition idle;
	/**
	 * The walk clip runs over 1.0 and pairs the legs diagonally: leg_fr and leg_bl have identical
	 * keys on both targets, and so do leg_fl and leg_br. The two pairs are half a clip apart.
	 * leg_fr x reads 30, -30, -30, 30, 30 at 0.0, 0.25, 0.5, 0.75 and 1.0, while leg_fl reads -30,
	 * 30, 30, -30, -30, so leg_fr at 0.5 equals leg_fl at 0.0. At 0.25 and 0.75, head z goes -3
	 * then 3 while body z goes 3 then -3. The ears get mirrored z values, -5 for the right and 5
	 * for the left.
	 */
	public static final AnimationDefinition walk;
	/**
	 * The run clip moves the legs in pairs: leg_fr and leg_fl carry identical channels, as do
	 * leg_br and leg_bl. The back rotation keys 30, 30, -20 and -30 at 0.25, 0.4167, 0.5833 and
	 * 0.75 are the front keys at 0.0, 0.1667, 0.3333 and 0.5, moved 0.25 later, and -0.62 closes
	 * the back loop at 0.0 and 1.0. Head and body x share the same five times with opposite signs,
	 * -5/5 against 5/-5. The tail x holds -35 from 0.4167 to 0.5833. Body y reaches 1.0 between
	 * 0.375 and 0.5417.
	 */
	public static final AnimationDefinition run;
	/**
	 * In the sit clip, body x moves between -30 and -28 while head x moves between 30 and 28, both
	 * turning at 1.5, so the head mirrors the body tilt, and body f_232250_ y moves between -2 and
	 * -2.25. Each back-leg channel gives only one keyframe, at 0.0 (x -90, y -4), using f_232229_,
	 * while every other keyframe in the file uses f_232230_. These are the only channels here
	 * whose last key is not at the m_232275_ argument, 3.0. Front legs, tail and ears get no
	 * channels in this clip.
	 */
	public static final AnimationDefinition sit;

	static {
		// -------------------------------------------------- IDLE --------------------------------------------------
		idle = AnimationDefinition.Builder.m_232275_(3.0F)
			.m_232274_()
			.m_232279_(
				"head",
				new AnimationChannel(
					AnimationChannel.Targets.f_232251_,
					new Keyframe[] {
						new Keyframe(
							0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							1.5F, KeyframeAnimations.m_253186_(-1.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							3.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						)
					}
				)
			)
			// Body rotation
			.m_232279_(
				"body",
				new AnimationChannel(
					AnimationChannel.Targets.f_232251_,
					new Keyframe[] {
						new Keyframe(
							0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							1.5F, KeyframeAnimations.m_253186_(1.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							3.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						)
					}
				)
			)
			// Body bobbing
			.m_232279_(
				"body",
				new AnimationChannel(
					AnimationChannel.Targets.f_232250_,
					new Keyframe[] {
						new Keyframe(
							0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							1.5F,
							KeyframeAnimations.m_253126_(0.0F, -0.25F, 0.0F),
							AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							3.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						)
					}
				)
			)
			.m_232282_();

		// -------------------------------------------------- WALK --------------------------------------------------
		walk = AnimationDefinition.Builder.m_232275_(1.0F)
			.m_232274_()
			// Head tilt
			.m_232279_(
				"head",
				new AnimationChannel(
					AnimationChannel.Targets.f_232251_,
					new Keyframe[] {
						new Keyframe(
							0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.25F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -3.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.75F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 3.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							1.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						)
					}
				)
			)
			// Head bob
			.m_232279_(
				"head",
				new AnimationChannel(
					AnimationChannel.Targets.f_232250_,
					new Keyframe[] {
						new Keyframe(
							0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.25F,
							KeyframeAnimations.m_253126_(0.0F, -0.2F, 0.0F),
							AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.5F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.75F,
							KeyframeAnimations.m_253126_(0.0F, -0.2F, 0.0F),
							AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							1.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						)
					}
				)
			)
			// leg_fr rotation
			.m_232279_(
				"leg_fr",
				new AnimationChannel(
					AnimationChannel.Targets.f_232251_,
					new Keyframe[] {
						new Keyframe(
							0.0F, KeyframeAnimations.m_253186_(30.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.25F,
							KeyframeAnimations.m_253186_(-30.0F, 0.0F, 0.0F),
							AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.5F, KeyframeAnimations.m_253186_(-30.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.75F, KeyframeAnimations.m_253186_(30.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							1.0F, KeyframeAnimations.m_253186_(30.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						)
					}
				)
			)
			.m_232279_(
				"leg_fr",
				new AnimationChannel(
					AnimationChannel.Targets.f_232250_,
					new Keyframe[] {
						new Keyframe(
							0.0F, KeyframeAnimations.m_253126_(0.0F, 1.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.1667F, KeyframeAnimations.m_253126_(0.0F, 1.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.3333F, KeyframeAnimations.m_253126_(0.0F, 1.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.5F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.6667F,
							KeyframeAnimations.m_253126_(0.0F, 0.15F, 0.0F),
							AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.8333F, KeyframeAnimations.m_253126_(0.0F, 1.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							1.0F, KeyframeAnimations.m_253126_(0.0F, 1.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						)
					}
				)
			)
			// leg_fl
			.m_232279_(
				"leg_fl",
				new AnimationChannel(
					AnimationChannel.Targets.f_232251_,
					new Keyframe[] {
						new Keyframe(
							0.0F, KeyframeAnimations.m_253186_(-30.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.25F, KeyframeAnimations.m_253186_(30.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.5F, KeyframeAnimations.m_253186_(30.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.75F, KeyframeAnimations.m_253186_(-30.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							1.0F, KeyframeAnimations.m_253186_(-30.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						)
					}
				)
			)
			.m_232279_(
				"leg_fl",
				new AnimationChannel(
					AnimationChannel.Targets.f_232250_,
					new Keyframe[] {
						new Keyframe(
							0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.1667F,
							KeyframeAnimations.m_253126_(0.0F, 0.15F, 0.0F),
							AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.3333F, KeyframeAnimations.m_253126_(0.0F, 1.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.5F, KeyframeAnimations.m_253126_(0.0F, 1.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.6667F, KeyframeAnimations.m_253126_(0.0F, 1.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.8333F, KeyframeAnimations.m_253126_(0.0F, 1.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							1.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						)
					}
				)
			)
			// leg_br
			.m_232279_(
				"leg_br",
				new AnimationChannel(
					AnimationChannel.Targets.f_232251_,
					new Keyframe[] {
						new Keyframe(
							0.0F, KeyframeAnimations.m_253186_(-30.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.25F, KeyframeAnimations.m_253186_(30.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.5F, KeyframeAnimations.m_253186_(30.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.75F, KeyframeAnimations.m_253186_(-30.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							1.0F, KeyframeAnimations.m_253186_(-30.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						)
					}
				)
			)
			.m_232279_(
				"leg_br",
				new AnimationChannel(
					AnimationChannel.Targets.f_232250_,
					new Keyframe[] {
						new Keyframe(
							0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.1667F,
							KeyframeAnimations.m_253126_(0.0F, 0.15F, 0.0F),
							AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.3333F, KeyframeAnimations.m_253126_(0.0F, 1.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.5F, KeyframeAnimations.m_253126_(0.0F, 1.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.6667F, KeyframeAnimations.m_253126_(0.0F, 1.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.8333F, KeyframeAnimations.m_253126_(0.0F, 1.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							1.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						)
					}
				)
			)
			// leg_bl
			.m_232279_(
				"leg_bl",
				new AnimationChannel(
					AnimationChannel.Targets.f_232251_,
					new Keyframe[] {
						new Keyframe(
							0.0F, KeyframeAnimations.m_253186_(30.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.25F,
							KeyframeAnimations.m_253186_(-30.0F, 0.0F, 0.0F),
							AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.5F, KeyframeAnimations.m_253186_(-30.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.75F, KeyframeAnimations.m_253186_(30.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							1.0F, KeyframeAnimations.m_253186_(30.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						)
					}
				)
			)
			.m_232279_(
				"leg_bl",
				new AnimationChannel(
					AnimationChannel.Targets.f_232250_,
					new Keyframe[] {
						new Keyframe(
							0.0F, KeyframeAnimations.m_253126_(0.0F, 1.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.1667F, KeyframeAnimations.m_253126_(0.0F, 1.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.3333F, KeyframeAnimations.m_253126_(0.0F, 1.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.5F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.6667F,
							KeyframeAnimations.m_253126_(0.0F, 0.15F, 0.0F),
							AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.8333F, KeyframeAnimations.m_253126_(0.0F, 1.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							1.0F, KeyframeAnimations.m_253126_(0.0F, 1.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						)
					}
				)
			)
			// Tail rotation
			.m_232279_(
				"tail",
				new AnimationChannel(
					AnimationChannel.Targets.f_232251_,
					new Keyframe[] {
						new Keyframe(
							0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 20.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -20.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							1.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 20.0F), AnimationChannel.Interpolations.f_232230_
						)
					}
				)
			)
			// body rotation
			.m_232279_(
				"body",
				new AnimationChannel(
					AnimationChannel.Targets.f_232251_,
					new Keyframe[] {
						new Keyframe(
							0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.25F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 3.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.75F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -3.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							1.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						)
					}
				)
			)
			// body bob
			.m_232279_(
				"body",
				new AnimationChannel(
					AnimationChannel.Targets.f_232250_,
					new Keyframe[] {
						new Keyframe(
							0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.1667F, KeyframeAnimations.m_253126_(0.0F, 1.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.3333F, KeyframeAnimations.m_253126_(0.0F, 1.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.5F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.6667F, KeyframeAnimations.m_253126_(0.0F, 1.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.8333F, KeyframeAnimations.m_253126_(0.0F, 1.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							1.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						)
					}
				)
			)
			// ear_right
			.m_232279_(
				"ear_right",
				new AnimationChannel(
					AnimationChannel.Targets.f_232251_,
					new Keyframe[] {
						new Keyframe(
							0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.25F, KeyframeAnimations.m_253186_(10.0F, 0.0F, -5.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.75F, KeyframeAnimations.m_253186_(10.0F, 0.0F, -5.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							1.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						)
					}
				)
			)
			// ear_left
			.m_232279_(
				"ear_left",
				new AnimationChannel(
					AnimationChannel.Targets.f_232251_,
					new Keyframe[] {
						new Keyframe(
							0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.25F, KeyframeAnimations.m_253186_(10.0F, 0.0F, 5.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.75F, KeyframeAnimations.m_253186_(10.0F, 0.0F, 5.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							1.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						)
					}
				)
			)
			.m_232282_();

		// -------------------------------------------------- RUN --------------------------------------------------
		run = AnimationDefinition.Builder.m_232275_(1.0F)
			.m_232274_()
			// Head rotation
			.m_232279_(
				"head",
				new AnimationChannel(
					AnimationChannel.Targets.f_232251_,
					new Keyframe[] {
						new Keyframe(
							0.0F, KeyframeAnimations.m_253186_(-5.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.25F, KeyframeAnimations.m_253186_(5.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.4167F, KeyframeAnimations.m_253186_(5.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.75F, KeyframeAnimations.m_253186_(-5.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							1.0F, KeyframeAnimations.m_253186_(-5.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						)
					}
				)
			)
			// leg_fr rotation
			.m_232279_(
				"leg_fr",
				new AnimationChannel(
					AnimationChannel.Targets.f_232251_,
					new Keyframe[] {
						new Keyframe(
							0.0F, KeyframeAnimations.m_253186_(30.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.1667F,
							KeyframeAnimations.m_253186_(30.0F, 0.0F, 0.0F),
							AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.3333F,
							KeyframeAnimations.m_253186_(-20.0F, 0.0F, 0.0F),
							AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.5F, KeyframeAnimations.m_253186_(-30.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							1.0F, KeyframeAnimations.m_253186_(30.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						)
					}
				)
			)
			.m_232279_(
				"leg_fr",
				new AnimationChannel(
					AnimationChannel.Targets.f_232250_,
					new Keyframe[] {
						new Keyframe(
							0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 1.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.1667F, KeyframeAnimations.m_253126_(0.0F, 1.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.3333F,
							KeyframeAnimations.m_253126_(0.0F, 1.0F, -0.62F),
							AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.5F, KeyframeAnimations.m_253126_(0.0F, 0.0F, -1.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.75F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							1.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 1.0F), AnimationChannel.Interpolations.f_232230_
						)
					}
				)
			)
			// leg_fl
			.m_232279_(
				"leg_fl",
				new AnimationChannel(
					AnimationChannel.Targets.f_232251_,
					new Keyframe[] {
						new Keyframe(
							0.0F, KeyframeAnimations.m_253186_(30.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.1667F,
							KeyframeAnimations.m_253186_(30.0F, 0.0F, 0.0F),
							AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.3333F,
							KeyframeAnimations.m_253186_(-20.0F, 0.0F, 0.0F),
							AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.5F, KeyframeAnimations.m_253186_(-30.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							1.0F, KeyframeAnimations.m_253186_(30.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						)
					}
				)
			)
			.m_232279_(
				"leg_fl",
				new AnimationChannel(
					AnimationChannel.Targets.f_232250_,
					new Keyframe[] {
						new Keyframe(
							0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 1.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.1667F, KeyframeAnimations.m_253126_(0.0F, 1.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.3333F,
							KeyframeAnimations.m_253126_(0.0F, 1.0F, -0.62F),
							AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.5F, KeyframeAnimations.m_253126_(0.0F, 0.0F, -1.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.75F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							1.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 1.0F), AnimationChannel.Interpolations.f_232230_
						)
					}
				)
			)
			// leg_br
			.m_232279_(
				"leg_br",
				new AnimationChannel(
					AnimationChannel.Targets.f_232251_,
					new Keyframe[] {
						new Keyframe(
							0.0F,
							KeyframeAnimations.m_253186_(-0.62F, 0.0F, 0.0F),
							AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.25F, KeyframeAnimations.m_253186_(30.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.4167F, KeyframeAnimations.m_253186_(30.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.5833F,
							KeyframeAnimations.m_253186_(-20.0F, 0.0F, 0.0F),
							AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.75F, KeyframeAnimations.m_253186_(-30.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							1.0F,
							KeyframeAnimations.m_253186_(-0.62F, 0.0F, 0.0F),
							AnimationChannel.Interpolations.f_232230_
						)
					}
				)
			)
			.m_232279_(
				"leg_br",
				new AnimationChannel(
					AnimationChannel.Targets.f_232250_,
					new Keyframe[] {
						new Keyframe(
							0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.25F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 1.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.4167F, KeyframeAnimations.m_253126_(0.0F, 1.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.75F, KeyframeAnimations.m_253126_(0.0F, 0.0F, -1.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							1.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						)
					}
				)
			)
			// leg_bl
			.m_232279_(
				"leg_bl",
				new AnimationChannel(
					AnimationChannel.Targets.f_232251_,
					new Keyframe[] {
						new Keyframe(
							0.0F,
							KeyframeAnimations.m_253186_(-0.62F, 0.0F, 0.0F),
							AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.25F, KeyframeAnimations.m_253186_(30.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.4167F, KeyframeAnimations.m_253186_(30.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.5833F,
							KeyframeAnimations.m_253186_(-20.0F, 0.0F, 0.0F),
							AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.75F, KeyframeAnimations.m_253186_(-30.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							1.0F,
							KeyframeAnimations.m_253186_(-0.62F, 0.0F, 0.0F),
							AnimationChannel.Interpolations.f_232230_
						)
					}
				)
			)
			.m_232279_(
				"leg_bl",
				new AnimationChannel(
					AnimationChannel.Targets.f_232250_,
					new Keyframe[] {
						new Keyframe(
							0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.25F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 1.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.4167F, KeyframeAnimations.m_253126_(0.0F, 1.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.75F, KeyframeAnimations.m_253126_(0.0F, 0.0F, -1.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							1.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						)
					}
				)
			)
			// Tail rotation
			.m_232279_(
				"tail",
				new AnimationChannel(
					AnimationChannel.Targets.f_232251_,
					new Keyframe[] {
						new Keyframe(
							0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.4167F,
							KeyframeAnimations.m_253186_(-35.0F, 0.0F, 0.0F),
							AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.5833F,
							KeyframeAnimations.m_253186_(-35.0F, 0.0F, 0.0F),
							AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							1.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						)
					}
				)
			)
			// body rotation
			.m_232279_(
				"body",
				new AnimationChannel(
					AnimationChannel.Targets.f_232251_,
					new Keyframe[] {
						new Keyframe(
							0.0F, KeyframeAnimations.m_253186_(5.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.25F, KeyframeAnimations.m_253186_(-5.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.4167F, KeyframeAnimations.m_253186_(-5.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.75F, KeyframeAnimations.m_253186_(5.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							1.0F, KeyframeAnimations.m_253186_(5.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						)
					}
				)
			)
			// body bob
			.m_232279_(
				"body",
				new AnimationChannel(
					AnimationChannel.Targets.f_232250_,
					new Keyframe[] {
						new Keyframe(
							0.0F,
							KeyframeAnimations.m_253126_(0.0F, -0.12F, 0.0F),
							AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.125F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.375F, KeyframeAnimations.m_253126_(0.0F, 1.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.5417F, KeyframeAnimations.m_253126_(0.0F, 1.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.875F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							1.0F,
							KeyframeAnimations.m_253126_(0.0F, -0.12F, 0.0F),
							AnimationChannel.Interpolations.f_232230_
						)
					}
				)
			)
			// ear_right rotations
			.m_232279_(
				"ear_right",
				new AnimationChannel(
					AnimationChannel.Targets.f_232251_,
					new Keyframe[] {
						new Keyframe(
							0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -2.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.5F, KeyframeAnimations.m_253186_(20.0F, 0.0F, -10.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							1.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -2.0F), AnimationChannel.Interpolations.f_232230_
						)
					}
				)
			)
			// ear_left rotation
			.m_232279_(
				"ear_left",
				new AnimationChannel(
					AnimationChannel.Targets.f_232251_,
					new Keyframe[] {
						new Keyframe(
							0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 2.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							0.5F, KeyframeAnimations.m_253186_(20.0F, 0.0F, 10.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							1.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 2.0F), AnimationChannel.Interpolations.f_232230_
						)
					}
				)
			)
			.m_232282_();

		// -------------------------------------------------- SIT --------------------------------------------------
		sit = AnimationDefinition.Builder.m_232275_(3.0F)
			.m_232274_()
			.m_232279_(
				"body",
				new AnimationChannel(
					AnimationChannel.Targets.f_232251_,
					new Keyframe[] {
						new Keyframe(
							0.0F, KeyframeAnimations.m_253186_(-30.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							1.5F, KeyframeAnimations.m_253186_(-28.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							3.0F, KeyframeAnimations.m_253186_(-30.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						)
					}
				)
			)
			.m_232279_(
				"body",
				new AnimationChannel(
					AnimationChannel.Targets.f_232250_,
					new Keyframe[] {
						new Keyframe(
							0.0F, KeyframeAnimations.m_253126_(0.0F, -2.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							1.5F,
							KeyframeAnimations.m_253126_(0.0F, -2.25F, 0.0F),
							AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							3.0F, KeyframeAnimations.m_253126_(0.0F, -2.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						)
					}
				)
			)
			.m_232279_(
				"head",
				new AnimationChannel(
					AnimationChannel.Targets.f_232251_,
					new Keyframe[] {
						new Keyframe(
							0.0F, KeyframeAnimations.m_253186_(30.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							1.5F, KeyframeAnimations.m_253186_(28.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						),
						new Keyframe(
							3.0F, KeyframeAnimations.m_253186_(30.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_
						)
					}
				)
			)
			.m_232279_(
				"leg_br",
				new AnimationChannel(
					AnimationChannel.Targets.f_232251_,
					new Keyframe[] {
						new Keyframe(
							0.0F, KeyframeAnimations.m_253186_(-90.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_
						)
					}
				)
			)
			.m_232279_(
				"leg_br",
				new AnimationChannel(
					AnimationChannel.Targets.f_232250_,
					new Keyframe[] {
						new Keyframe(
							0.0F, KeyframeAnimations.m_253126_(0.0F, -4.0F, 0.0F), AnimationChannel.Interpolations.f_232229_
						)
					}
				)
			)
			.m_232279_(
				"leg_bl",
				new AnimationChannel(
					AnimationChannel.Targets.f_232251_,
					new Keyframe[] {
						new Keyframe(
							0.0F, KeyframeAnimations.m_253186_(-90.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_
						)
					}
				)
			)
			.m_232279_(
				"leg_bl",
				new AnimationChannel(
					AnimationChannel.Targets.f_232250_,
					new Keyframe[] {
						new Keyframe(
							0.0F, KeyframeAnimations.m_253126_(0.0F, -4.0F, 0.0F), AnimationChannel.Interpolations.f_232229_
						)
					}
				)
			)
			.m_232282_();
	}

}
