// Stand-in for Minecraft's EntityTypeTest: casts an entity to a type when it is one.
package net.minecraft.world.level.entity;

public interface EntityTypeTest<B, T extends B> {
    // tryCast
    T m_141992_(B value);
    // getBaseClass
    Class<? extends B> m_142225_();

    // forClass
    static <B, T extends B> EntityTypeTest<B, T> m_156916_(Class<T> cls) {
        return new EntityTypeTest<B, T>() {
            public T m_141992_(B value) { return cls.isInstance(value) ? cls.cast(value) : null; }
            public Class<? extends B> m_142225_() { return cls; }
        };
    }
}
