/*
 * Draws the client-side screen of a radar command center: a square radar map of listed entities, a
 * scrollable six-row target list, status checks, an auto-launch box and a launch button, all read
 * from the block entity the menu supplies. Player actions reach the server only as packets tagged
 * with the menu's container id: selecting a row, toggling auto-launch and pressing launch. Each
 * frame, m_88315_ first clamps start_i and sets whether launch is active, then the background,
 * radar dots, rows and finally the launch tooltip are drawn. Scroll state is scroll_offset, a 0 to
 * 1 fraction that places the thumb, and start_i, the first visible row; the drag and wheel
 * handlers update both together.
 */
package net.norvebex.shershavy.screen;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;

import net.norvebex.shershavy.block.RadarStation;
import net.norvebex.shershavy.block.entity.RadarCommandCenterEntity;
import net.norvebex.shershavy.core.ModNetwork;
import net.norvebex.shershavy.core.packets.RCCLaunchMissilePacket;
import net.norvebex.shershavy.core.packets.RCCSelectTargetPacket;
import net.norvebex.shershavy.core.packets.RCCToggleAutoLaunchPacket;
import net.norvebex.shershavy.menu.RadarCommandCenterMenu;
import net.norvebex.shershavy.util.ModLoc;
import net.norvebex.shershavy.util.Utils;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class RadarCommandCenterScreen extends AbstractContainerScreen<RadarCommandCenterMenu> {

    /**
     * One texture holds every sprite, addressed through the 256 by 256 default of
     * GuiGraphics.blit. The 199 by 162 background sits at 0,0; the column from u 199 holds the
     * scroller at v 0, the checks at v 15 and the dots at v 22; row buttons are at u 94 from v
     * 162; and the radar overlay at 0,162 ends exactly at v 256.
     */
    private final static ResourceLocation texture = new ModLoc("textures/gui/radar_command_center.png");

    private final RadarCommandCenterEntity entity;

    /**
     * Kept as a field because m_88315_ resets its active flag every frame.
     */
    private Button launch;

    private final static int scroller_width = 8, scroller_height = 15;
    private final static int list_rows = 6;
    private final static int button_width = 72, button_height = 13;
    /**
     * 78 px, six 13 px rows, is both the list height and the scrollbar track height.
     */
    private final static int scroll_height = button_height * list_rows;
    private final static int list_x = 108, list_y = 17;

    private final static int launch_x = 107, launch_y = 100;
    private final static int launch_width = 85, launch_height = 16;

    private final static int radar_size = 94;
    private final static int dot_size = 6;
    private final static int check_size = 7;

    /**
     * Fraction from 0 to 1 of the way down the list; the thumb is drawn 63 times this value below
     * the track top.
     */
    private float scroll_offset;
    /**
     * Set by a press on the scrollbar track and cleared by the next press anywhere, so dragging
     * scrolls only after a press that started on the track.
     */
    private boolean scrolling;
    /**
     * Index of the list entry drawn in the top row, kept between 0 and the number of offscreen
     * rows.
     */
    private int start_i;

    public RadarCommandCenterScreen(
                            RadarCommandCenterMenu menu,
                            Inventory inv,
                            Component title) {
        super(menu, inv, title);
        /* Size of the GUI background. */
        this.f_97726_ = 199;
        this.f_97727_ = 162;

        // The screen reads the target list, selection and status from this block entity on every
        // frame instead of caching them.
        this.entity = menu.get_entity();
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();

        /* Moves the inventory label off screen. */
        f_97731_ = 10_000;

        // Widgets are placed relative to the centered background, so they follow it when the
        // window is resized and init runs again.
        int x = (f_96543_ - f_97726_) / 2;
        int y = (f_96544_ - f_97727_) / 2;

        // Starts with the block entity's auto-launch flag. The packet carries only the container
        // id, not the box's new state.
        var auto_launch = new Checkbox(x + 7, y + 116, 20, 20,
                                        Component.m_237113_(""), entity.get_auto_launch()
        ) {
            @Override
            public void m_5691_() {
                super.m_5691_();

                ModNetwork.channel.sendToServer(
                                new RCCToggleAutoLaunchPacket(f_97732_.f_38840_));
            }
        };

        // The launch packet also carries only the container id; whether the button can be clicked
        // is set each frame in m_88315_.
        launch = Button.m_253074_(
                        Component.m_237115_("gui.shershavy.radar_command_center.launch"),
                        button -> ModNetwork.channel.sendToServer(
                                        new RCCLaunchMissilePacket(f_97732_.f_38840_)))
                                .m_252987_(x + launch_x, y + launch_y, launch_width, launch_height)
                                .m_253136_();

        m_142416_(auto_launch);
        m_142416_(launch);
    }

    @Override
    public void m_88315_(GuiGraphics gr, int mouse_x, int mouse_y, float partial_tick) {
        // The list can shrink between frames, so the first visible row is kept within range.
        if (!is_scrollbar_active()) {
            scroll_offset = 0.f;
        }
        start_i = Math.min(start_i, Math.max(0, get_offscreen_rows()));
        // Launch is active only when a radar station, a launcher, a missile and a selection all
        // exist and the list is not empty; the tooltip checks the same conditions to show which
        // one fails.
        launch.f_93623_ = has_radar_station()
                        && has_missile_launcher()
                        && has_missiles()
                        && has_selected()
                        && get_list_size() > 0;

        // Dimming comes first and tooltips last, so tooltips sit above everything super draws,
        // including the background layer.
        m_280273_(gr);
        super.m_88315_(gr, mouse_x, mouse_y, partial_tick);
        m_280072_(gr, mouse_x, mouse_y);
    }

    @Override
    protected void m_7286_(GuiGraphics gr, float partial_tick, int mouse_x, int mouse_y) {
        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.setShaderColor(1.f, 1.f, 1.f, 1.f);
        RenderSystem.setShaderTexture(0, texture);
        int x = (f_96543_ - f_97726_) / 2;
        int y = (f_96544_ - f_97727_) / 2;

        blit(gr, x, y, 0, 0, f_97726_, f_97727_);
        // Thumb travel is 78 - 15 = 63 px; at offset 0.5 the thumb top sits 31 px below list_y.
        int _scrollbar_y = (int)((float)(scroll_height - scroller_height)*scroll_offset);
        // The thumb is drawn at x + 183, right of the 72 px rows, and uses the sprite 8 px further
        // right when the list fits without scrolling.
        blit(gr, x + list_x + button_width + 3, y + list_y + _scrollbar_y,
                f_97726_ + (is_scrollbar_active() ? 0 : scroller_width), 0,
                scroller_width, scroller_height);

        // Each check uses the first 7 px sprite at v 15 when the part is present and the next one
        // when it is missing.
        blit(gr, x + 7, y + 140,
                f_97726_ + (has_radar_station() ? 0 : check_size),
                scroller_height,
                check_size, check_size);
        blit(gr, x + 7, y + 149,
                f_97726_ + (has_missile_launcher() ? 0 : check_size),
                scroller_height,
                check_size, check_size);


        gr.m_280614_(f_96547_,
                Component.m_237115_("gui.shershavy.radar_command_center.auto_launch"),
                x + 29, y + 122, 0x3f3f3f, false);
        gr.m_280614_(f_96547_,
                Component.m_237115_("block_provider.shershavy.radar_station"),
                x + 16, y + 140, 0x3f3f3f, false);
        gr.m_280614_(f_96547_,
                Component.m_237115_("gui.shershavy.radar_command_center.launcher"),
                x + 16, y + 149, 0x3f3f3f, false);


        // Dots are placed relative to the radar station's block position, not the command
        // center's, and none are drawn when get_radar_station returns null.
        var rs = entity.get_radar_station();
        if (rs != null) {
            int _x_offset = x + 8;
            int _y_offset = y + 17;
            int _x_center = _x_offset + radar_size/2;
            int _y_center = _y_offset + radar_size/2;
            var pos = rs.m_58899_();
            int r = RadarStation.radius;
            // The loop variable shadows the field, so the block entity is reached through
            // this.entity inside the loop.
            for (var entity : get_list()) {
                double dx = entity.m_20185_() - pos.m_123341_();
                double dz = entity.m_20189_() - pos.m_123343_();

                // Entities outside the square of half-width r around the station are skipped even
                // though they are listed; the test is per axis, so the square's corners count as
                // in range.
                if (Math.abs(dx) > r || Math.abs(dz) > r) {
                    continue;
                }

                // After dividing, dx and dz lie between -1 and 1.
                dx /= r;
                dz /= r;

                // A value of -1 puts the dot at the area's left edge (x + 8 + 47 - 44 - 3 = x +
                // 8), and 1 puts its right edge at x + 8 + 94, so every dot stays inside the 94 px
                // radar; world z maps to screen y.
                int fx = (int)(_x_center + dx*(radar_size/2 - dot_size/2) - dot_size/2);
                int fy = (int)(_y_center + dz*(radar_size/2 - dot_size/2) - dot_size/2);

                // The selected target's dot uses the sprite 6 px to the right.
                int u = f_97726_ + (entity.m_20148_().equals(this.entity.get_selected_target()) ? dot_size : 0);
                blit(gr, fx, fy, u, scroller_height + check_size, dot_size, dot_size);
            }
        }


        // The overlay is drawn with blending on, so its alpha applies over the dots drawn before
        // it; blending is switched off again for later draws.
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        blit(gr, x + 8, y + 17, 0, f_97727_, radar_size, radar_size);
        RenderSystem.disableBlend();

        // Rows are placed from f_97735_ and f_97736_, which equal the x and y computed above for
        // the centered screen.
        RenderButtons(gr, mouse_x, mouse_y, f_97735_ + list_x, f_97736_ + list_y, start_i + list_rows);
    }

    @Override
    protected void m_280072_(GuiGraphics gr, int mouse_x, int mouse_y) {
        super.m_280072_(gr, mouse_x, mouse_y);

        int x = (f_96543_ - f_97726_) / 2;
        int y = (f_96544_ - f_97727_) / 2;

        // The hover test uses the same rectangle as the launch button's bounds, so the hint shows
        // while the button is inactive.
        if (mouse_x >= x + launch_x && mouse_x < x + launch_x + launch_width
                        && mouse_y >= y + launch_y && mouse_y < y + launch_y + launch_height)
        {
            // Conditions are checked in a fixed order, and only the first failing one is shown;
            // when all pass, comp stays null and no tooltip is drawn. Example: with a station and
            // a launcher but no missiles and no selection, only no_missiles appears.
            Component comp = null;
            if (!has_radar_station()) {
                comp = Component.m_237115_("gui.shershavy.radar_command_center.no_radar_station");
            } else if (!has_missile_launcher()) {
                comp = Component.m_237115_("gui.shershavy.radar_command_center.no_launcher");
            } else if (!has_missiles()) {
                comp =  Component.m_237115_("gui.shershavy.radar_command_center.no_missiles");
            } else if (get_list_size() <= 0) {
                comp = Component.m_237115_("gui.shershavy.radar_command_center.no_targets");
            } else if (!has_selected()) {
                comp = Component.m_237115_("gui.shershavy.radar_command_center.no_selected");
            }

            if (comp != null) {
                gr.m_280557_(f_96547_, comp, mouse_x, mouse_y);
            }
        }
    }

    /**
     * Draws rows start_i up to end_row, stopping early at the end of the list. The sprite's v
     * picks a state: 162 normal, +13 selected, +39 under auto-launch, +26 hovered, checked in that
     * order. So the selected row keeps its look under auto-launch, and hover never shows while
     * auto-launch is on.
     */
    private void RenderButtons(
                        GuiGraphics gr,
                        int mouse_x, int mouse_y,
                        int x, int y,
                        int end_row) {
        for (int i = start_i; i < end_row && i < get_list_size(); ++i) {
            int cur_y = y + (i - start_i)*button_height;

            int v = f_97727_;
            if (i == get_selected_target_id()) {
                v += button_height;
            } else if (entity.get_auto_launch()) {
                v += button_height * 3;
            } else if (mouse_x >= x && mouse_x < x + button_width
                            && mouse_y >= cur_y && mouse_y < cur_y + button_height)
            {
                v += button_height * 2;
            }

            // From here on, entity means the list entry, not the block entity field.
            var entity = get_list().get(i);

            blit(gr, x, cur_y, radar_size, v, button_width, button_height);

            // The name gets the row width minus the distance text and 8 px of padding, and the
            // distance is right-aligned 2 px from the row's edge. Example: a 20 px wide distance
            // leaves the name 72 - 20 - 8 = 44 px.
            String dist = get_dist(entity) + "m";
            gr.m_280488_(f_96547_, Utils.trim_text(f_96547_, entity.m_7755_().getString(),
                            button_width - f_96547_.m_92895_(dist) - 8),
                            x + 2, cur_y + 2, 0xffffff);
            gr.m_280430_(f_96547_, Component.m_237113_(dist),
                            x + button_width - 2 - f_96547_.m_92895_(dist), cur_y + 2, 0xffffff);
        }
    }

    @Override
    public boolean m_6375_(double mouse_x, double mouse_y, int button) {
        // Any new press ends a previous drag; it is set again below only if this press lands on
        // the track.
        scrolling = false;

        int x = f_97735_ + list_x;
        int y = f_97736_ + list_y;

        // Row clicks are ignored while auto-launch is on, matching the rows drawn without a hover
        // state.
        if (!entity.get_auto_launch()) {
            int end = start_i + list_rows;
            for (int i = start_i; i < end && i < get_list_size(); ++i) {
                int row = i - start_i;
                // Clicking the already selected row sends nothing and falls through to the
                // scrollbar test and super.
                if (i == get_selected_target_id()) {
                    continue;
                }

                double cur_y = mouse_y - (y + row * button_height);
                if (mouse_x >= x && mouse_x < x + button_width
                                && cur_y >= 0 && cur_y < button_height)
                {
                    Minecraft.m_91087_().m_91106_()
                            .m_120367_(SimpleSoundInstance.m_263171_(SoundEvents.f_12490_, 1));

                    var list = get_list();
                    // Sends the entity's UUID rather than its row index, so the choice does not
                    // depend on list order; returning true stops super from also handling the
                    // click.
                    ModNetwork.channel.sendToServer(
                                    new RCCSelectTargetPacket(f_97732_.f_38840_,
                                                list.get(i).m_20148_()));
                    return true;
                }
            }
        }

        // The scrollbar hit box runs from x + 183 to x + 191 and over the 78 px track, with
        // exclusive lower and inclusive upper bounds.
        x = f_97735_ + list_x + button_width + 3;
        y = f_97736_ + list_y;
        if (mouse_x > x && mouse_x <= x + scroller_width
                        && mouse_y > y && mouse_y <= y + scroll_height) {
            scrolling = true;
        }

        return super.m_6375_(mouse_x, mouse_y, button);
    }

    @Override
    public boolean m_7979_(double mouse_x, double mouse_y, int button, double drag_x, double drag_y) {
        // Dragging scrolls only when the press started on the track and the list has more than six
        // entries.
        if (scrolling && is_scrollbar_active()) {
            int track_top = f_97736_ + list_y - 1;
            int track_bottom = track_top + scroll_height;
            // The cursor stays near the thumb's middle, since 8 is about half of 15. The range is
            // 78 - 15 = 63. Mouse y at track_top + 8 gives 0, and at track_top + 71 gives 1.
            scroll_offset = ((float)mouse_y - track_top - 8.f)/(track_bottom - track_top - scroller_height);
            scroll_offset = Mth.m_14036_(scroll_offset, 0.f, 1.f);
            // Rounds to the nearest row: with 10 entries there are 4 offscreen rows, so offset 0.6
            // gives 2.4 + 0.5, cast to 2, and 0.65 gives 3.1, cast to 3.
            start_i = (int)(scroll_offset * get_offscreen_rows() + 0.5);
            return true;
        } else {
            return super.m_7979_(mouse_x, mouse_y, button, drag_x, drag_y);
        }
    }

    /**
     * One wheel step (delta 1) moves the offset by 1/offscreen_rows, which is one row.
     * offscreen_rows is above 0 here because the scrollbar is active. It always returns true, even
     * when the scrollbar is inactive.
     */
    public boolean m_6050_(double mouse_x, double mouse_y, double delta) {
        if (is_scrollbar_active()) {
            int offscreen_rows = get_offscreen_rows();
            float step = (float)delta / (float)offscreen_rows;
            scroll_offset = Mth.m_14036_(scroll_offset - step, 0.f, 1.f);
            start_i = (int)(scroll_offset * offscreen_rows + 0.5);
        }

        return true;
    }

    /**
     * Draws a region of the shared texture at screen x, y, taken from texture coordinates u, v,
     * with the same width and height on screen and in the texture.
     */
    public static void blit(GuiGraphics gr, int x, int y, int u, int v, int uw, int vh) {
        gr.m_280218_(texture, x, y, u, v, uw, vh);
    }

    private boolean has_radar_station() {
        return entity.get_radar_station() != null;
    }

    private boolean has_missile_launcher() {
        return entity.get_missile_launcher() != null;
    }

    private boolean has_missiles() {
        return entity.get_missile() != null;
    }

    private boolean has_selected() {
        return entity.get_selected_target() != null;
    }

    private List<Entity> get_list() {
        return entity.get_list();
    }

    private int get_list_size() {
        return get_list().size();
    }

    /**
     * Linear search for the row holding the selected UUID. It returns -1 when nothing is selected
     * or the target is not listed; -1 matches no row, so no row is highlighted and every row stays
     * clickable.
     */
    private int get_selected_target_id() {
        for (var entity : get_list()) {
            if (entity.m_20148_().equals(this.entity.get_selected_target())) {
                return get_list().indexOf(entity);
            }
        }
        return -1;
    }

    /**
     * Straight-line distance from the entity to the center of the command center block, rounded to
     * whole blocks; the radar map measures from the radar station instead.
     */
    private int get_dist(Entity entity) {
        return (int)Math.round(entity.m_20182_().m_82554_(this.entity.m_58899_().m_252807_()));
    }

    /**
     * True only with more than six entries, when at least one row is offscreen.
     */
    private boolean is_scrollbar_active() {
        return get_list_size() > list_rows;
    }

    /**
     * Negative when the list has fewer than six entries; m_88315_ clamps it with Math.max, and the
     * scroll handlers call it only while the scrollbar is active.
     */
    private int get_offscreen_rows() {
        return get_list_size() - list_rows;
    }

}
