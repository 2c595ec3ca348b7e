// Stand-in for Minecraft's AxeItem: only its type is tested by this mod.
package net.minecraft.world.item;

public class AxeItem extends Item {
    public AxeItem(Properties props) { super(props); }
    /** useOn: the clicked block's stripped state (through the Forge hook) replaces it */
    @Override public net.minecraft.world.InteractionResult m_6225_(net.minecraft.world.item.context.UseOnContext ctx) {
        var level = ctx.m_43725_(); var pos = ctx.m_8083_();
        var stripped = level.m_8055_(pos).getToolModifiedState(ctx, net.minecraftforge.common.ToolActions.AXE_STRIP, false);
        if (stripped == null) return net.minecraft.world.InteractionResult.PASS;
        level.m_7731_(pos, stripped, 11);
        return net.minecraft.world.InteractionResult.m_19078_(level.m_5776_());
    }
}
