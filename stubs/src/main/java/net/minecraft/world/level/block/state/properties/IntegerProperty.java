// Stand-in for Minecraft's IntegerProperty: values min..max.
package net.minecraft.world.level.block.state.properties;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IntegerProperty extends Property<Integer> {
    private final List<Integer> values;
    public final int min, max;

    protected IntegerProperty(String name, int min, int max) {
        super(name, Integer.class);
        if (min < 0 || max <= min) throw new IllegalArgumentException("Bad range for " + name + ": " + min + ".." + max);
        this.min = min; this.max = max;
        List<Integer> l = new ArrayList<>();
        for (int i = min; i <= max; i++) l.add(i);
        values = Collections.unmodifiableList(l);
    }

    // create
    public static IntegerProperty m_61631_(String name, int min, int max) { return new IntegerProperty(name, min, max); }

    @Override public List<Integer> m_6908_() { return values; }
}
