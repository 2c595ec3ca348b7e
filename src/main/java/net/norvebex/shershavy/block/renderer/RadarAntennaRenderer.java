/*
 * Renders a radar antenna whose dish turns only while a radar station block sits two blocks below
 * it, with the texture chosen by the antenna block's mode. The static model() builds layer
 * geometry with a root child named model, the same name the constructor looks up in the baked
 * radar_antenna layer. The turning angle lives on each entity in its rot field, which render
 * advances and then copies onto the model part.
 */
package net.norvebex.shershavy.block.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.norvebex.shershavy.block.RadarAntenna;
import net.norvebex.shershavy.block.entity.RadarAntennaEntity;
import net.norvebex.shershavy.registry.ModBlocks;
import net.norvebex.shershavy.registry.ModModelLayers;
import net.norvebex.shershavy.util.ModLoc;
import net.norvebex.shershavy.util.Utils;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class RadarAntennaRenderer  implements BlockEntityRenderer<RadarAntennaEntity> {
    private final ModelPart model;

    public RadarAntennaRenderer(BlockEntityRendererProvider.Context ctx) {
        model = ctx.m_173582_(ModModelLayers.radar_antenna).m_171324_("model");
    }

    public static LayerDefinition model() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // The base post is a 2x3x2 cube pivoted at y 24, and every other part hangs off it, so
        // rotating this part rotates the whole antenna.
        PartDefinition model = partdefinition.m_171599_("model", CubeListBuilder.m_171558_().m_171514_(26, 2).m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));
        // The rot child holds the 12x12x1 plate plus five smaller cubes. All of them are tilted by
        // -0.5236 radians, about 30 degrees, about X.
        PartDefinition rot = model.m_171599_("rot", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-6.0F, -6.0F, -1.0F, 12.0F, 12.0F, 1.0F, new CubeDeformation(0.001F)).m_171514_(26, 0).m_171488_(-1.0F, 5.0F, -9.0F, 2.0F, 1.0F, 8.0F, new CubeDeformation(0.0F)).m_171514_(26, 0).m_171488_(-1.0F, -6.0F, -9.0F, 2.0F, 1.0F, 8.0F, new CubeDeformation(0.0F)).m_171514_(26, 0).m_171488_(-1.0F, -5.0F, -9.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(26, 0).m_171488_(-1.0F, 4.0F, -9.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(14, 13).m_171488_(-1.5F, -4.0F, -10.0F, 3.0F, 8.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.5236F, 0.0F, 0.0F));
        // The two side panels pivot at the plate's edges at x -6 and x 6 and are turned 30 degrees
        // about Y in opposite directions. The left panel reuses the same texture region, mirrored.
        rot.m_171599_("rot_right", CubeListBuilder.m_171558_().m_171514_(0, 13).m_171488_(-6.0F, -6.0F, -1.0F, 6.0F, 12.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.0F, 0.0F, 0.0F, 0.0F, -0.5236F, 0.0F));
        rot.m_171599_("rot_left", CubeListBuilder.m_171558_().m_171514_(0, 13).m_171480_().m_171488_(0.0F, -6.0F, -1.0F, 6.0F, 12.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(6.0F, 0.0F, 0.0F, 0.0F, 0.5236F, 0.0F));
        // The UV offsets above are pixel positions within this 64x64 texture.
        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    @Override
    public void m_6922_(RadarAntennaEntity entity, float partial_tick, PoseStack pose, MultiBufferSource buffer, int light, int overlay) {
        // One model part serves every antenna this renderer draws, so both rotations are set on
        // each call and the per-antenna angle is taken from the entity.
        model.f_104203_ = Utils.rad(180.0f);
        if(entity.m_58904_().m_8055_(entity.m_58899_().m_7495_().m_7495_()).m_60713_(ModBlocks.radar_station.get())) {
            // The angle grows by 0.09 times the partial tick on each render call, for example
            // 0.045 radians at a partial tick of 0.5, and it is never wrapped.
            entity.rot += partial_tick * 0.09f;
        }
        model.f_104204_ = entity.rot;
        pose.m_85836_();
        pose.m_252880_(0.5f, -0.5f, 0.5f);
        // The cast assumes this entity always sits on a RadarAntenna block; the name field of that
        // block's mode picks the texture file.
        RadarAntenna block = (RadarAntenna) entity.m_58900_().m_60734_();
        model.m_104301_(pose, buffer.m_6299_(get_type(block.mode.name)), light, overlay);
        pose.m_85849_();
    }

    private static RenderType get_type(String name){
        // For a mode name n, the path is textures/entity/radar_antenna/n.png.
        return RenderType.m_110446_(new ModLoc("textures/entity/radar_antenna/" + name + ".png"));
    }
}
