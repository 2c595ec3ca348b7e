// Stand-in for Forge's ToolActions: the tool actions the mod names.
package net.minecraftforge.common;

public class ToolActions {
    public static final ToolAction SWORD_SWEEP = ToolAction.get("sword_sweep");
    public static final ToolAction AXE_STRIP = ToolAction.get("axe_strip"); // what an axe does to a log when used on it
}
