// Stand-in for Minecraft's ConstantValue: always the same number (written as a plain number).
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import net.minecraft.util.RandomSource;

public class ConstantValue implements NumberProvider {
    private final float value;

    ConstantValue(float value) { this.value = value; }

    /** exactly */
    public static ConstantValue m_165692_(float value) { return new ConstantValue(value); }

    public float sample(RandomSource random) { return value; }
    public JsonElement toJson() { return new JsonPrimitive(value); }
}
