// Stand-in for Minecraft's Frustum: the camera volume (the stand-in culls nothing).
package net.minecraft.client.renderer.culling;

public class Frustum {
}
