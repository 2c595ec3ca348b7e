/*
 * Draws a HUD overlay from one handler that runs on each RenderGuiEvent.Pre. A mana row appears
 * while either hand holds an item tagged display_mana: slots, fills, a text readout, and debug
 * lines when ClientConfig.mana_debug is on. A fuel row appears while the player rides a
 * FuelVehicle whose m_6688_ returns that player. Both rows start at x/y, and the fuel row moves
 * down 10 px only when the mana row was drawn.
 */
package net.norvebex.shershavy.registry;

import java.text.DecimalFormat;

import net.norvebex.shershavy.core.ClientConfig;
import net.norvebex.shershavy.core.Mana;
import net.norvebex.shershavy.entity.abstr.FuelVehicle;
import net.norvebex.shershavy.util.ModLoc;
import net.norvebex.shershavy.util.Utils;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class ModGUI {
  private static final int x = 20;
  private static final int y = 20;
  /**
   * Sprites are sampled at v 0 for the mana row and at v 9 for the fuel row. On the mana row, u 0
   * and u 9 are slot frames and u 18 is the fill.
   */
  private static final ResourceLocation texture = new ModLoc("textures/gui/icons.png");

  public static int mana_lit_cd = 0;

  @SubscribeEvent(priority = EventPriority.HIGH)
  public static void eventHandler(RenderGuiEvent.Pre event) {
    GuiGraphics gr = event.getGuiGraphics();
    LocalPlayer player = Minecraft.m_91087_().f_91074_;
    int icons_offset = 0;
    assert player != null;
    if (mana(player)) {
      icons_offset = 10;
      // mana_lit_cd drops by one per event while the row shows. The parity of its rounded tenth
      // picks u 0 or u 9, so the frame flips every 10 events and settles at u 0 once the count
      // reaches zero.
      if (mana_lit_cd > 0) mana_lit_cd--;
      for (int i = 0; i < Mana.get_max(player); i++) {
        gr.m_280218_(
          texture,
          x + i * 8, y,
          Mth.m_14165_((double) mana_lit_cd / 10) % 2 == 0 ? 0 : 9, 0,
          9, 9
        );
      }

      double mana = Mana.get(player);
      int mana_i = (int) Math.floor(Mana.get(player));
      // Draws mana_i + 1 fills, each 7 px wide except the last. Mana 2.4 gives widths 7, 7 and
      // round(2.8) = 3, and a whole 3.0 ends with a zero-width fill.
      for (int i = 0; i <= mana_i; i++) {
        gr.m_280218_(
          texture,
          x + 1 + i * 8, y + 1,
          18, 0,
          i == mana_i ? (int) Math.round(7 * (mana - mana_i)) : 7,
          7
        );
      }
      gr.m_280488_(
        Minecraft.m_91087_().f_91062_,
        mana_text(player),
        x + Mth.m_14165_(Mana.get_max(player)) * 8 + 5,
        y + 1,
        4372725
      );

      if (ClientConfig.mana_debug.get()) {
        gr.m_280488_(
          Minecraft.m_91087_().f_91062_,
          "res: " + Mana.get_res(player),
          x,
          y + 40,
          0xFFFFFF
        );
        gr.m_280488_(
          Minecraft.m_91087_().f_91062_,
          "res_cd0: " + Mana.get_res_cd0(player),
          x,
          y + 48,
          0xFFFFFF
        );
        gr.m_280488_(
          Minecraft.m_91087_().f_91062_,
          "res_cd1: " + Mana.get_res_cd1(player),
          x,
          y + 56,
          0xFFFFFF
        );
        gr.m_280488_(
          Minecraft.m_91087_().f_91062_,
          "star_upg: " + Mana.get_star_upg(player),
          x,
          y + 64,
          0xFFFFFF
        );
      }
    }

    var vehicle = fuel_vehicle(player);
    if (vehicle != null && vehicle.m_6688_() == player) {
      // The fill at index coal_fuel_i - 1 shifts u by round((coal_fuel_i - coal_fuel) * 3) * 7, so
      // coal_fuel 2.5 with coal_fuel_i 3 selects u 23.
      float coal_fuel = (float) vehicle.get_fuel() / Utils.coal_burn_time;
      int coal_fuel_i = Mth.m_14167_(coal_fuel);
      for (int i = 0; i < vehicle.max_fuel / Utils.coal_burn_time; i++) {
        gr.m_280218_(
          texture,
          x + i * 8, y + icons_offset,
          0, 9,
          9, 9
        );
      }
      for (int i = 0; i < coal_fuel; i++) {
        gr.m_280218_(
          texture,
          x + 1 + i * 8, y + 1 + icons_offset,
          9 + (coal_fuel_i - 1 == i ? Math.round((coal_fuel_i - coal_fuel) * 3) * 7 : 0), 9,
          7, 7
        );
      }
    }
  }

  private static boolean mana(Player player) {
    return player.m_21205_().m_204117_(ModTags.Items.display_mana) ||
      player.m_21206_().m_204117_(ModTags.Items.display_mana);
  }
  /**
   * Formats with at most one decimal place, so 7.0 of 10.0 prints "7 / 10" and 2.36 prints "2.4".
   */
  private static String mana_text(Player player) {
    return new DecimalFormat("##.#").format(Mana.get(player)) +
      " / " +
      new DecimalFormat("##.#").format(Mana.get_max(player));
  }

  private static FuelVehicle fuel_vehicle(Player player) {
    return (player.m_20202_() instanceof FuelVehicle vehicle) ? vehicle : null;
  }
}
