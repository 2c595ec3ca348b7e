// Stand-in for Minecraft's EntitySelector: entity predicates the mod uses.
package net.minecraft.world.entity;

import java.util.function.Predicate;

public final class EntitySelector {
    public static final Predicate<Entity> ENTITY_STILL_ALIVE = Entity::m_6084_;
    public static final Predicate<Entity> f_20408_ = e -> !e.m_5833_(); // NO_SPECTATORS
    private EntitySelector() {}
    public static Predicate<Entity> m_20421_(Entity e) { return o -> o != e && !o.m_5833_() && o.m_6094_() && !e.m_20365_(o); } // pushableBy
}
