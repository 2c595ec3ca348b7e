// Stand-in for Minecraft's PartPose: a part's initial offset and rotation; only the members this mod calls.
package net.minecraft.client.model.geom;

public final class PartPose {
    final float x, y, z, xRot, yRot, zRot;

    private PartPose(float x, float y, float z, float xRot, float yRot, float zRot) {
        this.x = x; this.y = y; this.z = z; this.xRot = xRot; this.yRot = yRot; this.zRot = zRot;
    }

    public static PartPose m_171419_(float x, float y, float z) { return new PartPose(x, y, z, 0, 0, 0); } // offset

    public static PartPose m_171423_(float x, float y, float z, float xRot, float yRot, float zRot) { // offsetAndRotation
        return new PartPose(x, y, z, xRot, yRot, zRot);
    }
}
