// Stand-in for Minecraft's StateDefinition: the properties of an owner and every combination of their values.
package net.minecraft.world.level.block.state;

import java.util.*;
import java.util.function.Function;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    public interface Factory<O, S> { S create(O owner, Map<Property<?>, Comparable<?>> values); }

    private final O owner;
    private final LinkedHashMap<String, Property<?>> properties;
    private final List<S> states = new ArrayList<>();
    private final Map<Map<Property<?>, Comparable<?>>, S> byValues = new HashMap<>();

    protected StateDefinition(O owner, LinkedHashMap<String, Property<?>> properties, Factory<O, S> factory) {
        this.owner = owner;
        this.properties = properties;
        List<Map<Property<?>, Comparable<?>>> combos = new ArrayList<>();
        combos.add(new LinkedHashMap<>());
        for (Property<?> p : properties.values()) {
            List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> c : combos)
                for (Comparable<?> v : p.m_6908_()) {
                    Map<Property<?>, Comparable<?>> m = new LinkedHashMap<>(c);
                    m.put(p, v);
                    next.add(m);
                }
            combos = next;
        }
        for (Map<Property<?>, Comparable<?>> c : combos) {
            Map<Property<?>, Comparable<?>> values = Collections.unmodifiableMap(c);
            S s = factory.create(owner, values);
            states.add(s);
            byValues.put(values, s);
        }
    }

    // any(): the state with every property at its first value
    public S m_61090_() { return states.get(0); }
    // getPossibleStates
    public List<S> m_61056_() { return Collections.unmodifiableList(states); }
    // getOwner
    public O m_61091_() { return owner; }
    // getProperties
    public Collection<Property<?>> m_61092_() { return Collections.unmodifiableCollection(properties.values()); }
    // getProperty(name), null if absent
    public Property<?> m_61081_(String name) { return properties.get(name); }

    // The state holding exactly these values (stand-in look-up used by setValue).
    public S stateFor(Map<Property<?>, Comparable<?>> values) {
        S s = byValues.get(values);
        if (s == null) throw new IllegalArgumentException("No state of " + owner + " with " + values);
        return s;
    }

    public static class Builder<O, S> {
        private final O owner;
        private final LinkedHashMap<String, Property<?>> properties = new LinkedHashMap<>();

        public Builder(O owner) { this.owner = owner; }

        // add
        public Builder<O, S> m_61104_(Property<?>... props) {
            for (Property<?> p : props) {
                // Only a clash of names is rejected, unlike Minecraft, which also rejects
                // properties with fewer than two values and names or value names outside its
                // allowed character set.
                if (properties.containsKey(p.m_61708_())) throw new IllegalArgumentException(owner + " has a property twice: " + p.m_61708_());
                properties.put(p.m_61708_(), p);
            }
            return this;
        }

        // create
        public StateDefinition<O, S> m_61101_(Function<O, S> defaultState, Factory<O, S> factory) {
            // The defaultState function is ignored, unlike Minecraft, which keeps it for the state
            // codec, and the default stays the first combination built.
            return new StateDefinition<>(owner, properties, factory);
        }
    }
}
