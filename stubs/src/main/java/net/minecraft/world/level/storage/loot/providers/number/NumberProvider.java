// Stand-in for Minecraft's NumberProvider: a number drawn for a loot roll, written as JSON.
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.JsonElement;
import net.minecraft.util.RandomSource;

public interface NumberProvider {
    float sample(RandomSource random);
    JsonElement toJson();
}
