// Stand-in for Minecraft's KeyframeAnimations: vector helpers and sampling of a definition onto a model's parts.
package net.minecraft.client.animation;

import java.util.List;
import java.util.Map;
import net.minecraft.client.model.HierarchicalModel;
import org.joml.Vector3f;

public class KeyframeAnimations {
    public static Vector3f m_253126_(float x, float y, float z) { return new Vector3f(x, -y, z); } // posVec

    public static Vector3f m_253186_(float x, float y, float z) { // degreeVec
        return new Vector3f((float) Math.toRadians(x), (float) Math.toRadians(y), (float) Math.toRadians(z));
    }

    public static Vector3f m_253004_(float x, float y, float z) { return new Vector3f(x - 1, y - 1, z - 1); } // scaleVec

    /** Host side: samples def at millis (looping wraps), scales the values and adds them to the named parts. */
    public static void animate(HierarchicalModel<?> model, AnimationDefinition def, long millis, float scale, Vector3f tmp) {
        float t = millis / 1000f;
        if (def.looping() && def.lengthInSeconds() > 0) t %= def.lengthInSeconds();
        for (Map.Entry<String, List<AnimationChannel>> e : def.boneAnimations().entrySet()) {
            var part = model.anyDescendantWithName(e.getKey());
            if (part.isEmpty()) continue;
            for (AnimationChannel ch : e.getValue()) {
                Keyframe[] k = ch.keyframes();
                if (k.length == 0) continue;
                int a = 0;
                for (int i = 0; i < k.length; i++) if (k[i].timestamp() <= t) a = i;
                int b = Math.min(k.length - 1, a + 1);
                float f = b == a ? 0f : Math.max(0f, Math.min(1f, (t - k[a].timestamp()) / (k[b].timestamp() - k[a].timestamp())));
                k[b].interpolation().apply(tmp, f, k, a, b, scale);
                ch.target().apply(part.get(), tmp);
            }
        }
    }
}
