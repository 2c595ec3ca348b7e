/*
 * Draws the man mob with its model from the man layer and one fixed texture, with no extra layers
 * or transforms.
 */
package net.norvebex.shershavy.entity.renderer;

import net.norvebex.shershavy.entity.Man;
import net.norvebex.shershavy.entity.model.ManModel;
import net.norvebex.shershavy.registry.ModModelLayers;
import net.norvebex.shershavy.util.ModLoc;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ManRenderer extends MobRenderer<Man, ManModel<Man>> {
    public ManRenderer(EntityRendererProvider.Context ctx) {
        // 0.4f goes to MobRenderer as the shadow radius.
        super(ctx, new ManModel<>(ctx.m_174023_(ModModelLayers.man)), 0.4f);
    }

    @Override
    public ResourceLocation m_5478_(Man entity) {
        return new ModLoc("textures/entity/man.png");
    }
}
