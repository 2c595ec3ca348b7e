// Stand-in for Minecraft's CubeDeformation: grows a box by the same amount on every side.
package net.minecraft.client.model.geom.builders;

public class CubeDeformation {
    final float grow;

    public CubeDeformation(float grow) { this.grow = grow; }
}
