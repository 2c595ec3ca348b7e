// Stand-in for Minecraft's client Minecraft: the one client instance with its player, level, options and helpers.
package net.minecraft.client;

import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.color.item.ItemColors;
import net.minecraft.client.gui.Font;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.sounds.SoundManager;

public class Minecraft {
    private static Minecraft instance;
    public LocalPlayer f_91074_;                    // player
    public ClientLevel f_91073_;                    // level
    public final Options f_91066_ = new Options();  // options
    public final Font f_91062_ = new Font();        // font
    public boolean paused;
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final BlockColors blockColors = new BlockColors();
    private final ItemColors itemColors = new ItemColors();
    private final SoundManager soundManager = new SoundManager();

    public static Minecraft m_91087_() { // getInstance
        // Creates the instance on the first call, while Minecraft's getInstance only returns the
        // one made at client start-up and never builds one.
        if (instance == null) instance = new Minecraft();
        return instance;
    }

    public boolean m_91104_() { return paused; } // isPaused

    public ItemRenderer m_91291_() { return itemRenderer; } // getItemRenderer

    public BlockColors m_91298_() { return blockColors; } // getBlockColors

    public ItemColors getItemColors() { return itemColors; } // Forge's getter

    public SoundManager m_91106_() { return soundManager; } // getSoundManager
}
