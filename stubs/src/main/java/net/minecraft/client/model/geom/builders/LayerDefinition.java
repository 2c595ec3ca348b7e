// Stand-in for Minecraft's LayerDefinition: a mesh with its texture size; baked by the host into a ModelPart tree.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

public class LayerDefinition {
    private final MeshDefinition mesh;
    public final int texWidth, texHeight;

    private LayerDefinition(MeshDefinition mesh, int w, int h) { this.mesh = mesh; texWidth = w; texHeight = h; }

    public static LayerDefinition m_171565_(MeshDefinition mesh, int texWidth, int texHeight) { return new LayerDefinition(mesh, texWidth, texHeight); } // create

    /** Host side: a fresh root part tree each call. */
    public ModelPart bakeRoot() { return mesh.m_171576_().m_171583_(texWidth, texHeight); }
}
