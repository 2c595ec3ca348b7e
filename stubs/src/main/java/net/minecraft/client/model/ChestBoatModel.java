// Stand-in for Minecraft's ChestBoatModel: the boat hull plus a chest part.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;

public class ChestBoatModel extends BoatModel {
    public ChestBoatModel(ModelPart root) {
        super(root);
        // One chest part here; Minecraft's model has chest bottom, lid and lock parts.
        parts.add(root.m_171324_("chest"));
    }

    public static LayerDefinition m_247175_() { // createBodyModel
        MeshDefinition mesh = mesh();
        mesh.m_171576_().m_171599_("chest", CubeListBuilder.m_171558_().m_171488_(-6, -6, -6, 12, 8, 12, new CubeDeformation(0)), PartPose.m_171419_(-2, -5, -6));
        return LayerDefinition.m_171565_(mesh, 128, 128);
    }
}
