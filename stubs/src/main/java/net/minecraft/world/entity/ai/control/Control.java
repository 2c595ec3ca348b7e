// Stand-in for Minecraft's Control marker.
package net.minecraft.world.entity.ai.control;

public interface Control {}
