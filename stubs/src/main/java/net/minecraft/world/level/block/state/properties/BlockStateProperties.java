// Stand-in for Minecraft's BlockStateProperties: only the shared properties this mod (and the stand-in blocks) use.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

public class BlockStateProperties {
    // waterlogged
    public static final BooleanProperty f_61362_ = BooleanProperty.m_61465_("waterlogged");
    // open
    public static final BooleanProperty f_61446_ = BooleanProperty.m_61465_("open");
    // half (two-block: upper/lower)
    public static final EnumProperty<DoubleBlockHalf> f_61401_ = EnumProperty.m_61587_("half", DoubleBlockHalf.class);
    // half (top/bottom)
    public static final EnumProperty<Half> f_61402_ = EnumProperty.m_61587_("half", Half.class);
    // vertical_direction (up/down)
    public static final DirectionProperty f_155997_ = DirectionProperty.m_156003_("vertical_direction", Direction.UP, Direction.DOWN);
    // thickness
    public static final EnumProperty<DripstoneThickness> f_155998_ = EnumProperty.m_61587_("thickness", DripstoneThickness.class);
    // facing (six directions)
    public static final DirectionProperty f_61372_ = DirectionProperty.m_156003_("facing", Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST, Direction.UP, Direction.DOWN);
    // facing (horizontal)
    public static final DirectionProperty f_61374_ = DirectionProperty.m_156003_("facing", Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST);
    // axis
    public static final EnumProperty<Direction.Axis> f_61365_ = EnumProperty.m_61587_("axis", Direction.Axis.class);
    // level of a layered cauldron, 1..3
    public static final IntegerProperty f_61418_ = IntegerProperty.m_61631_("level", 1, 3);
    // age 0..3
    public static final IntegerProperty f_61407_ = IntegerProperty.m_61631_("age", 0, 3);
    // powered
    public static final BooleanProperty f_61448_ = BooleanProperty.m_61465_("powered");
}
