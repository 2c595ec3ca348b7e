// Stand-in for Minecraft's ItemProperties: the model-override functions registered per item and name.
package net.minecraft.client.renderer.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemProperties {
    private static final Map<Item, Map<ResourceLocation, ClampedItemPropertyFunction>> props = new HashMap<>();

    public static ClampedItemPropertyFunction register(Item item, ResourceLocation name, ClampedItemPropertyFunction fn) {
        props.computeIfAbsent(item, k -> new HashMap<>()).put(name, fn);
        return fn;
    }

    /** Host side: the function registered for item and name, or null. */
    public static ClampedItemPropertyFunction getProperty(Item item, ResourceLocation name) {
        var m = props.get(item);
        return m == null ? null : m.get(name);
    }
}
