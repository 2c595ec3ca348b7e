// Stand-in for Minecraft's WoodType: a named wood with its block set type; registered types are kept.
package net.minecraft.world.level.block.state.properties;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.stream.Stream;

public record WoodType(String f_61839_, BlockSetType f_271340_) {
    private static final Set<WoodType> VALUES = new LinkedHashSet<>();
    // oak
    public static final WoodType f_61830_ = m_61844_(new WoodType("oak", BlockSetType.f_271198_));

    // register
    public static WoodType m_61844_(WoodType type) { VALUES.add(type); return type; }
    // values
    public static Stream<WoodType> m_61843_() { return VALUES.stream(); }
}
