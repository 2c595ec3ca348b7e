// Stand-in for Minecraft's BooleanProperty: values true, false.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public class BooleanProperty extends Property<Boolean> {
    private static final List<Boolean> VALUES = List.of(true, false);

    protected BooleanProperty(String name) { super(name, Boolean.class); }

    // create
    public static BooleanProperty m_61465_(String name) { return new BooleanProperty(name); }

    @Override public List<Boolean> m_6908_() { return VALUES; }
}
