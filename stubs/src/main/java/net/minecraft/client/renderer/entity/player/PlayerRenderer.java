// Stand-in for Minecraft's PlayerRenderer: a living renderer for client players with a player model (head part only).
package net.minecraft.client.renderer.entity.player;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;

public class PlayerRenderer extends LivingEntityRenderer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
    public PlayerRenderer(EntityRendererProvider.Context ctx, boolean slim) {
        // Ignores slim and builds a head-only model with no layers; Minecraft's has the full body,
        // slim arms when asked, and layers.
        super(ctx, new PlayerModel<>(headMesh().m_171576_().m_171583_(64, 64)), 0.5f);
    }

    private static MeshDefinition headMesh() {
        MeshDefinition mesh = new MeshDefinition();
        mesh.m_171576_().m_171599_("head", CubeListBuilder.m_171558_().m_171488_(-4, -8, -4, 8, 8, 8, new CubeDeformation(0)), PartPose.m_171419_(0, 0, 0));
        return mesh;
    }

    @Override public ResourceLocation m_5478_(AbstractClientPlayer player) { return player.m_108560_(); }
}
