// Stand-in for Minecraft's FlyingAnimal: an animal that says whether it is flying.
package net.minecraft.world.entity.animal;

public interface FlyingAnimal {
    boolean m_29443_(); // isFlying
}
