// Stand-in for Minecraft's AnimationChannel: a target (position/rotation/scale) and its keyframes; only the members this mod calls.
package net.minecraft.client.animation;

import net.minecraft.client.model.geom.ModelPart;
import org.joml.Vector3f;

public record AnimationChannel(Target target, Keyframe... keyframes) {
    /** Applies a sampled value to a part (added to the part's current pose). */
    public interface Target { void apply(ModelPart part, Vector3f value); }

    /** Writes into dest the value between keyframes[from] and keyframes[to] at fraction t, times scale. */
    public interface Interpolation { Vector3f apply(Vector3f dest, float t, Keyframe[] keyframes, int from, int to, float scale); }

    public static class Targets {
        public static final Target f_232250_ = (p, v) -> { p.f_104200_ += v.x; p.f_104201_ += v.y; p.f_104202_ += v.z; }; // POSITION
        public static final Target f_232251_ = (p, v) -> { p.f_104203_ += v.x; p.f_104204_ += v.y; p.f_104205_ += v.z; }; // ROTATION
        public static final Target f_232252_ = (p, v) -> { p.f_233553_ += v.x; p.f_233554_ += v.y; p.f_233555_ += v.z; }; // SCALE
    }

    public static class Interpolations {
        public static final Interpolation f_232229_ = (dest, t, k, a, b, s) -> // LINEAR
                k[a].target().lerp(k[b].target(), t, dest).mul(s);
        public static final Interpolation f_232230_ = (dest, t, k, a, b, s) -> { // CATMULLROM over a-1, a, b, b+1
            Vector3f p0 = k[Math.max(0, a - 1)].target(), p1 = k[a].target(), p2 = k[b].target(), p3 = k[Math.min(k.length - 1, b + 1)].target();
            dest.set(cr(t, p0.x, p1.x, p2.x, p3.x), cr(t, p0.y, p1.y, p2.y, p3.y), cr(t, p0.z, p1.z, p2.z, p3.z));
            return dest.mul(s);
        };

        private static float cr(float t, float p0, float p1, float p2, float p3) {
            return 0.5f * (2 * p1 + (p2 - p0) * t + (2 * p0 - 5 * p1 + 4 * p2 - p3) * t * t + (3 * p1 - p0 - 3 * p2 + p3) * t * t * t);
        }
    }
}
