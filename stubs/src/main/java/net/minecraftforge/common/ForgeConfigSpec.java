// Stand-in for Forge's ForgeConfigSpec: sections and typed values kept in memory.
package net.minecraftforge.common;

import java.util.*;

public class ForgeConfigSpec {
    private final Map<List<String>, ConfigValue<?>> values;

    private ForgeConfigSpec(Map<List<String>, ConfigValue<?>> values) { this.values = Collections.unmodifiableMap(values); }
    /** Values by their dotted path, e.g. "gui_settings.mana_debug". */
    public Map<List<String>, ConfigValue<?>> getValues() { return values; }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final Map<List<String>, ConfigValue<?>> values = new LinkedHashMap<>();
        private String[] comment = new String[0];

        public Builder comment(String... lines) { comment = lines; return this; }
        /**
         * Forge keeps a comment given before push as the section comment; this stub discards it.
         */
        public Builder push(String section) { path.addAll(Arrays.asList(section.split("\\."))); comment = new String[0]; return this; }
        public Builder pop() { return pop(1); }
        public Builder pop(int count) {
            if (count > path.size()) throw new IllegalArgumentException("Attempted to pop " + count + " sections, only " + path.size() + " pushed");
            for (int i = 0; i < count; i++) path.remove(path.size() - 1);
            return this;
        }
        public BooleanValue define(String name, boolean def) { return add(new BooleanValue(key(name), def)); }
        public <T> ConfigValue<T> define(String name, T def) { return add(new ConfigValue<>(key(name), def)); }
        private List<String> key(String name) { List<String> k = new ArrayList<>(path); k.addAll(Arrays.asList(name.split("\\."))); return List.copyOf(k); }
        private <V extends ConfigValue<?>> V add(V v) {
            if (values.putIfAbsent(v.getPath(), v) != null) throw new IllegalArgumentException("Duplicate config value " + v.getPath());
            comment = new String[0];
            return v;
        }
        public ForgeConfigSpec build() {
            if (!path.isEmpty()) throw new IllegalStateException("Unbalanced push/pop: " + path);
            return new ForgeConfigSpec(values);
        }
    }

    public static class ConfigValue<T> implements java.util.function.Supplier<T> {
        private final List<String> path; private final T def; private T value;
        ConfigValue(List<String> path, T def) { this.path = path; this.def = def; this.value = def; }
        public List<String> getPath() { return path; }
        public T getDefault() { return def; }
        /**
         * Forge throws when a value is read before its config file is loaded; here the value
         * starts as the default and can be read at once.
         */
        @Override public T get() { return value; }
        public void set(T v) { value = v; }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(List<String> path, boolean def) { super(path, def); }
    }
}
