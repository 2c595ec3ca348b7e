// Stand-in for Minecraft's BlockSetType: a named set of door/button behaviour (hand-openable or not).
package net.minecraft.world.level.block.state.properties;

public record BlockSetType(String f_271253_, boolean f_278463_) {
    // oak (wooden: opens by hand)
    public static final BlockSetType f_271198_ = new BlockSetType("oak", true);
    // stone
    public static final BlockSetType f_271479_ = new BlockSetType("stone", true);
    // iron (not opened by hand)
    public static final BlockSetType f_271132_ = new BlockSetType("iron", false);
}
