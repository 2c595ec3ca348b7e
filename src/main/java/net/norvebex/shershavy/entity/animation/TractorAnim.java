/*
 * Holds one client-only animation built once when the class loads: a short vertical bob of the
 * part named "body", kept in a static constant so callers reuse the same definition.
 */
package net.norvebex.shershavy.entity.animation;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class TractorAnim {
	/**
	 * The keyframes sit at 0, 0.0833 and 0.1667 seconds, so the body offset goes from 0 to 0.2 at
	 * the midpoint and back to 0 at 0.1667, the same length given to the builder; matching start
	 * and end poses mean a repeat shows no jump.
	 */
	public static final AnimationDefinition idle = AnimationDefinition.Builder.m_232275_(0.1667F).m_232274_()
			.m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232250_,
					new Keyframe[] { new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F),
							AnimationChannel.Interpolations.f_232230_),
							new Keyframe(0.0833F, KeyframeAnimations.m_253126_(0.0F, 0.2F, 0.0F),
									AnimationChannel.Interpolations.f_232230_),
							new Keyframe(0.1667F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F),
									AnimationChannel.Interpolations.f_232230_) }))
			.m_232282_();
}
