// Stand-in for Minecraft's GameRules: named int/boolean rules with their defaults.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    public static final class Key<T> {
        private final String id;
        private final T defaultValue;
        Key(String id, T defaultValue) { this.id = id; this.defaultValue = defaultValue; }
        // getId
        public String m_46328_() { return id; }
        @Override public String toString() { return id; }
    }

    // doMobLoot
    public static final Key<Boolean> f_46135_ = new Key<>("doMobLoot", true);
    // doEntityDrops
    public static final Key<Boolean> f_46137_ = new Key<>("doEntityDrops", true);
    // mobGriefing
    public static final Key<Boolean> f_46132_ = new Key<>("mobGriefing", true);
    // doTileDrops
    public static final Key<Boolean> f_46136_ = new Key<>("doTileDrops", true);
    // randomTickSpeed
    public static final Key<Integer> f_46143_ = new Key<>("randomTickSpeed", 3);

    private final Map<Key<?>, Object> values = new HashMap<>();

    // getBoolean
    public boolean m_46207_(Key<Boolean> key) { return (Boolean) values.getOrDefault(key, key.defaultValue); }
    // getInt
    public int m_46215_(Key<Integer> key) { return (Integer) values.getOrDefault(key, key.defaultValue); }
    // set a rule (stand-in; the game sets rules through commands)
    public <T> void set(Key<T> key, T value) { values.put(key, value); }
}
