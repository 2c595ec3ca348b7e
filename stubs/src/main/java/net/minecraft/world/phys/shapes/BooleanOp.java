// Stand-in for Minecraft's BooleanOp: how two shapes combine, cell by cell.
package net.minecraft.world.phys.shapes;

@FunctionalInterface
public interface BooleanOp {
    BooleanOp f_82685_ = (a, b) -> a && !b; // ONLY_FIRST
    BooleanOp f_82689_ = (a, b) -> a && b;  // AND
    BooleanOp OR = (a, b) -> a || b;  // OR

    boolean m_82701_(boolean inFirst, boolean inSecond); // apply
}
