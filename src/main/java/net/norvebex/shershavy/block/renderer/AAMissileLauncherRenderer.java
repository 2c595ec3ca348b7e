/*
 * Draws a missile model on the launcher for each of its first four item slots that holds an item.
 * The missile part is baked once in the constructor from the aa_missile layer, and each one is
 * placed with the offset table stored on RadarCommandCenterEntity, so slot i here and
 * launch_offset[i] there must refer to the same missile position.
 */
package net.norvebex.shershavy.block.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.norvebex.shershavy.block.entity.AAMissileLauncherEntity;
import net.norvebex.shershavy.block.entity.RadarCommandCenterEntity;
import net.norvebex.shershavy.registry.ModModelLayers;
import net.norvebex.shershavy.util.ModLoc;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class AAMissileLauncherRenderer implements BlockEntityRenderer<AAMissileLauncherEntity> {
    private final ModelPart model;
    public AAMissileLauncherRenderer(BlockEntityRendererProvider.Context ctx) {
        model = ctx.m_173582_(ModModelLayers.aa_missile).m_171324_("model");
    }

    @Override
    public void m_6922_(AAMissileLauncherEntity entity, float partial_tick, PoseStack pose, MultiBufferSource buffer, int light, int overlay) {
        VertexConsumer vertex_consumer = buffer.m_6299_(RenderType.m_110452_(new ModLoc("textures/entity/missile/aa_missile.png")));
        // Assumes get_items() and launch_offset both have at least four entries; with fewer, the
        // index lookups throw.
        for(int i=0;i<4;i++){
            if(!entity.get_items().get(i).m_41619_()) {
                // Each missile's transforms are pushed and popped around it, so one slot's offset
                // never carries into the next.
                pose.m_85836_();
                pose.m_252880_(0.5f, 0.875f, 2.0f);
                pose.m_85837_(RadarCommandCenterEntity.launch_offset[i].f_82479_, RadarCommandCenterEntity.launch_offset[i].f_82480_, RadarCommandCenterEntity.launch_offset[i].f_82481_);
                // The rotation comes after both translations, so it turns the missile about its
                // own slot position instead of swinging it around the block origin.
                pose.m_252781_(Axis.f_252529_.m_252977_(-90.0f));
                this.model.m_104301_(pose, vertex_consumer, light, overlay);
                pose.m_85849_();
            }
        }
    }
}
