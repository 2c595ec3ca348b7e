// Stand-in for Minecraft's CubeListBuilder: collects boxes with texture offsets and mirroring; only the members this mod calls.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.model.geom.ModelPart;

public class CubeListBuilder {
    private final List<ModelPart.Cube> cubes = new ArrayList<>();
    private int u, v;
    private boolean mirror;

    public static CubeListBuilder m_171558_() { return new CubeListBuilder(); } // create

    public CubeListBuilder m_171514_(int u, int v) { this.u = u; this.v = v; return this; } // texOffs

    public CubeListBuilder m_171480_() { return m_171555_(true); } // mirror

    public CubeListBuilder m_171555_(boolean mirror) { this.mirror = mirror; return this; } // mirror(flag)

    public CubeListBuilder m_171488_(float x, float y, float z, float w, float h, float d, CubeDeformation def) { // addBox
        float g = def.grow;
        cubes.add(new ModelPart.Cube(x - g, y - g, z - g, x + w + g, y + h + g, z + d + g, u, v, mirror));
        return this;
    }

    List<ModelPart.Cube> cubes() { return cubes; }
}
