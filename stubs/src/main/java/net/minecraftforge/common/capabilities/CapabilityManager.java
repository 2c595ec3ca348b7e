// Stand-in for Forge's CapabilityManager: one Capability per type name.
package net.minecraftforge.common.capabilities;

import java.util.HashMap;
import java.util.Map;

public class CapabilityManager {
    private static final Map<String, Capability<?>> CAPS = new HashMap<>();

    public static <T> Capability<T> get(CapabilityToken<T> token) { return get(token.getType(), false); }

    @SuppressWarnings("unchecked")
    static synchronized <T> Capability<T> get(String name, boolean register) {
        Capability<T> c = (Capability<T>) CAPS.computeIfAbsent(name, Capability::new);
        if (register) c.registered = true;
        return c;
    }
}
