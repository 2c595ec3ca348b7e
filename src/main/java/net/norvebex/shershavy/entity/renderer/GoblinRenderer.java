/*
 * Draws the goblin mob with its model from the goblin layer and one fixed texture, with no extra
 * layers or transforms.
 */
package net.norvebex.shershavy.entity.renderer;

import net.norvebex.shershavy.entity.Goblin;
import net.norvebex.shershavy.entity.model.GoblinModel;
import net.norvebex.shershavy.registry.ModModelLayers;
import net.norvebex.shershavy.util.ModLoc;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class GoblinRenderer extends MobRenderer<Goblin, GoblinModel<Goblin>> {
    public GoblinRenderer(EntityRendererProvider.Context ctx) {
        // 0.45f goes to MobRenderer as the shadow radius.
        super(ctx, new GoblinModel<>(ctx.m_174023_(ModModelLayers.goblin)), 0.45f);
    }

    @Override
    public ResourceLocation m_5478_(Goblin entity) {
        return new ModLoc("textures/entity/goblin.png");
    }
}
