// Stand-in for Minecraft's Packet: a message for a listener type (the stand-in keeps packets as objects).
package net.minecraft.network.protocol;

public interface Packet<T> {
}
