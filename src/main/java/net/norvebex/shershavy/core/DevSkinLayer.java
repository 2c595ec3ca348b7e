/*
 * Adds a render layer to every player renderer. The layer draws two small ear boxes that follow
 * the transform of the player model's f_102808_ part. onAddLayers runs when renderers get their
 * layers and attaches one new DevSkinLayer to each skin's PlayerRenderer. Each layer builds its
 * own ear parts once, in its constructor. m_6494_ then draws them each frame, and only for one
 * player name, matched case-insensitively.
 */
package net.norvebex.shershavy.core;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@OnlyIn(Dist.CLIENT)
@Mod.EventBusSubscriber(modid = "shershavy", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class DevSkinLayer extends RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
    private final ModelPart left_ear;
    private final ModelPart right_ear;

    public DevSkinLayer(PlayerRenderer renderer) {
        super(renderer);
        var mesh = new MeshDefinition();
        var root = mesh.m_171576_();

        // Each ear is a 5 by 5 by 1 box taken from texture offset 24,0. This ear's box spans x -8
        // to -3, and its pose shifts it by 10, so it ends at 2 to 7.
        left_ear = root.m_171599_(
                "left_ear",
                CubeListBuilder.m_171558_().m_171514_(24, 0).m_171488_(
                        -8.f, -10.f, -2.f, 5.f, 5.f, 1.f, new CubeDeformation(0.f)
                ),
                PartPose.m_171419_(10.f, -1.f, 0.f)
        ).m_171583_(64, 64);

        // This box spans x 0 to 5 and is shifted by -7, so it ends at -7 to -2, a mirror of the
        // other ear about x 0. The builder also adds m_171480_ for this ear only.
        right_ear = root.m_171599_(
                "right_ear",
                CubeListBuilder.m_171558_().m_171480_().m_171514_(24, 0).m_171488_(
                        0.f, -10.f, -2.f, 5.f, 5.f, 1.f, new CubeDeformation(0.f)
                ),
                PartPose.m_171419_(-7.f, -1.f, 0.f)
        ).m_171583_(64, 64);
    }

    @Override
    public void m_6494_(PoseStack pose, MultiBufferSource buffer, int light, AbstractClientPlayer player, float limb_swing, float limb_swing_amount, float partial_tick, float age_in_ticks, float head_yaw, float head_pitch) {
        // Ears are only drawn for one specific player name
        if (player.m_36316_().getName().equalsIgnoreCase("ExamplePlayer")) {
            // The head-part transform is applied inside this push so it doesn't leak into later
            // layers. Every push needs the matching m_85849_ below.
            pose.m_85836_();
            m_117386_().f_102808_.m_104299_(pose);

            // Both ears share one buffer, built from the render type for the player's own
            // m_108560_ texture, so the UV offset 24,0 refers to that texture.
            var vertex_consumer = buffer.m_6299_(RenderType.m_110470_(player.m_108560_()));
            left_ear.m_104301_(pose, vertex_consumer, light, 0);
            right_ear.m_104301_(pose, vertex_consumer, light, 0);
            pose.m_85849_();
        }
    }

    @SuppressWarnings("unchecked")
    @SubscribeEvent
    public static void onAddLayers(EntityRenderersEvent.AddLayers event) {
        for (String skin : event.getSkins()) {
            // A skin with no renderer yields null and is skipped, so no layer is added for it.
            var renderer = (PlayerRenderer) event.getSkin(skin);
            if (renderer != null) {
                renderer.m_115326_(new DevSkinLayer(renderer));
            }
        }
    }
}
