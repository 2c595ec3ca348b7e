// Stand-in for Minecraft's CollisionContext: passed to shape queries; carries nothing here.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
    CollisionContext EMPTY = new CollisionContext() {};

    static CollisionContext m_82749_() { return EMPTY; } // empty
}
