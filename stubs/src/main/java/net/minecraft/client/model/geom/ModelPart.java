// Stand-in for Minecraft's ModelPart: a tree of posed parts with cubes; only the members this mod calls.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;
import org.joml.Quaternionf;

public final class ModelPart {
    public float f_104200_, f_104201_, f_104202_;          // x, y, z (pivot, in 1/16 block)
    public float f_104203_, f_104204_, f_104205_;          // xRot, yRot, zRot (radians)
    public float f_233553_ = 1, f_233554_ = 1, f_233555_ = 1; // xScale, yScale, zScale
    public boolean f_104207_ = true;                       // visible
    private final List<Cube> cubes;
    private final Map<String, ModelPart> children;
    private PartPose initial = PartPose.m_171419_(0, 0, 0);

    /** One baked box: corners in model units, its texture offset and mirror flag. */
    public record Cube(float minX, float minY, float minZ, float maxX, float maxY, float maxZ, int u, int v, boolean mirror) {}

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
        this.cubes = List.copyOf(cubes);
        this.children = children;
    }

    public List<Cube> cubes() { return cubes; }

    public Map<String, ModelPart> children() { return children; }

    public boolean hasChild(String name) { return children.containsKey(name); }

    /** Host side (baking): sets the initial pose and loads it. */
    public void setInitialPose(PartPose pose) { initial = pose; m_233569_(); }

    public ModelPart m_171324_(String name) { // getChild
        ModelPart p = children.get(name);
        if (p == null) throw new NoSuchElementException("Can't find part " + name);
        return p;
    }

    public Stream<ModelPart> m_171331_() { // getAllParts: this, then every descendant depth-first
        return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::m_171331_));
    }

    public void m_233569_() { // resetPose
        f_104200_ = initial.x; f_104201_ = initial.y; f_104202_ = initial.z;
        f_104203_ = initial.xRot; f_104204_ = initial.yRot; f_104205_ = initial.zRot;
        f_233553_ = f_233554_ = f_233555_ = 1;
    }

    public void m_104299_(PoseStack pose) { // translateAndRotate
        pose.m_252880_(f_104200_ / 16f, f_104201_ / 16f, f_104202_ / 16f);
        if (f_104203_ != 0 || f_104204_ != 0 || f_104205_ != 0)
            pose.m_252781_(new Quaternionf().rotationZYX(f_104205_, f_104204_, f_104203_));
        if (f_233553_ != 1 || f_233554_ != 1 || f_233555_ != 1) pose.m_85841_(f_233553_, f_233554_, f_233555_);
    }

    public void m_104301_(PoseStack pose, VertexConsumer vc, int light, int overlay) { // render (walks the visible tree; draws nothing)
        if (!f_104207_) return;
        pose.m_85836_();
        m_104299_(pose);
        for (ModelPart c : children.values()) c.m_104301_(pose, vc, light, overlay);
        pose.m_85849_();
    }
}
