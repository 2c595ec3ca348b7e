/*
 * Shows the table's item floating above it, spinning and tilted. While the game is not paused,
 * each frame has a small chance to emit mana particles when that item carries mana NBT or is
 * tagged to emit mana. Lighting is read from the world at the table's own position rather than
 * from the light value passed in.
 */
package net.norvebex.shershavy.block.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.norvebex.shershavy.block.entity.MagicTableEntity;
import net.norvebex.shershavy.registry.ModTags;
import net.norvebex.shershavy.util.NbtTags;
import net.norvebex.shershavy.util.Utils;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class MagicTableRenderer implements BlockEntityRenderer<MagicTableEntity> {
    /**
     * The angle is held by the renderer, not the entity, so every table it draws shares it. It
     * advances by 0.5 degrees on each unpaused render call, so it moves once for every table
     * drawn.
     */
    private float spin_angle = 0.0f;
    public MagicTableRenderer(BlockEntityRendererProvider.Context ctx){}

    @Override
    public void m_6922_(MagicTableEntity entity, float partial_tick, PoseStack pose, MultiBufferSource buffer, int light, int overlay) {
        ItemRenderer renderer = Minecraft.m_91087_().m_91291_();
        ItemStack stack = entity.get_stack();

        pose.m_85836_();
        // Lifts the item to 1.0625, one sixteenth above the block top, at the horizontal centre.
        // It then halves the item's size before spinning it about Y and tilting it 15 degrees
        // about X.
        pose.m_252880_(0.5f, 1.0625f, 0.5f);
        pose.m_85841_(0.5f, 0.5f, 0.5f);
        pose.m_252781_(Axis.f_252436_.m_252977_(this.spin_angle));
        pose.m_252781_(Axis.f_252529_.m_252977_(15.0f));
        renderer.m_269128_(stack, ItemDisplayContext.FIXED, get_light_level(entity.m_58904_(), entity.m_58899_()), OverlayTexture.f_118083_, pose, buffer, entity.m_58904_(), 1);
        pose.m_85849_();

        if(!Minecraft.m_91087_().m_91104_()){
            spin_angle += 0.5;
            // The tag-presence check runs first, so the NBT lookup is never made on a stack that
            // has no tag.
            if((stack.m_41782_() && stack.m_41783_().m_128441_(NbtTags.mana)) || stack.m_204117_(ModTags.Items.emit_mana)){
                RandomSource rand = entity.m_58904_().f_46441_;
                // With a 0.06 threshold, about six in every hundred qualifying frames spawn a
                // particle, 0.6 above the block centre.
                if(rand.m_188501_() < 0.06f){
                    Vec3 pos = entity.m_58899_().m_252807_();
                    Utils.SpawnManaParticle(entity.m_58904_(), new Vec3(pos.f_82479_, pos.f_82480_ + 0.6, pos.f_82481_));
                }
            }
        }
    }

    private int get_light_level(Level level, BlockPos pos){
        // Packs block light into bits 4 to 7 and sky light into bits 20 to 23; for example, block
        // light 15 with sky light 0 gives 240.
        return LightTexture.m_109885_(level.m_45517_(LightLayer.BLOCK, pos), level.m_45517_(LightLayer.SKY, pos));
    }
}
