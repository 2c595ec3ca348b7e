// Stand-in for Minecraft's UniformGenerator: a number drawn evenly between min and max.
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import net.minecraft.util.RandomSource;

public class UniformGenerator implements NumberProvider {
    /**
     * Bounds are plain floats here, while Minecraft's class holds number providers that it reads
     * from a loot context.
     */
    private final float min, max;

    UniformGenerator(float min, float max) { this.min = min; this.max = max; }

    /** between */
    public static UniformGenerator m_165780_(float min, float max) { return new UniformGenerator(min, max); }

    public float sample(RandomSource random) { return min + random.m_188501_() * (max - min); }

    public JsonElement toJson() {
        JsonObject o = new JsonObject();
        o.addProperty("type", "minecraft:uniform");
        o.addProperty("min", min);
        o.addProperty("max", max);
        return o;
    }
}
