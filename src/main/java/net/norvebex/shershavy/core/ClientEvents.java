/*
 * Registers the client-only visuals on the mod event bus. The two renderer events hand layer
 * definitions to ModEntities and bind each mod block entity type to its renderer. Client setup
 * then wires the rest: the radar command center screen, sign materials for three wood types, tint
 * handlers for two blocks and one item, and a "charged" item property on two staffs.
 */
package net.norvebex.shershavy.core;

import java.util.List;

import net.norvebex.shershavy.block.renderer.AAMissileLauncherRenderer;
import net.norvebex.shershavy.block.renderer.MagicTableRenderer;
import net.norvebex.shershavy.block.renderer.RadarAntennaRenderer;
import net.norvebex.shershavy.registry.ModBlockEntities;
import net.norvebex.shershavy.registry.ModBlocks;
import net.norvebex.shershavy.registry.ModEntities;
import net.norvebex.shershavy.registry.ModItems;
import net.norvebex.shershavy.registry.ModMenus;
import net.norvebex.shershavy.registry.ModWoodTypes;
import net.norvebex.shershavy.screen.RadarCommandCenterScreen;
import net.norvebex.shershavy.util.ModLoc;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.BiomeColors;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.blockentity.HangingSignRenderer;
import net.minecraft.client.renderer.blockentity.SignRenderer;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.FoliageColor;
import net.minecraft.world.level.GrassColor;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "shershavy", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientEvents {

    @SubscribeEvent
    public static void registerLayer(EntityRenderersEvent.RegisterLayerDefinitions event) {
        ModEntities.RegisterLayers(event);
    }

    @SubscribeEvent
    public static void registerBER(EntityRenderersEvent.RegisterRenderers event) {
        // Signs and hanging signs use the vanilla renderers. The Sheets.addWoodType calls during
        // client setup give those renderers materials for the mod's wood types.
        event.registerBlockEntityRenderer(ModBlockEntities.sign.get(), SignRenderer::new);
        event.registerBlockEntityRenderer(ModBlockEntities.hanging_sign.get(), HangingSignRenderer::new);
        event.registerBlockEntityRenderer(ModBlockEntities.radar_antenna.get(), RadarAntennaRenderer::new);
        event.registerBlockEntityRenderer(ModBlockEntities.aa_missile_launcher.get(), AAMissileLauncherRenderer::new);
        event.registerBlockEntityRenderer(ModBlockEntities.magic_table.get(), MagicTableRenderer::new);
    }

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        ModEntities.ClientSetup();
        MenuScreens.m_96206_(ModMenus.radar_command_center.get(), RadarCommandCenterScreen::new);

        Sheets.addWoodType(ModWoodTypes.crouton);
        Sheets.addWoodType(ModWoodTypes.grape);
        Sheets.addWoodType(ModWoodTypes.annona);

        var mc = Minecraft.m_91087_();
        // Used for both skull_pot_with_fern and avrlupah. Tint index 0 gets the biome color when a
        // world and a position are present. Any other case, such as a missing position or tint
        // index 1, falls back to the fixed GrassColor value at 0.5, 1.0.
        mc.m_91298_().m_92589_((state, tint_getter, pos, tint) -> {
            if (tint_getter != null && pos != null && tint == 0)
                return BiomeColors.m_108793_(tint_getter, pos);
            else
                return GrassColor.m_46415_(0.5, 1.0);
        }, ModBlocks.skull_pot_with_fern.get(), ModBlocks.avrlupah.get());
        // The avrlupah item always gets the one fixed FoliageColor value, whatever the stack or
        // tint index.
        mc.getItemColors().m_92689_((stack, tint) -> FoliageColor.m_46113_(), ModBlocks.avrlupah.get());

        var animated_staffs = List.of(
                ModItems.magic_wand.get(),
                ModItems.diamond_staff.get()
        );
        for (Item staff : animated_staffs) {
            // 1 once the staff has been held in use for at least 20 ticks
            ItemProperties.register(staff, new ModLoc("charged"), (stack, level, entity, seed) -> {
                // The check uses reference equality with m_21211_, so a different stack of the
                // same staff always reads 0.
                if (entity != null && entity.m_21211_() == stack) {
                    // For example, 72000 minus 71985 is 15, which gives 0. 72000 minus 71975 is
                    // 25, which gives 1.
                    return stack.m_41779_() - entity.m_21212_() >= 20 ? 1.0F : 0.0F;
                }
                return 0.0F;
            });
        }
    }
}
