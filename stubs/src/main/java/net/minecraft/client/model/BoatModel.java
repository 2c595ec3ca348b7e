// Stand-in for Minecraft's BoatModel: a boat hull as one part (host geometry kept minimal).
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.world.entity.vehicle.Boat;

public class BoatModel extends ListModel<Boat> {
    protected final List<ModelPart> parts = new ArrayList<>();

    public BoatModel(ModelPart root) { parts.add(root.m_171324_("bottom")); }

    static MeshDefinition mesh() {
        MeshDefinition mesh = new MeshDefinition();
        mesh.m_171576_().m_171599_("bottom", CubeListBuilder.m_171558_().m_171488_(-14, -9, -3, 28, 16, 3, new CubeDeformation(0)), PartPose.m_171419_(0, 3, 1));
        return mesh;
    }

    public static LayerDefinition m_246613_() { return LayerDefinition.m_171565_(mesh(), 128, 64); } // createBodyModel

    @Override public Iterable<ModelPart> parts() { return parts; }

    /**
     * Empty here, unlike Minecraft's boat model, which animates the paddles.
     */
    @Override public void m_6973_(Boat boat, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch) {}
}
