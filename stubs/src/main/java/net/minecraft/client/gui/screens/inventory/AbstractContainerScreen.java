// Stand-in for Minecraft's AbstractContainerScreen: a screen over a menu, centred by its image size.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    protected final T f_97732_;               // menu
    protected int f_97726_ = 176, f_97727_ = 166; // imageWidth, imageHeight
    protected int f_97731_;                   // inventoryLabelY
    protected int f_97735_, f_97736_;         // leftPos, topPos

    public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
        super(title);
        f_97732_ = menu;
        f_97731_ = f_97727_ - 94;
    }

    @Override
    protected void m_7856_() {
        f_97735_ = (f_96543_ - f_97726_) / 2;
        f_97736_ = (f_96544_ - f_97727_) / 2;
    }

    protected abstract void m_7286_(GuiGraphics gr, float partialTick, int mouseX, int mouseY); // renderBg

    @Override
    public void m_88315_(GuiGraphics gr, int mouseX, int mouseY, float partialTick) {
        m_7286_(gr, partialTick, mouseX, mouseY);
        super.m_88315_(gr, mouseX, mouseY, partialTick);
    }

    /**
     * Empty here, unlike Minecraft, which draws the hovered slot's item tooltip.
     */
    protected void m_280072_(GuiGraphics gr, int mouseX, int mouseY) {} // renderTooltip (hovered slot: none here)
}
