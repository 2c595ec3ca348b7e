// Stand-in for Forge's ToolActions: the tool actions the mod names.
package net.minecraftforge.common;

public class ToolActions {
    public static final ToolAction SWORD_SWEEP = ToolAction.get("sword_sweep");
}
