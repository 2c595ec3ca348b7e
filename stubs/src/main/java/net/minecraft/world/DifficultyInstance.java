// Stand-in for Minecraft's DifficultyInstance: handed to spawn hooks; the mod only passes it on.
package net.minecraft.world;

public class DifficultyInstance {
}
