// Stand-in for Minecraft's Component: literal or translatable chat text.
package net.minecraft.network.chat;

import com.mojang.brigadier.Message;
import java.util.*;

public interface Component extends Message {
    /** Loaded translations (key -> pattern with %s / %1$s); empty means getString shows keys. */
    Map<String, String> LANG = new HashMap<>();

    static MutableComponent m_237113_(String text) { return new MutableComponent(text, null, new Object[0]); } // literal
    static MutableComponent m_237115_(String key) { return new MutableComponent(null, key, new Object[0]); } // translatable
    static MutableComponent m_237110_(String key, Object... args) { return new MutableComponent(null, key, args); } // translatable(args)

    String getString();
}
